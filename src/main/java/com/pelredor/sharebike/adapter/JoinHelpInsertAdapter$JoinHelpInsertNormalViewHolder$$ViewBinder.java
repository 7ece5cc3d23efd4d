/*
 * Binds and clears the five views of JoinHelpInsertAdapter.JoinHelpInsertNormalViewHolder: name,
 * card code and phone labels, the row button and the state label. bind looks each required view up
 * by id and casts it to the field type; unbind nulls them again.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class JoinHelpInsertAdapter$JoinHelpInsertNormalViewHolder$$ViewBinder<T extends JoinHelpInsertAdapter.JoinHelpInsertNormalViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    // button is cast to TextView, the type the holder declares for it.
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The state field is bound to the text_is_pay id, so the layout id and the field name differ.
    view = finder.findRequiredView(source, R.id.text_is_pay, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_is_pay, "field 'textState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinHelpInsertAdapter.JoinHelpInsertNormalViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is one-shot: the target is dropped after clearing and a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textName = null;
      target.textCode = null;
      target.textPhone = null;
      target.button = null;
      target.textState = null;
    }
  }
}

/*
 * Binds and clears the single addButton field of
 * JoinHelpInsertAdapter.JoinHelpInsertFooterViewHolder, the button the adapter wires to
 * onButtonClick.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class JoinHelpInsertAdapter$JoinHelpInsertFooterViewHolder$$ViewBinder<T extends JoinHelpInsertAdapter.JoinHelpInsertFooterViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The footer layout must contain add_button or the lookup fails with the field description;
    // the cast yields the field's TextView type.
    view = finder.findRequiredView(source, R.id.add_button, "field 'addButton'");
    target.addButton = finder.castView(view, R.id.add_button, "field 'addButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinHelpInsertAdapter.JoinHelpInsertFooterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first unbind clears the field; later calls throw because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.addButton = null;
    }
  }
}

/*
 * Fills and clears the four view fields of JoinHelpInsertAdapter.JoinHelpInsertCustomViewHolder:
 * the name, time and money labels and the corner image. bind looks each required view up by id and
 * casts it to the field type; the returned Unbinder nulls the same fields once.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class JoinHelpInsertAdapter$JoinHelpInsertCustomViewHolder$$ViewBinder<T extends JoinHelpInsertAdapter.JoinHelpInsertCustomViewHolder> implements ViewBinder<T> {
  /**
   * Every id must exist in the custom row layout, or the lookup fails with the given field
   * description.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinHelpInsertAdapter.JoinHelpInsertCustomViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the first one sets target to null after clearing the fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the holder no longer refers to the row views.
     */
    protected void unbind(T target) {
      target.textName = null;
      target.textTime = null;
      target.textMoney = null;
      target.imageView = null;
    }
  }
}

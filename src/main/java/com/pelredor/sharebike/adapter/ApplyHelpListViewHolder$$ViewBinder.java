/*
 * Binds the five TextViews of an application row by id: code, title, creation time, state and
 * applicant name. Each lookup fails with a message naming the field if the view is absent or not a
 * TextView. The returned unbinder nulls the same five fields in one call and throws if it is
 * called again.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ApplyHelpListViewHolder$$ViewBinder<T extends ApplyHelpListViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups but holds no views, since this row has no click
    // bindings to remove.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_create_time, "field 'textCreateTime'");
    target.textCreateTime = finder.castView(view, R.id.text_create_time, "field 'textCreateTime'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_apply_name, "field 'textApplyName'");
    target.textApplyName = finder.castView(view, R.id.text_apply_name, "field 'textApplyName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyHelpListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target afterwards lets the holder be collected even if the unbinder itself is
      // still referenced.
      target = null;
    }

    protected void unbind(T target) {
      target.textCode = null;
      target.textTitle = null;
      target.textCreateTime = null;
      target.textState = null;
      target.textApplyName = null;
    }
  }
}

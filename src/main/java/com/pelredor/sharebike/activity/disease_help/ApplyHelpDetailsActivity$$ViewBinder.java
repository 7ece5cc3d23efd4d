/*
 * Binds the apply-help details screen's six text views and its RecyclerView from a source into
 * fields of an ApplyHelpDetailsActivity. It returns an InnerUnbinder that later nulls those same
 * seven fields. No listeners are attached, so unbinding only clears references.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ApplyHelpDetailsActivity$$ViewBinder<T extends ApplyHelpDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup and cast fails with the quoted field description if the id is missing or the
    // view has the wrong type, so binding stops at the first mismatch.
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.edit_title, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.edit_title, "field 'editTitle'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.edit_state, "field 'editState'");
    target.editState = finder.castView(view, R.id.edit_state, "field 'editState'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyHelpDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept protected so a subclass unbinder can clear more fields. It runs before target is nulled
     * in unbind().
     */
    protected void unbind(T target) {
      target.editCode = null;
      target.editTitle = null;
      target.editMoney = null;
      target.editState = null;
      target.editContent = null;
      target.editName = null;
      target.recyclerView = null;
    }
  }
}

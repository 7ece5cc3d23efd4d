/*
 * Butter Knife binding for ApplyHelpSubmitSubmitActivity. Three edit fields and a recycler view
 * are looked up and cast into the activity. The img_add and button views, which have no fields,
 * route clicks to onViewClicked(View) through debouncing listeners. The returned unbinder keeps
 * those two views so unbind can detach their listeners and clear the fields; a second unbind
 * throws.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ApplyHelpSubmitSubmitActivity$$ViewBinder<T extends ApplyHelpSubmitSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_title, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.edit_title, "field 'editTitle'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The add-image view and the submit button call the same method, so the handler must tell them
    // apart by the View it receives.
    view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    unbinder.imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApplyHelpSubmitSubmitActivity> implements Unbinder {
    View imgAddView;

    View buttonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editTitle = null;
      target.editMoney = null;
      target.editContent = null;
      target.recyclerView = null;
      // Removing these listeners drops the anonymous closures that capture the activity, so the
      // views stop holding it once it is gone.
      imgAddView.setOnClickListener(null);
      buttonView.setOnClickListener(null);
    }
  }
}

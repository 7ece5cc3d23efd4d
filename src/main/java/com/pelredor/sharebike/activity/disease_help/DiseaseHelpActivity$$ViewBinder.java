/*
 * Wires DiseaseHelpActivity's five view fields to their layout views and clears them again. bind
 * looks up each view by id as required, casts it to the field's type and stores it. It then
 * returns an InnerUnbinder that holds the activity. That unbinder's unbind nulls the same five
 * fields and may run only once.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class DiseaseHelpActivity$$ViewBinder<T extends DiseaseHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error that is raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.text_people, "field 'textPeople'");
    target.textPeople = finder.castView(view, R.id.text_people, "field 'textPeople'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.text_average, "field 'textAverage'");
    target.textAverage = finder.castView(view, R.id.text_average, "field 'textAverage'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Kept separate so a subclass of the binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DiseaseHelpActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as a once-only flag. It is nulled after the first unbind, so a second call
      // fails here instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textPeople = null;
      target.textMoney = null;
      target.textAverage = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}

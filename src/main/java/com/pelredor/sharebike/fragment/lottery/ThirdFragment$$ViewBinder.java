/*
 * Binds ThirdFragment's score text, tab indicator, view pager and address button to their layout
 * views and returns an Unbinder that clears all four. Each lookup is required and done in order,
 * so a missing or wrongly typed view stops binding with an exception naming that field and leaves
 * the later fields unset.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_score, "field 'userScore'");
    target.userScore = (TextView) finder.castView(view, R.id.user_score, "field 'userScore'");
    view = finder.findRequiredView(source, R.id.moretab_indicator, "field 'scrollIndicatorView'");
    target.scrollIndicatorView = (ScrollIndicatorView) finder.castView(view, R.id.moretab_indicator, "field 'scrollIndicatorView'");
    view = finder.findRequiredView(source, R.id.moretab_viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.moretab_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.address_button, "field 'addressButton'");
    target.addressButton = (TextView) finder.castView(view, R.id.address_button, "field 'addressButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ThirdFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws rather than
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields set in bind, so the fragment holds no views after its view is
     * destroyed.
     */
    protected void unbind(T target) {
      target.userScore = null;
      target.scrollIndicatorView = null;
      target.viewPager = null;
      target.addressButton = null;
    }
  }
}

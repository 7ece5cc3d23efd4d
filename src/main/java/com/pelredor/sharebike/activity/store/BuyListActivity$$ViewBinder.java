/*
 * Binds the refresh_layout view of a BuyListActivity into its refreshLayout field and returns an
 * unbinder that nulls that field again. Binding fails if the id is missing from source, and a
 * second unbind call throws because target is cleared after the first.
 */
package com.pelredor.sharebike.activity.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.view.SixRefreshView;

public class BuyListActivity$$ViewBinder<T extends BuyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyListActivity> implements Unbinder {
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

    /**
     * Protected so that a subclass can clear extra bindings; unbind() calls it once with the
     * stored target.
     */
    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}

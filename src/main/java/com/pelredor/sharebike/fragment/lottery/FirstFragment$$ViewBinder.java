/*
 * Connects FirstFragment's mPtrrv and notice fields to the views with ids ptrrv and notice in the
 * given source. It returns an unbinder that later nulls both fields. Both views are required, so
 * bind fails at the first id the source lacks. unbind may run only once, because a second call
 * finds the target cleared and throws IllegalStateException.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lhh.ptrrv.library.PullToRefreshRecyclerView;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.view.AdvertView;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ptrrv, "field 'mPtrrv'");
    target.mPtrrv = finder.<PullToRefreshRecyclerView>castView(view, R.id.ptrrv, "field 'mPtrrv'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.<AdvertView>castView(view, R.id.notice, "field 'notice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FirstFragment> implements Unbinder {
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
     * Clears exactly the fields bind filled, so once the fragment's view is destroyed it keeps no
     * reference to either view.
     */
    protected void unbind(T target) {
      target.mPtrrv = null;
      target.notice = null;
    }
  }
}

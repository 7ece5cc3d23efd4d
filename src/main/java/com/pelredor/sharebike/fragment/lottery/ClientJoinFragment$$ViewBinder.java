/*
 * Connects ClientJoinFragment's refreshLayout field to the view with id refresh_layout in the
 * given source. It returns an unbinder that later sets that field back to null. bind must run
 * before the field is used. unbind may run only once: a second call finds the target already
 * cleared and throws IllegalStateException.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.view.SixRefreshView;

public class ClientJoinFragment$$ViewBinder<T extends ClientJoinFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the source has no refresh_layout view, and its error carries the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SixRefreshView>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ClientJoinFragment> implements Unbinder {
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
      target.refreshLayout = null;
    }
  }
}

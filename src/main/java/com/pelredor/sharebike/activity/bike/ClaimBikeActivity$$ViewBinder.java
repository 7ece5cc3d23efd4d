/*
 * Binds ClaimBikeActivity's refresh list, notice view, two text views and background layout, and
 * sends clicks on confirm_text, btn_my and btn_search to onViewClicked(View). confirm_text is both
 * a field and a click target, so it is cast into the target and also kept in the unbinder. The
 * unbinder holds all three clickable views. unbind clears their listeners and nulls the five
 * target fields, and it can run only once.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.view.AdvertView;
import com.six.fastlibrary.view.SixRefreshView;

public class ClaimBikeActivity$$ViewBinder<T extends ClaimBikeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the lookups so each clickable view can be stored on it as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.user_text, "field 'userText'");
    target.userText = finder.castView(view, R.id.user_text, "field 'userText'");
    view = finder.findRequiredView(source, R.id.confirm_text, "field 'confirmText' and method 'onViewClicked'");
    target.confirmText = finder.castView(view, R.id.confirm_text, "field 'confirmText'");
    // The same view is kept twice: in the target for its text and in the unbinder so the listener
    // can be removed after the target field is nulled.
    unbinder.confirmText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_ground_layout, "field 'backGroundLayout'");
    target.backGroundLayout = finder.castView(view, R.id.back_ground_layout, "field 'backGroundLayout'");
    // btn_my and btn_search have no fields on the target, so the unbinder's references are the
    // only ones kept.
    view = finder.findRequiredView(source, R.id.btn_my, "method 'onViewClicked'");
    unbinder.btnMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    unbinder.btnSearch = view;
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

  protected static class InnerUnbinder<T extends ClaimBikeActivity> implements Unbinder {
    private T target;

    View confirmText;

    View btnMy;

    View btnSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.notice = null;
      target.userText = null;
      // The listener is removed through the unbinder's own reference, so this works no matter when
      // target.confirmText is nulled.
      confirmText.setOnClickListener(null);
      target.confirmText = null;
      target.backGroundLayout = null;
      btnMy.setOnClickListener(null);
      btnSearch.setOnClickListener(null);
    }
  }
}

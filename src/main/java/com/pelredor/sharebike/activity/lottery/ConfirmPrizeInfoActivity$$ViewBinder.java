/*
 * Connects the confirm-prize screen's layout views to the activity's fields and click handler, and
 * can undo that later. bind looks up each view in source by resource ID and casts it into the
 * matching field on target. It hooks two views to target.onViewClicked and returns an
 * InnerUnbinder that keeps those two views. Calling unbind on that object nulls the fields and
 * detaches both listeners, and a second call throws. bind must run after the layout is set, or the
 * lookups will not find the views.
 */
package com.pelredor.sharebike.activity.lottery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ConfirmPrizeInfoActivity$$ViewBinder<T extends ConfirmPrizeInfoActivity> implements ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can capture it. The string given to
   * each lookup names the field or method, and it is used in the error raised when an ID is
   * missing from source.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the clickable views can be stored on it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the ID is absent, so every field
    // assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.progress_step, "field 'progressStep'");
    target.progressStep = finder.castView(view, R.id.progress_step, "field 'progressStep'");
    view = finder.findRequiredView(source, R.id.open_lottery_time, "field 'openLotteryTime'");
    target.openLotteryTime = finder.castView(view, R.id.open_lottery_time, "field 'openLotteryTime'");
    view = finder.findRequiredView(source, R.id.confirm_title, "field 'confirmTitle'");
    target.confirmTitle = finder.castView(view, R.id.confirm_title, "field 'confirmTitle'");
    view = finder.findRequiredView(source, R.id.confirm_time, "field 'confirmTime'");
    target.confirmTime = finder.castView(view, R.id.confirm_time, "field 'confirmTime'");
    view = finder.findRequiredView(source, R.id.show_address_layout, "field 'showAddressLayout'");
    target.showAddressLayout = finder.castView(view, R.id.show_address_layout, "field 'showAddressLayout'");
    view = finder.findRequiredView(source, R.id.link_name, "field 'linkName'");
    target.linkName = finder.castView(view, R.id.link_name, "field 'linkName'");
    view = finder.findRequiredView(source, R.id.link_phone, "field 'linkPhone'");
    target.linkPhone = finder.castView(view, R.id.link_phone, "field 'linkPhone'");
    view = finder.findRequiredView(source, R.id.link_address, "field 'linkAddress'");
    target.linkAddress = finder.castView(view, R.id.link_address, "field 'linkAddress'");
    // This view is both a field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.confirm_address, "field 'confirmAddress' and method 'onViewClicked'");
    target.confirmAddress = finder.castView(view, R.id.confirm_address, "field 'confirmAddress'");
    // The view is also kept on the unbinder, not only on the target, so unbind can still reach it
    // to detach the listener.
    unbinder.confirmAddressView = view;
    // The debouncing listener filters taps that come in quick succession before it forwards them
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_address_layout, "field 'confirmAddressLayout'");
    target.confirmAddressLayout = finder.castView(view, R.id.confirm_address_layout, "field 'confirmAddressLayout'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.step_1_red, "field 'step1Red'");
    target.step1Red = finder.castView(view, R.id.step_1_red, "field 'step1Red'");
    view = finder.findRequiredView(source, R.id.step_1_grey, "field 'step1Grey'");
    target.step1Grey = finder.castView(view, R.id.step_1_grey, "field 'step1Grey'");
    view = finder.findRequiredView(source, R.id.step_2_red, "field 'step2Red'");
    target.step2Red = finder.castView(view, R.id.step_2_red, "field 'step2Red'");
    view = finder.findRequiredView(source, R.id.step_2_grey, "field 'step2Grey'");
    target.step2Grey = finder.castView(view, R.id.step_2_grey, "field 'step2Grey'");
    view = finder.findRequiredView(source, R.id.link_name2, "field 'linkName2'");
    target.linkName2 = finder.castView(view, R.id.link_name2, "field 'linkName2'");
    view = finder.findRequiredView(source, R.id.link_phone2, "field 'linkPhone2'");
    target.linkPhone2 = finder.castView(view, R.id.link_phone2, "field 'linkPhone2'");
    view = finder.findRequiredView(source, R.id.link_address2, "field 'linkAddress2'");
    target.linkAddress2 = finder.castView(view, R.id.link_address2, "field 'linkAddress2'");
    // join_again has no field on the activity. It is looked up only to attach the shared click
    // handler, so the unbinder is the only place that keeps the view.
    view = finder.findRequiredView(source, R.id.join_again, "method 'onViewClicked'");
    unbinder.joinAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder subclass can return its own InnerUnbinder subtype with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmPrizeInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View confirmAddressView;

    View joinAgainView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the cleared-state check and the reset of target always wrap the overridable
     * unbind(T).
     */
    @Override public final void unbind() {
      // A second unbind call ends here with an exception instead of writing to a released
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields in the order bind assigned them. Listeners are detached through the views
     * stored on this object, because the activity holds no field for join_again.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsTitle = null;
      target.orderNumber = null;
      target.progressStep = null;
      target.openLotteryTime = null;
      target.confirmTitle = null;
      target.confirmTime = null;
      target.showAddressLayout = null;
      target.linkName = null;
      target.linkPhone = null;
      target.linkAddress = null;
      confirmAddressView.setOnClickListener(null);
      target.confirmAddress = null;
      target.confirmAddressLayout = null;
      target.bottomLayout = null;
      target.step1Red = null;
      target.step1Grey = null;
      target.step2Red = null;
      target.step2Grey = null;
      target.linkName2 = null;
      target.linkPhone2 = null;
      target.linkAddress2 = null;
      joinAgainView.setOnClickListener(null);
    }
  }
}

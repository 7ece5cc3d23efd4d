/*
 * Connects an ItemDetailActivity to the views of its layout and later releases them. bind looks up
 * each required view by resource id through the Finder and casts it into the matching activity
 * field. For the twelve clickable views, bind also stores the view in an InnerUnbinder and
 * attaches a debouncing click listener that forwards the tap to target.onViewClicked. The caller
 * keeps the returned unbinder; its unbind clears every bound field and detaches every listener,
 * and calling it a second time throws.
 */
package com.pelredor.sharebike.activity.lottery;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

/**
 * T is bounded by ItemDetailActivity so that bind can write the activity's package-visible view
 * fields and call its onViewClicked directly.
 */
public class ItemDetailActivity$$ViewBinder<T extends ItemDetailActivity> implements ViewBinder<T> {
  /**
   * The source argument is the object the Finder searches for views. findRequiredView fails with
   * an error that quotes the description string when an id is not present, so every id below must
   * exist in the layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local variable is reused for every lookup. Each view is stored in a field or in the
    // unbinder before the variable is reassigned.
    View view;
    // The third argument only names the target field in error messages and does not affect which
    // view is found.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.imagesLayout, "field 'imagesLayout'");
    target.imagesLayout = finder.castView(view, R.id.imagesLayout, "field 'imagesLayout'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.goods_more, "field 'goodsMore'");
    target.goodsMore = finder.castView(view, R.id.goods_more, "field 'goodsMore'");
    view = finder.findRequiredView(source, R.id.pbCrosswise, "field 'pbCrosswise'");
    target.pbCrosswise = finder.castView(view, R.id.pbCrosswise, "field 'pbCrosswise'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.all_join_number, "field 'allJoinNumber'");
    target.allJoinNumber = finder.castView(view, R.id.all_join_number, "field 'allJoinNumber'");
    view = finder.findRequiredView(source, R.id.remain_label, "field 'remainLabel'");
    target.remainLabel = finder.castView(view, R.id.remain_label, "field 'remainLabel'");
    view = finder.findRequiredView(source, R.id.remain_value, "field 'remainValue'");
    target.remainValue = finder.castView(view, R.id.remain_value, "field 'remainValue'");
    view = finder.findRequiredView(source, R.id.join_user_name, "field 'joinUserName'");
    target.joinUserName = finder.castView(view, R.id.join_user_name, "field 'joinUserName'");
    view = finder.findRequiredView(source, R.id.join_user_ip, "field 'joinUserIp'");
    target.joinUserIp = finder.castView(view, R.id.join_user_ip, "field 'joinUserIp'");
    view = finder.findRequiredView(source, R.id.join_user_time, "field 'joinUserTime'");
    target.joinUserTime = finder.castView(view, R.id.join_user_time, "field 'joinUserTime'");
    view = finder.findRequiredView(source, R.id.join_unit, "field 'joinUnit'");
    target.joinUnit = finder.castView(view, R.id.join_unit, "field 'joinUnit'");
    view = finder.findRequiredView(source, R.id.join_user_num, "field 'joinUserNum'");
    target.joinUserNum = finder.castView(view, R.id.join_user_num, "field 'joinUserNum'");
    // The description names both the field and the click method because this one view fills a
    // field and also receives a listener.
    view = finder.findRequiredView(source, R.id.join_lottery_more, "field 'joinLotteryMore' and method 'onViewClicked'");
    target.joinLotteryMore = finder.castView(view, R.id.join_lottery_more, "field 'joinLotteryMore'");
    // The unbinder keeps its own reference to the view, so unbind can remove the listener without
    // relying on the activity field.
    unbinder.joinLotteryMoreView = view;
    // The debouncing listener filters out rapid repeat taps, so a burst of taps reaches
    // onViewClicked once instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All twelve listeners call the same method with the tapped view. The activity tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.his_user_name, "field 'hisUserName'");
    target.hisUserName = finder.castView(view, R.id.his_user_name, "field 'hisUserName'");
    view = finder.findRequiredView(source, R.id.his_user_id, "field 'hisUserId'");
    target.hisUserId = finder.castView(view, R.id.his_user_id, "field 'hisUserId'");
    view = finder.findRequiredView(source, R.id.his_lottery_num, "field 'hisLotteryNum'");
    target.hisLotteryNum = finder.castView(view, R.id.his_lottery_num, "field 'hisLotteryNum'");
    view = finder.findRequiredView(source, R.id.join_unit_2, "field 'joinUnit2'");
    target.joinUnit2 = finder.castView(view, R.id.join_unit_2, "field 'joinUnit2'");
    view = finder.findRequiredView(source, R.id.his_user_num, "field 'hisUserNum'");
    target.hisUserNum = finder.castView(view, R.id.his_user_num, "field 'hisUserNum'");
    // This uses the same pattern as join_lottery_more: bind the field, record the view for unbind,
    // then forward taps.
    view = finder.findRequiredView(source, R.id.open_lottery_more, "field 'openLotteryMore' and method 'onViewClicked'");
    target.openLotteryMore = finder.castView(view, R.id.open_lottery_more, "field 'openLotteryMore'");
    unbinder.openLotteryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.join_now_client, "field 'joinNowClient' and method 'onViewClicked'");
    target.joinNowClient = finder.castView(view, R.id.join_now_client, "field 'joinNowClient'");
    unbinder.joinNowClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole top row is a click target, which onViewClicked uses to hide the join panel.
    view = finder.findRequiredView(source, R.id.join_top_layout, "field 'joinTopLayout' and method 'onViewClicked'");
    target.joinTopLayout = finder.castView(view, R.id.join_top_layout, "field 'joinTopLayout'");
    unbinder.joinTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.small_goods_icon, "field 'smallGoodsIcon'");
    target.smallGoodsIcon = finder.castView(view, R.id.small_goods_icon, "field 'smallGoodsIcon'");
    view = finder.findRequiredView(source, R.id.join_price, "field 'joinPrice'");
    target.joinPrice = finder.castView(view, R.id.join_price, "field 'joinPrice'");
    // less_num and add_num only forward the tap. The count itself is changed in onViewClicked,
    // which writes it into join_num.
    view = finder.findRequiredView(source, R.id.less_num, "field 'lessNum' and method 'onViewClicked'");
    target.lessNum = finder.castView(view, R.id.less_num, "field 'lessNum'");
    unbinder.lessNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.join_num, "field 'joinNum'");
    target.joinNum = finder.castView(view, R.id.join_num, "field 'joinNum'");
    view = finder.findRequiredView(source, R.id.add_num, "field 'addNum' and method 'onViewClicked'");
    target.addNum = finder.castView(view, R.id.add_num, "field 'addNum'");
    unbinder.addNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four preset buttons are wired identically and differ only by id. onViewClicked maps each
    // id to its fixed count.
    view = finder.findRequiredView(source, R.id.button_add_5, "field 'buttonAdd5' and method 'onViewClicked'");
    target.buttonAdd5 = finder.castView(view, R.id.button_add_5, "field 'buttonAdd5'");
    unbinder.buttonAdd5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_add_20, "field 'buttonAdd20' and method 'onViewClicked'");
    target.buttonAdd20 = finder.castView(view, R.id.button_add_20, "field 'buttonAdd20'");
    unbinder.buttonAdd20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_add_50, "field 'buttonAdd50' and method 'onViewClicked'");
    target.buttonAdd50 = finder.castView(view, R.id.button_add_50, "field 'buttonAdd50'");
    unbinder.buttonAdd50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_add_100, "field 'buttonAdd100' and method 'onViewClicked'");
    target.buttonAdd100 = finder.castView(view, R.id.button_add_100, "field 'buttonAdd100'");
    unbinder.buttonAdd100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.join_now, "field 'joinNow' and method 'onViewClicked'");
    target.joinNow = finder.castView(view, R.id.join_now, "field 'joinNow'");
    unbinder.joinNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.now_join_layout, "field 'nowJoinLayout'");
    target.nowJoinLayout = finder.castView(view, R.id.now_join_layout, "field 'nowJoinLayout'");
    // Fields whose names use underscores are bound the same way. The quoted name must match the
    // activity field exactly for the error message to make sense.
    view = finder.findRequiredView(source, R.id.new_join_layout, "field 'new_join_layout'");
    target.new_join_layout = finder.castView(view, R.id.new_join_layout, "field 'new_join_layout'");
    view = finder.findRequiredView(source, R.id.over_open_layout, "field 'over_open_layout'");
    target.over_open_layout = finder.castView(view, R.id.over_open_layout, "field 'over_open_layout'");
    // R.id.images_layout is a different id from R.id.imagesLayout bound earlier, so each of the
    // two fields gets its own view.
    view = finder.findRequiredView(source, R.id.images_layout, "field 'images_layout'");
    target.images_layout = finder.castView(view, R.id.images_layout, "field 'images_layout'");
    // close_join is bound only for its click and has no activity field. The unbinder's
    // closeJoinView is therefore the only stored reference to it.
    view = finder.findRequiredView(source, R.id.close_join, "method 'onViewClicked'");
    unbinder.closeJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller has to keep this object to release the bindings later. Without it, the listeners
    // stay attached to the views.
    return unbinder;
  }

  /**
   * This is an overridable hook so a subclass binder can return an InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus every view that received a click listener, which is exactly what
   * unbind must undo.
   */
  protected static class InnerUnbinder<T extends ItemDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs. A null value is the marker for already-cleared
     * bindings.
     */
    private T target;

    /**
     * These view fields are package-visible so that bind can fill them in directly. Each one is
     * set exactly once per bind call.
     */
    View joinLotteryMoreView;

    View openLotteryMoreView;

    View joinNowClientView;

    View joinTopLayoutView;

    View closeJoinView;

    View lessNumView;

    View addNumView;

    View buttonAdd5View;

    View buttonAdd20View;

    View buttonAdd50View;

    View buttonAdd100View;

    View joinNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so that the double-unbind guard and the nulling of target cannot be
     * skipped by a subclass.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of silently running unbind(T) again on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared first; only then is target dropped, so unbind(T) still
      // receives the live activity.
      unbind(target);
      target = null;
    }

    /**
     * Clears each field in the same order bind set it. For a clickable view, the listener is
     * removed through the stored view before the activity field is nulled.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.goodsImage = null;
      target.imagesLayout = null;
      target.goodsTitle = null;
      target.goodsMore = null;
      target.pbCrosswise = null;
      target.orderNumber = null;
      target.allJoinNumber = null;
      target.remainLabel = null;
      target.remainValue = null;
      target.joinUserName = null;
      target.joinUserIp = null;
      target.joinUserTime = null;
      target.joinUnit = null;
      target.joinUserNum = null;
      // Detaching the listener stops the view from calling onViewClicked on an activity whose
      // fields are now null.
      joinLotteryMoreView.setOnClickListener(null);
      target.joinLotteryMore = null;
      target.hisUserName = null;
      target.hisUserId = null;
      target.hisLotteryNum = null;
      target.joinUnit2 = null;
      target.hisUserNum = null;
      openLotteryMoreView.setOnClickListener(null);
      target.openLotteryMore = null;
      joinNowClientView.setOnClickListener(null);
      target.joinNowClient = null;
      joinTopLayoutView.setOnClickListener(null);
      target.joinTopLayout = null;
      target.smallGoodsIcon = null;
      target.joinPrice = null;
      lessNumView.setOnClickListener(null);
      target.lessNum = null;
      target.joinNum = null;
      addNumView.setOnClickListener(null);
      target.addNum = null;
      buttonAdd5View.setOnClickListener(null);
      target.buttonAdd5 = null;
      buttonAdd20View.setOnClickListener(null);
      target.buttonAdd20 = null;
      buttonAdd50View.setOnClickListener(null);
      target.buttonAdd50 = null;
      buttonAdd100View.setOnClickListener(null);
      target.buttonAdd100 = null;
      joinNowView.setOnClickListener(null);
      target.joinNow = null;
      target.nowJoinLayout = null;
      target.new_join_layout = null;
      target.over_open_layout = null;
      target.images_layout = null;
      // close_join has no activity field, so removing its listener is the only step needed for it.
      closeJoinView.setOnClickListener(null);
    }
  }
}

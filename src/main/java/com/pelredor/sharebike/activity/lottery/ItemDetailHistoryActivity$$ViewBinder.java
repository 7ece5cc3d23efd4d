/*
 * Connects the views of ItemDetailHistoryActivity's layout to its fields and later disconnects
 * them, using ButterKnife's Finder and Unbinder contracts. bind looks up each required view by id
 * in the source, casts it to the field's type and assigns it to the target. For three clickable
 * views it also installs a debouncing listener that forwards to target.onViewClicked. Those three
 * views are remembered in the InnerUnbinder that bind returns, so unbind can detach their
 * listeners before nulling every field. bind must run after the content view exists, and each
 * returned unbinder can be released only once.
 */
package com.pelredor.sharebike.activity.lottery;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The target's fields are written directly from here, so they must stay visible within the
 * package, and T lets the same binder serve subclasses of the activity.
 */
public class ItemDetailHistoryActivity$$ViewBinder<T extends ItemDetailHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is installed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, so a layout missing any of these ids stops binding part-way, with the fields
    // assigned before it already set.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView casts to the target field's declared type; a view of another class fails here, and
    // the same description appears in the error.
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
    view = finder.findRequiredView(source, R.id.lottery_num, "field 'lotteryNum'");
    target.lotteryNum = finder.castView(view, R.id.lottery_num, "field 'lotteryNum'");
    view = finder.findRequiredView(source, R.id.lottery_num_label, "field 'lotteryNumLabel'");
    target.lotteryNumLabel = finder.castView(view, R.id.lottery_num_label, "field 'lotteryNumLabel'");
    view = finder.findRequiredView(source, R.id.lottery_open_num, "field 'lottery_open_num'");
    target.lottery_open_num = finder.castView(view, R.id.lottery_open_num, "field 'lottery_open_num'");
    view = finder.findRequiredView(source, R.id.client_prize_logo, "field 'clientPrizeLogo'");
    target.clientPrizeLogo = finder.castView(view, R.id.client_prize_logo, "field 'clientPrizeLogo'");
    view = finder.findRequiredView(source, R.id.prize_user_name, "field 'prizeUserName'");
    target.prizeUserName = finder.castView(view, R.id.prize_user_name, "field 'prizeUserName'");
    view = finder.findRequiredView(source, R.id.prize_user_ip, "field 'prizeUserIp'");
    target.prizeUserIp = finder.castView(view, R.id.prize_user_ip, "field 'prizeUserIp'");
    view = finder.findRequiredView(source, R.id.prize_user_time, "field 'prizeUserTime'");
    target.prizeUserTime = finder.castView(view, R.id.prize_user_time, "field 'prizeUserTime'");
    view = finder.findRequiredView(source, R.id.prize_unit, "field 'prizeUnit'");
    target.prizeUnit = finder.castView(view, R.id.prize_unit, "field 'prizeUnit'");
    view = finder.findRequiredView(source, R.id.prize_user_num, "field 'prizeUserNum'");
    target.prizeUserNum = finder.castView(view, R.id.prize_user_num, "field 'prizeUserNum'");
    // The description names both the field and the method because this view serves both roles.
    view = finder.findRequiredView(source, R.id.lottery_function, "field 'lotteryFunction' and method 'onViewClicked'");
    target.lotteryFunction = finder.castView(view, R.id.lottery_function, "field 'lotteryFunction'");
    // Kept so that InnerUnbinder.unbind can remove this listener, which otherwise holds a
    // reference to target after its fields are cleared.
    unbinder.lotteryFunctionView = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick, which
    // hands the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views go to this same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.temp_log, "field 'tempLog'");
    target.tempLog = finder.castView(view, R.id.temp_log, "field 'tempLog'");
    view = finder.findRequiredView(source, R.id.my_unit, "field 'myUnit'");
    target.myUnit = finder.castView(view, R.id.my_unit, "field 'myUnit'");
    view = finder.findRequiredView(source, R.id.my_join_num, "field 'myJoinNum'");
    target.myJoinNum = finder.castView(view, R.id.my_join_num, "field 'myJoinNum'");
    view = finder.findRequiredView(source, R.id.client_join_logo, "field 'clientJoinLogo'");
    target.clientJoinLogo = finder.castView(view, R.id.client_join_logo, "field 'clientJoinLogo'");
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
    view = finder.findRequiredView(source, R.id.join_lottery_more, "field 'joinLotteryMore' and method 'onViewClicked'");
    target.joinLotteryMore = finder.castView(view, R.id.join_lottery_more, "field 'joinLotteryMore'");
    // Recorded for the same reason as lotteryFunctionView, so its listener can be detached on
    // unbind.
    unbinder.joinLotteryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.open_lottery_more, "field 'openLotteryMore' and method 'onViewClicked'");
    target.openLotteryMore = finder.castView(view, R.id.open_lottery_more, "field 'openLotteryMore'");
    // The third and last clickable view is recorded; unbind relies on all three fields being set
    // here.
    unbinder.openLotteryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.join_now_client, "field 'joinNowClient'");
    target.joinNowClient = finder.castView(view, R.id.join_now_client, "field 'joinNowClient'");
    view = finder.findRequiredView(source, R.id.new_join_layout, "field 'new_join_layout'");
    target.new_join_layout = finder.castView(view, R.id.new_join_layout, "field 'new_join_layout'");
    view = finder.findRequiredView(source, R.id.over_open_layout, "field 'over_open_layout'");
    target.over_open_layout = finder.castView(view, R.id.over_open_layout, "field 'over_open_layout'");
    view = finder.findRequiredView(source, R.id.images_layout, "field 'images_layout'");
    target.images_layout = finder.castView(view, R.id.images_layout, "field 'images_layout'");
    // Reaching this return means every required view was found and cast; the caller keeps the
    // unbinder to release the bindings.
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply its own InnerUnbinder that clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind; the view fields are
   * package-visible so bind can fill them in.
   */
  protected static class InnerUnbinder<T extends ItemDetailHistoryActivity> implements Unbinder {
    private T target;

    View lotteryFunctionView;

    View joinLotteryMoreView;

    View openLotteryMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first one nulled target, so release happens only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even while this unbinder is still
      // held.
      target = null;
    }

    /**
     * Clears fields in the same order that bind set them, removing each click listener just before
     * its field is nulled; the listeners are removed through the saved views, not through the
     * target's fields.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.goodsImage = null;
      target.imagesLayout = null;
      target.goodsTitle = null;
      target.lotteryNum = null;
      target.lotteryNumLabel = null;
      target.lottery_open_num = null;
      target.clientPrizeLogo = null;
      target.prizeUserName = null;
      target.prizeUserIp = null;
      target.prizeUserTime = null;
      target.prizeUnit = null;
      target.prizeUserNum = null;
      lotteryFunctionView.setOnClickListener(null);
      target.lotteryFunction = null;
      target.tempLog = null;
      target.myUnit = null;
      target.myJoinNum = null;
      target.clientJoinLogo = null;
      target.joinUserName = null;
      target.joinUserIp = null;
      target.joinUserTime = null;
      target.joinUnit = null;
      target.joinUserNum = null;
      joinLotteryMoreView.setOnClickListener(null);
      target.joinLotteryMore = null;
      target.hisUserName = null;
      target.hisUserId = null;
      target.hisLotteryNum = null;
      target.joinUnit2 = null;
      target.hisUserNum = null;
      openLotteryMoreView.setOnClickListener(null);
      target.openLotteryMore = null;
      target.joinNowClient = null;
      target.new_join_layout = null;
      target.over_open_layout = null;
      target.images_layout = null;
    }
  }
}

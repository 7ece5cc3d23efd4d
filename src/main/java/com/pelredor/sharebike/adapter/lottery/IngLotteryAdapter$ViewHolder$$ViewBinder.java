/*
 * Binds the fourteen views of an IngLotteryAdapter row into the holder's fields: an image, several
 * texts, a progress bar and four RelativeLayout containers. It returns an Unbinder that releases
 * them. bind pairs each field with one layout id, looks the view up as required and casts it to
 * the field's declared class. A missing id or a mismatched class ends the bind with an exception
 * that names the field. The InnerUnbinder keeps the holder only until its single unbind call.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class IngLotteryAdapter$ViewHolder$$ViewBinder<T extends IngLotteryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that the same object can be returned after all fields are
    // set; subclasses may override createUnbinder to return an extended InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = (ImageView) finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    View view1 = (View) finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = (TextView) finder.castView(view1, R.id.goods_title, "field 'goodsTitle'");
    View view2 = (View) finder.findRequiredView(source, R.id.prize_num, "field 'prizeNum'");
    target.prizeNum = (TextView) finder.castView(view2, R.id.prize_num, "field 'prizeNum'");
    View view3 = (View) finder.findRequiredView(source, R.id.pbCrosswise, "field 'pbCrosswise'");
    target.pbCrosswise = (ProgressBar) finder.castView(view3, R.id.pbCrosswise, "field 'pbCrosswise'");
    View view4 = (View) finder.findRequiredView(source, R.id.all_join_number, "field 'allJoinNumber'");
    target.allJoinNumber = (TextView) finder.castView(view4, R.id.all_join_number, "field 'allJoinNumber'");
    View view5 = (View) finder.findRequiredView(source, R.id.remain_value, "field 'remainValue'");
    target.remainValue = (TextView) finder.castView(view5, R.id.remain_value, "field 'remainValue'");
    View view6 = (View) finder.findRequiredView(source, R.id.join_unit, "field 'joinUnit'");
    target.joinUnit = (TextView) finder.castView(view6, R.id.join_unit, "field 'joinUnit'");
    View view7 = (View) finder.findRequiredView(source, R.id.join_user_num, "field 'joinUserNum'");
    target.joinUserNum = (TextView) finder.castView(view7, R.id.join_user_num, "field 'joinUserNum'");
    View view8 = (View) finder.findRequiredView(source, R.id.join_lottery, "field 'joinLottery'");
    target.joinLottery = (TextView) finder.castView(view8, R.id.join_lottery, "field 'joinLottery'");
    // The four layout_ fields use the same underscore spelling as their ids, so the description
    // text matches the field names exactly.
    View view9 = (View) finder.findRequiredView(source, R.id.layout_progress, "field 'layout_progress'");
    target.layout_progress = (RelativeLayout) finder.castView(view9, R.id.layout_progress, "field 'layout_progress'");
    View view10 = (View) finder.findRequiredView(source, R.id.layout_progress_text, "field 'layout_progress_text'");
    target.layout_progress_text = (RelativeLayout) finder.castView(view10, R.id.layout_progress_text, "field 'layout_progress_text'");
    View view11 = (View) finder.findRequiredView(source, R.id.layout_join_num, "field 'layout_join_num'");
    target.layout_join_num = (RelativeLayout) finder.castView(view11, R.id.layout_join_num, "field 'layout_join_num'");
    View view12 = (View) finder.findRequiredView(source, R.id.layout_join_icon, "field 'layout_join_icon'");
    target.layout_join_icon = (RelativeLayout) finder.castView(view12, R.id.layout_join_icon, "field 'layout_join_icon'");
    // prizeOpenNum is looked up last; IngLotteryAdapter hides it on every bind, but it must still
    // exist in the layout or this lookup fails.
    View view13 = (View) finder.findRequiredView(source, R.id.prize_open_num, "field 'prizeOpenNum'");
    target.prizeOpenNum = (TextView) finder.castView(view13, R.id.prize_open_num, "field 'prizeOpenNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IngLotteryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final, so subclasses can change what is cleared through unbind(T) but not the
     * once-only check or the release of target.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets all fourteen fields assigned by bind to null, in the same order, so adding a field to
     * bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsTitle = null;
      target.prizeNum = null;
      target.pbCrosswise = null;
      target.allJoinNumber = null;
      target.remainValue = null;
      target.joinUnit = null;
      target.joinUserNum = null;
      target.joinLottery = null;
      target.layout_progress = null;
      target.layout_progress_text = null;
      target.layout_join_num = null;
      target.layout_join_icon = null;
      target.prizeOpenNum = null;
    }
  }
}

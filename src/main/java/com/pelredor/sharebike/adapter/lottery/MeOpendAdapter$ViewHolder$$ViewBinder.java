/*
 * Resolves the fifteen views of a row in the user's joined-draws list by resource id and stores
 * them into MeOpendAdapter.ViewHolder. This covers text fields, a progress bar, four relative
 * layouts and a clickable linear layout. It returns an Unbinder that nulls every one of them. The
 * fields are valid only after bind, and the unbinder can be used once.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class MeOpendAdapter$ViewHolder$$ViewBinder<T extends MeOpendAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder wraps the target before lookups, so it clears the holder that is filled here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the row has no such id, and the message carries the quoted field
    // name. castView then converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.prize_num, "field 'prizeNum'");
    target.prizeNum = finder.castView(view, R.id.prize_num, "field 'prizeNum'");
    // castView makes this a ProgressBar; a different view type under this id fails here.
    view = finder.findRequiredView(source, R.id.pbCrosswise, "field 'pbCrosswise'");
    target.pbCrosswise = finder.castView(view, R.id.pbCrosswise, "field 'pbCrosswise'");
    view = finder.findRequiredView(source, R.id.all_join_number, "field 'allJoinNumber'");
    target.allJoinNumber = finder.castView(view, R.id.all_join_number, "field 'allJoinNumber'");
    view = finder.findRequiredView(source, R.id.remain_value, "field 'remainValue'");
    target.remainValue = finder.castView(view, R.id.remain_value, "field 'remainValue'");
    view = finder.findRequiredView(source, R.id.join_unit, "field 'joinUnit'");
    target.joinUnit = finder.castView(view, R.id.join_unit, "field 'joinUnit'");
    view = finder.findRequiredView(source, R.id.join_user_num, "field 'joinUserNum'");
    target.joinUserNum = finder.castView(view, R.id.join_user_num, "field 'joinUserNum'");
    // The quoted names follow the field names as declared, underscores included, so error messages
    // point at the right field.
    view = finder.findRequiredView(source, R.id.prize_open_num, "field 'prize_open_num'");
    target.prize_open_num = finder.castView(view, R.id.prize_open_num, "field 'prize_open_num'");
    view = finder.findRequiredView(source, R.id.join_lottery, "field 'joinLottery'");
    target.joinLottery = finder.castView(view, R.id.join_lottery, "field 'joinLottery'");
    // These four ids are cast to RelativeLayout, matching the holder's field types. A layout that
    // uses another container type under these ids fails at this point.
    view = finder.findRequiredView(source, R.id.layout_progress, "field 'layout_progress'");
    target.layout_progress = finder.castView(view, R.id.layout_progress, "field 'layout_progress'");
    view = finder.findRequiredView(source, R.id.layout_progress_text, "field 'layout_progress_text'");
    target.layout_progress_text = finder.castView(view, R.id.layout_progress_text, "field 'layout_progress_text'");
    view = finder.findRequiredView(source, R.id.layout_join_num, "field 'layout_join_num'");
    target.layout_join_num = finder.castView(view, R.id.layout_join_num, "field 'layout_join_num'");
    view = finder.findRequiredView(source, R.id.layout_join_icon, "field 'layout_join_icon'");
    target.layout_join_icon = finder.castView(view, R.id.layout_join_icon, "field 'layout_join_icon'");
    // layout_more is cast to LinearLayout, which the adapter uses as a click target.
    view = finder.findRequiredView(source, R.id.layout_more, "field 'layout_more'");
    target.layout_more = finder.castView(view, R.id.layout_more, "field 'layout_more'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the holder until unbind, then drops the reference.
   */
  protected static class InnerUnbinder<T extends MeOpendAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, because the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all fifteen fields in the same order bind sets them. Adding a view to bind needs a
     * line here too.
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
      target.prize_open_num = null;
      target.joinLottery = null;
      target.layout_progress = null;
      target.layout_progress_text = null;
      target.layout_join_num = null;
      target.layout_join_icon = null;
      target.layout_more = null;
    }
  }
}

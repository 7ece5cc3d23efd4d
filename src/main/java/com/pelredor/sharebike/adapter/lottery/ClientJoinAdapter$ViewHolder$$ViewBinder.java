/*
 * Wires the fourteen annotated views of ClientJoinAdapter.ViewHolder to a lottery row layout, and
 * can undo that wiring. bind walks the ids one after another. For each, it finds the required view
 * in the source, casts it to the field's declared type and stores it in the holder. It then
 * returns an unbinder that keeps a reference to that holder. The unbinder's unbind clears every
 * field once and drops its reference, so the same bindings cannot be cleared twice.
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

public class ClientJoinAdapter$ViewHolder$$ViewBinder<T extends com.pelredor.sharebike.adapter.lottery.ClientJoinAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but returned only after every view is found. A
    // missing id ends bind with an exception, leaving the fields assigned up to that point set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // castView assigns to an ImageView field here; if the view at this id has another type, the
    // cast fails with an error that quotes the description string.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.prize_num, "field 'prizeNum'");
    target.prizeNum = finder.castView(view, R.id.prize_num, "field 'prizeNum'");
    // pbCrosswise is a ProgressBar and the four layout_ fields below are RelativeLayouts, so the
    // layout must use those types at these ids.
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
    view = finder.findRequiredView(source, R.id.prize_open_num, "field 'prize_open_num'");
    target.prize_open_num = finder.castView(view, R.id.prize_open_num, "field 'prize_open_num'");
    view = finder.findRequiredView(source, R.id.join_lottery, "field 'joinLottery'");
    target.joinLottery = finder.castView(view, R.id.join_lottery, "field 'joinLottery'");
    view = finder.findRequiredView(source, R.id.layout_progress, "field 'layout_progress'");
    target.layout_progress = finder.castView(view, R.id.layout_progress, "field 'layout_progress'");
    view = finder.findRequiredView(source, R.id.layout_progress_text, "field 'layout_progress_text'");
    target.layout_progress_text = finder.castView(view, R.id.layout_progress_text, "field 'layout_progress_text'");
    view = finder.findRequiredView(source, R.id.layout_join_num, "field 'layout_join_num'");
    target.layout_join_num = finder.castView(view, R.id.layout_join_num, "field 'layout_join_num'");
    view = finder.findRequiredView(source, R.id.layout_join_icon, "field 'layout_join_icon'");
    target.layout_join_icon = finder.castView(view, R.id.layout_join_icon, "field 'layout_join_icon'");
    return unbinder;
  }
  
  /**
   * Kept as a separate protected step so a subclass binder can supply an unbinder that also clears
   * fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.sharebike.adapter.lottery.ClientJoinAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // target doubles as the bound flag: non-null means the fields are still set.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    
    /**
     * Sets each field back to null so the holder no longer references the layout's views.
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
    }
  }
}

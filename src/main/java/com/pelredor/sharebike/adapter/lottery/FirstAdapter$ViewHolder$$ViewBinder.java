/*
 * Connects the seven views of a FirstAdapter list item to the holder's fields: an image, texts, a
 * progress bar, a join button and the background layout. It returns an Unbinder that clears them.
 * bind does one required lookup and one checked cast per field. The unbinder holds the holder
 * until it is unbound once, and any later unbind call throws.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class FirstAdapter$ViewHolder$$ViewBinder<T extends FirstAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = (ImageView) finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    View view1 = (View) finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = (TextView) finder.castView(view1, R.id.goods_title, "field 'goodsTitle'");
    View view2 = (View) finder.findRequiredView(source, R.id.pbCrosswise, "field 'pbCrosswise'");
    target.pbCrosswise = (ProgressBar) finder.castView(view2, R.id.pbCrosswise, "field 'pbCrosswise'");
    View view3 = (View) finder.findRequiredView(source, R.id.all_join_number, "field 'allJoinNumber'");
    target.allJoinNumber = (TextView) finder.castView(view3, R.id.all_join_number, "field 'allJoinNumber'");
    View view4 = (View) finder.findRequiredView(source, R.id.remain_value, "field 'remainValue'");
    target.remainValue = (TextView) finder.castView(view4, R.id.remain_value, "field 'remainValue'");
    View view5 = (View) finder.findRequiredView(source, R.id.join_lottery_button, "field 'joinButton'");
    // The field is declared as a TextView, so the view with id join_lottery_button must be a
    // TextView or a subclass of it for the cast to pass.
    target.joinButton = (TextView) finder.castView(view5, R.id.join_lottery_button, "field 'joinButton'");
    View view6 = (View) finder.findRequiredView(source, R.id.back_ground, "field 'backGround'");
    // backGround is the row's LinearLayout; FirstAdapter puts a click listener on it, so tapping
    // anywhere on the item does the same as the join button.
    target.backGround = (LinearLayout) finder.castView(view6, R.id.back_ground, "field 'backGround'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FirstAdapter.ViewHolder> implements Unbinder {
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
     * Sets every field that bind assigned to null, in the same order, so the holder no longer
     * refers to the row's views; a field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsTitle = null;
      target.pbCrosswise = null;
      target.allJoinNumber = null;
      target.remainValue = null;
      target.joinButton = null;
      target.backGround = null;
    }
  }
}

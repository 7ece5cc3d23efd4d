/*
 * Looks up the eight views of a drawn-result row by resource id and assigns them to
 * SecondAdapter.ViewHolder's fields. Seven are text or image views, and one is the LinearLayout
 * used as the row's click target. It returns an Unbinder that nulls the same eight fields. The
 * fields should be read only between bind and unbind, and unbind works once.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class SecondAdapter$ViewHolder$$ViewBinder<T extends SecondAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so the unbinder clears the holder that is filled here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup throws when the id is missing, naming the quoted field. castView then
    // converts to the field's type.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.open_number, "field 'openNumber'");
    target.openNumber = finder.castView(view, R.id.open_number, "field 'openNumber'");
    view = finder.findRequiredView(source, R.id.open_name, "field 'openName'");
    target.openName = finder.castView(view, R.id.open_name, "field 'openName'");
    view = finder.findRequiredView(source, R.id.join_num, "field 'joinNum'");
    target.joinNum = finder.castView(view, R.id.join_num, "field 'joinNum'");
    view = finder.findRequiredView(source, R.id.create_date, "field 'createDate'");
    target.createDate = finder.castView(view, R.id.create_date, "field 'createDate'");
    // Cast to LinearLayout to match backGround's declared type; the adapter attaches its click
    // listener to this view.
    view = finder.findRequiredView(source, R.id.back_ground, "field 'backGround'");
    target.backGround = finder.castView(view, R.id.back_ground, "field 'backGround'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, then releases it.
   */
  protected static class InnerUnbinder<T extends SecondAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once unbind has nulled the target, calling it again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind's eight assignments. Any view added there must be cleared here as well.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsTitle = null;
      target.orderNumber = null;
      target.openNumber = null;
      target.openName = null;
      target.joinNum = null;
      target.createDate = null;
      target.backGround = null;
    }
  }
}

/*
 * Fills the five TextView fields of BuyListAdapterViewHolder from a layout and clears them again.
 * bind looks up each required view by its id in the source, casts it to the field's type and
 * stores it on the target, then returns an InnerUnbinder that holds the target. Calling unbind on
 * that object sets the same five fields back to null and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

/**
 * T may be a subclass of the holder, but every field written here must be visible from this
 * package, because bind assigns the fields directly.
 */
public class BuyListAdapterViewHolder$$ViewBinder<T extends BuyListAdapterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // View binding adapter for field 'orderNo'
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // every row layout bound this way must contain all five ids.
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");

    // View binding adapter for field 'orderAmount'
    view = finder.findRequiredView(source, R.id.order_amount, "field 'orderAmount'");
    target.orderAmount = finder.castView(view, R.id.order_amount, "field 'orderAmount'");

    // View binding adapter for field 'linkPhone'
    view = finder.findRequiredView(source, R.id.link_phone, "field 'linkPhone'");
    target.linkPhone = finder.castView(view, R.id.link_phone, "field 'linkPhone'");

    // View binding adapter for field 'orderState'
    view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
    target.orderState = finder.castView(view, R.id.order_state, "field 'orderState'");

    // View binding adapter for field 'createDate'
    view = finder.findRequiredView(source, R.id.create_date, "field 'createDate'");
    target.createDate = finder.castView(view, R.id.create_date, "field 'createDate'");

    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BuyListAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a repeated unbind reaches this check and
      // fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.orderNo = null;
      target.orderAmount = null;
      target.linkPhone = null;
      target.orderState = null;
      target.createDate = null;
    }
  }
}

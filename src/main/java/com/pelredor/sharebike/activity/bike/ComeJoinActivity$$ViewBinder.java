/*
 * Wires a ComeJoinActivity to its layout. bind finds each required view by id, casts it to the
 * field's declared type and stores it on the target. It also attaches debounced click listeners
 * that all forward to target.onViewClicked. bind returns an InnerUnbinder that keeps the target
 * and the four clickable views, so a later unbind can null every bound field and drop each
 * listener. bind must run before unbind, and unbind may run only once per binding.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ComeJoinActivity$$ViewBinder<T extends ComeJoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id instead of returning null; the quoted text names the
    // field or method in that failure, and castView reuses it if the view has a different type.
    view = finder.findRequiredView(source, R.id.number_1_textView, "field 'number1TextView'");
    target.number1TextView = (EditText) finder.castView(view, R.id.number_1_textView, "field 'number1TextView'");
    view = finder.findRequiredView(source, R.id.input_code_numbers_layout, "field 'inputCodeNumbersLayout'");
    target.inputCodeNumbersLayout = (LinearLayout) finder.castView(view, R.id.input_code_numbers_layout, "field 'inputCodeNumbersLayout'");
    view = finder.findRequiredView(source, R.id.join_bike_num, "field 'joinBikeNum'");
    target.joinBikeNum = (TextView) finder.castView(view, R.id.join_bike_num, "field 'joinBikeNum'");
    view = finder.findRequiredView(source, R.id.bike_price, "field 'bikePrice'");
    target.bikePrice = (TextView) finder.castView(view, R.id.bike_price, "field 'bikePrice'");
    view = finder.findRequiredView(source, R.id.order_amount, "field 'orderAmount'");
    target.orderAmount = (TextView) finder.castView(view, R.id.order_amount, "field 'orderAmount'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.bike_price_bak, "field 'bikePriceBak'");
    target.bikePriceBak = (TextView) finder.castView(view, R.id.bike_price_bak, "field 'bikePriceBak'");
    view = finder.findRequiredView(source, R.id.pay_join, "field 'payJoin' and method 'onViewClicked'");
    target.payJoin = (TextView) finder.castView(view, R.id.pay_join, "field 'payJoin'");
    // payJoin is both a field and a click target, so its view is also kept on the unbinder, where
    // unbind removes the listener.
    unbinder.payJoinView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_input_layout, "field 'numInputLayout'");
    target.numInputLayout = (RelativeLayout) finder.castView(view, R.id.num_input_layout, "field 'numInputLayout'");
    view = finder.findRequiredView(source, R.id.back_ground_layout, "field 'backGroundLayout'");
    target.backGroundLayout = (LinearLayout) finder.castView(view, R.id.back_ground_layout, "field 'backGroundLayout'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = (TextView) finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.bike_deposit_rate, "field 'bikeDepositRate'");
    target.bikeDepositRate = (TextView) finder.castView(view, R.id.bike_deposit_rate, "field 'bikeDepositRate'");
    view = finder.findRequiredView(source, R.id.user_text, "field 'userText'");
    target.userText = (TextView) finder.castView(view, R.id.user_text, "field 'userText'");
    // remove_button, add_button and confirm_text have no field on the activity; only the unbinder
    // holds their views, so it can clear their listeners later.
    view = finder.findRequiredView(source, R.id.remove_button, "method 'onViewClicked'");
    unbinder.removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_button, "method 'onViewClicked'");
    unbinder.addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_text, "method 'onViewClicked'");
    unbinder.confirmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return an InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ComeJoinActivity> implements Unbinder {
    private T target;

    View payJoinView;

    View removeButtonView;

    View addButtonView;

    View confirmTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes the check above fire on a repeat call.
      target = null;
    }

    /**
     * Sets each field that bind assigned back to null and removes all four click listeners, so the
     * views stop calling into the activity.
     */
    protected void unbind(T target) {
      target.number1TextView = null;
      target.inputCodeNumbersLayout = null;
      target.joinBikeNum = null;
      target.bikePrice = null;
      target.orderAmount = null;
      target.textView3 = null;
      target.bikePriceBak = null;
      payJoinView.setOnClickListener(null);
      target.payJoin = null;
      target.numInputLayout = null;
      target.backGroundLayout = null;
      target.textView4 = null;
      target.bikeDepositRate = null;
      target.userText = null;
      removeButtonView.setOnClickListener(null);
      addButtonView.setOnClickListener(null);
      confirmTextView.setOnClickListener(null);
    }
  }
}

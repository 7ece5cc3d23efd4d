/*
 * Connects OrderDetailActivithy's six text views to its fields, and sends clicks on the button
 * view to onViewClicked. The InnerUnbinder returned by bind keeps the button view. That lets
 * unbind remove the click listener as well as null the text fields. A second unbind is refused.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class OrderDetailActivithy$$ViewBinder<T extends OrderDetailActivithy> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.all_time, "field 'allTime'");
    target.allTime = finder.castView(view, R.id.all_time, "field 'allTime'");
    view = finder.findRequiredView(source, R.id.distance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.distance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // The button is a required view even though no field holds it, so a layout without R.id.button
    // fails the bind.
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    // Stored on the unbinder so that unbind can reach the view and detach its listener.
    unbinder.buttonView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap should call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivithy> implements Unbinder {
    private T target;

    /**
     * Set only inside bind; unbind uses it to clear the listener, which refers to the target
     * activity.
     */
    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.orderNo = null;
      target.startTime = null;
      target.endTime = null;
      target.allTime = null;
      target.textDistance = null;
      target.money = null;
      // The button view itself stays referenced; only its click listener is removed.
      buttonView.setOnClickListener(null);
    }
  }
}

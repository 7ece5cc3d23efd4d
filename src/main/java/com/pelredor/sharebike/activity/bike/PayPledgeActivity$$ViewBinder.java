/*
 * Connects PayPledgeActivity to its layout. bind fills the four radio button fields from required
 * views and gives five clickable views a debouncing listener that calls onViewClicked. The
 * returned InnerUnbinder keeps those five views so unbind can null the fields and remove the
 * listeners, and it refuses a second unbind.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class PayPledgeActivity$$ViewBinder<T extends PayPledgeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string names the field or method in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.radio_item1, "field 'radioItem1'");
    target.radioItem1 = finder.castView(view, R.id.radio_item1, "field 'radioItem1'");
    view = finder.findRequiredView(source, R.id.radio_item2, "field 'radioItem2'");
    target.radioItem2 = finder.castView(view, R.id.radio_item2, "field 'radioItem2'");
    view = finder.findRequiredView(source, R.id.radio_zfb, "field 'radioZfb'");
    target.radioZfb = finder.castView(view, R.id.radio_zfb, "field 'radioZfb'");
    view = finder.findRequiredView(source, R.id.radio_wx, "field 'radioWx'");
    target.radioWx = finder.castView(view, R.id.radio_wx, "field 'radioWx'");
    // From here on the views are click targets only, with no field; the radio buttons bound above
    // get no listener from this binder.
    view = finder.findRequiredView(source, R.id.bye_item_1, "method 'onViewClicked'");
    unbinder.byeItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bye_item_2, "method 'onViewClicked'");
    unbinder.byeItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zfb_layout, "method 'onViewClicked'");
    unbinder.zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_layout, "method 'onViewClicked'");
    unbinder.wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook so a subclass of the binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple implementation of {@link Unbinder} that just invokes {@link #unbind} method.
   */
  protected static class InnerUnbinder<T extends PayPledgeActivity> implements Unbinder {
    /**
     * Cleared after unbinding; a null target marks the bindings as already released.
     */
    private T target;

    View byeItem1View;
    View byeItem2View;
    View zfbLayoutView;
    View wxLayoutView;
    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching the listeners drops the references from the views back to the activity that each
     * anonymous listener holds.
     */
    protected void unbind(T target) {
      target.radioItem1 = null;
      target.radioItem2 = null;
      target.radioZfb = null;
      target.radioWx = null;
      byeItem1View.setOnClickListener(null);
      byeItem2View.setOnClickListener(null);
      zfbLayoutView.setOnClickListener(null);
      wxLayoutView.setOnClickListener(null);
      buttonView.setOnClickListener(null);
    }
  }
}

/*
 * Connects StoreActivity's annotated fields and click handler to the views of its layout, and
 * undoes that connection later. bind looks up each view by id in source through the Finder, stores
 * twelve of them in target's fields, and attaches a click listener to seven views that all forward
 * to target.onViewClicked. The InnerUnbinder it returns keeps those seven clickable views, so
 * unbind can detach their listeners, including the three that have no field on target. unbind
 * works once per bind; a second call throws.
 */
package com.pelredor.sharebike.activity.store;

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
import com.youth.banner.Banner;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.<TextView>castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.<TextView>castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.<TextView>castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.<Banner>castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.text_mall_name, "field 'textMallName'");
    target.textMallName = finder.<TextView>castView(view, R.id.text_mall_name, "field 'textMallName'");
    view = finder.findRequiredView(source, R.id.text_mall_amount, "field 'textMallAmount'");
    target.textMallAmount = finder.<TextView>castView(view, R.id.text_mall_amount, "field 'textMallAmount'");
    view = finder.findRequiredView(source, R.id.text_product_introduce, "field 'textProductIntroduce'");
    target.textProductIntroduce = finder.<TextView>castView(view, R.id.text_product_introduce, "field 'textProductIntroduce'");
    view = finder.findRequiredView(source, R.id.edit_bak, "field 'editBak'");
    target.editBak = finder.<EditText>castView(view, R.id.edit_bak, "field 'editBak'");
    view = finder.findRequiredView(source, R.id.button_by_self, "field 'buttonBySelf' and method 'onViewClicked'");
    target.buttonBySelf = finder.<TextView>castView(view, R.id.button_by_self, "field 'buttonBySelf'");
    // The view is saved in the unbinder as well as in the field, because unbind nulls the field
    // and still needs the view to clear its listener.
    unbinder.buttonBySelfView = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling doClick; all seven
    // listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_by_car, "field 'buttonByCar' and method 'onViewClicked'");
    target.buttonByCar = finder.<TextView>castView(view, R.id.button_by_car, "field 'buttonByCar'");
    unbinder.buttonByCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = finder.<RelativeLayout>castView(view, R.id.layout_address, "field 'layoutAddress'");
    unbinder.layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
    target.layoutDate = finder.<LinearLayout>castView(view, R.id.layout_date, "field 'layoutDate'");
    unbinder.layoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_sub, text_add and button carry only a click handler, so nothing is stored on target and
    // the unbinder's reference is the only one used to clear the listener.
    view = finder.findRequiredView(source, R.id.text_sub, "method 'onViewClicked'");
    unbinder.textSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_add, "method 'onViewClicked'");
    unbinder.textAddView = view;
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
   * Protected, so a binder for a StoreActivity subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views from one bind call; a null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends StoreActivity> implements Unbinder {
    private T target;

    View buttonBySelfView;

    View buttonByCarView;

    View layoutAddressView;

    View layoutDateView;

    View textSubView;

    View textAddView;

    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise run the field and listener clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned and detaches every listener bind attached, so the views no
     * longer call back into the activity.
     */
    protected void unbind(T target) {
      target.textAddress = null;
      target.textCount = null;
      target.textTime = null;
      target.banner = null;
      target.textMallName = null;
      target.textMallAmount = null;
      target.textProductIntroduce = null;
      target.editBak = null;
      // Each listener is detached before its field is nulled; the three views without a field are
      // cleared only through the saved references.
      buttonBySelfView.setOnClickListener(null);
      target.buttonBySelf = null;
      buttonByCarView.setOnClickListener(null);
      target.buttonByCar = null;
      layoutAddressView.setOnClickListener(null);
      target.layoutAddress = null;
      layoutDateView.setOnClickListener(null);
      target.layoutDate = null;
      textSubView.setOnClickListener(null);
      textAddView.setOnClickListener(null);
      buttonView.setOnClickListener(null);
    }
  }
}

/*
 * Butter Knife binding for ScanCodeActivity. bind sets the barcodeView field and routes clicks on
 * text_input to the no-argument onViewClicked() through a debouncing listener. The returned
 * unbinder keeps that view so unbind can remove the listener and clear the field; a second unbind
 * throws.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.barcode_view, "field 'barcodeView'");
    target.barcodeView = finder.castView(view, R.id.barcode_view, "field 'barcodeView'");
    // text_input has no field in the activity, so the view is kept only on the unbinder for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.text_input, "method 'onViewClicked'");
    unbinder.textInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScanCodeActivity> implements Unbinder {
    View textInputView;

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

    protected void unbind(T target) {
      target.barcodeView = null;
      textInputView.setOnClickListener(null);
    }
  }
}

/*
 * Connects the FaultRepairsActivity fields to views in the inflated layout and routes clicks on
 * the scan icon, camera icon and submit button into the activity's one onViewClicked handler. bind
 * looks up each view by resource id, casts it into the matching target field, and stores the three
 * clickable views in the unbinder it returns. Those stored views are how their click listeners get
 * removed later. The returned unbinder can be released once; a second unbind call throws.
 */
package com.pelredor.sharebike.activity.bike;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class FaultRepairsActivity$$ViewBinder<T extends FaultRepairsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in the source, using the quoted text in its
    // message, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onViewClicked'");
    target.imgScan = finder.castView(view, R.id.img_scan, "field 'imgScan'");
    unbinder.imgScanView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on this control
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, and the activity switches on its id to decide
        // what to do.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = finder.castView(view, R.id.img_camera, "field 'imgCamera'");
    unbinder.imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.edit_description, "field 'editDescription'");
    target.editDescription = finder.castView(view, R.id.edit_description, "field 'editDescription'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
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
   * Protected so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the three clickable views, because their listeners are
   * cleared on the views themselves rather than through the target fields that get nulled.
   */
  protected static class InnerUnbinder<T extends FaultRepairsActivity> implements Unbinder {
    private T target;

    View imgScanView;

    View imgCameraView;

    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is what makes a repeated call fail
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches the three click listeners, so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.editText = null;
      imgScanView.setOnClickListener(null);
      target.imgScan = null;
      imgCameraView.setOnClickListener(null);
      target.imgCamera = null;
      target.recyclerView = null;
      target.editDescription = null;
      buttonView.setOnClickListener(null);
      target.button = null;
    }
  }
}

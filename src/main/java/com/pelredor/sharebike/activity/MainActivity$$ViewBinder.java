/*
 * Butter Knife binding for MainActivity. bind looks up each listed view in source, casts it into
 * the activity's field, and attaches a debouncing click listener that routes six views to
 * onViewClicked(View). The returned InnerUnbinder keeps those six views so unbind can detach their
 * listeners and null the fields, and a second unbind throws.
 */
package com.pelredor.sharebike.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    // createUnbinder is protected so a subclass binder can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout has no view with this id; the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    // castView throws when the view is not of the field's type, and reuses the same description in
    // its message.
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.hide_layout, "field 'hideLayout'");
    target.hideLayout = finder.castView(view, R.id.hide_layout, "field 'hideLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.top_left_text, "field 'topLeftText'");
    target.topLeftText = finder.castView(view, R.id.top_left_text, "field 'topLeftText'");
    view = finder.findRequiredView(source, R.id.text_distance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.text_distance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.top_right_text, "field 'topRightText'");
    target.topRightText = finder.castView(view, R.id.top_right_text, "field 'topRightText'");
    view = finder.findRequiredView(source, R.id.text_location_address, "field 'textLocationAddress'");
    target.textLocationAddress = finder.castView(view, R.id.text_location_address, "field 'textLocationAddress'");
    view = finder.findRequiredView(source, R.id.center_point, "field 'centerPoint'");
    target.centerPoint = finder.castView(view, R.id.center_point, "field 'centerPoint'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // This view backs both a field and the click method, so the description names both. It is also
    // saved on the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.index_button, "field 'actionButton' and method 'onViewClicked'");
    target.actionButton = finder.castView(view, R.id.index_button, "field 'actionButton'");
    unbinder.indexButtonView = view;
    // After one click, DebouncingOnClickListener ignores further clicks on any bound view until
    // the main thread runs the re-enable it posts. A fast double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, which tells them apart by the View passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_view, "field 'progressView' and method 'onViewClicked'");
    target.progressView = finder.castView(view, R.id.progress_view, "field 'progressView'");
    unbinder.progressViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.nav_image, "field 'navImage' and method 'onViewClicked'");
    target.navImage = finder.castView(view, R.id.nav_image, "field 'navImage'");
    unbinder.navImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_image, "field 'setImage' and method 'onViewClicked'");
    target.setImage = finder.castView(view, R.id.set_image, "field 'setImage'");
    unbinder.setImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_use_car, "field 'textUseCar'");
    target.textUseCar = finder.castView(view, R.id.text_use_car, "field 'textUseCar'");
    view = finder.findRequiredView(source, R.id.layout_use_car, "field 'layoutUseCar' and method 'onViewClicked'");
    target.layoutUseCar = finder.castView(view, R.id.layout_use_car, "field 'layoutUseCar'");
    unbinder.layoutUseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mark_layout, "field 'mainMarkLayout'");
    target.mainMarkLayout = finder.castView(view, R.id.main_mark_layout, "field 'mainMarkLayout'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.main_button_grid, "field 'mainButtonGrid'");
    target.mainButtonGrid = finder.castView(view, R.id.main_button_grid, "field 'mainButtonGrid'");
    view = finder.findRequiredView(source, R.id.main_top_image, "field 'mainTopImage'");
    target.mainTopImage = finder.castView(view, R.id.main_top_image, "field 'mainTopImage'");
    // Bound only for its click, since the activity has no field for it. unbind therefore removes
    // its listener and clears nothing.
    view = finder.findRequiredView(source, R.id.main_bicycle_use, "method 'onViewClicked'");
    unbinder.mainBicycleUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that carry listeners. target becomes null after the first
   * unbind, and that is how a repeated call is detected.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    View navImageView;

    View indexButtonView;

    View layoutUseCarView;

    View setImageView;

    View progressViewView;

    View mainBicycleUseView;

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
     * Each listener is removed before its field is nulled, because the anonymous listeners capture
     * the activity and would otherwise keep it reachable through the views.
     */
    protected void unbind(T target) {
      target.mapView = null;
      target.hideLayout = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.topLeftText = null;
      target.textDistance = null;
      target.textTime = null;
      target.topRightText = null;
      target.textLocationAddress = null;
      target.centerPoint = null;
      target.drawerLayout = null;
      indexButtonView.setOnClickListener(null);
      target.actionButton = null;
      progressViewView.setOnClickListener(null);
      target.progressView = null;
      target.toolbarTitle = null;
      navImageView.setOnClickListener(null);
      target.navImage = null;
      setImageView.setOnClickListener(null);
      target.setImage = null;
      target.textUseCar = null;
      layoutUseCarView.setOnClickListener(null);
      target.layoutUseCar = null;
      target.mainMarkLayout = null;
      target.bottomLayout = null;
      target.mainButtonGrid = null;
      target.mainTopImage = null;
      mainBicycleUseView.setOnClickListener(null);
    }
  }
}

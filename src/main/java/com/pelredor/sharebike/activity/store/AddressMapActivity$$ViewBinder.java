/*
 * Wires the views and click handlers of an AddressMapActivity: bind looks up each required view by
 * id in source, casts it into the matching field of target, and attaches debounced click listeners
 * that forward to target.onViewClicked. The returned InnerUnbinder keeps the two clickable views
 * so that unbind can later null the fields and detach those listeners, and it may be used only
 * once.
 */
package com.pelredor.sharebike.activity.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.pelredor.sharebike.R;

public class AddressMapActivity$$ViewBinder<T extends AddressMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string labels this binding in the error raised when the id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.text_city, "field 'textCity'");
    target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.text_search, "method 'onViewClicked'");
    // Kept on the unbinder because target has no field for this view, and unbind needs it to clear
    // the listener.
    unbinder.viewTextSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav_image, "method 'onViewClicked'");
    unbinder.viewNavImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds target only until the first unbind, so that a later call can detect the bindings are
   * already gone.
   */
  protected static class InnerUnbinder<T extends AddressMapActivity> implements Unbinder {
    private T target;

    View viewTextSearch;

    View viewNavImage;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textCity = null;
      target.mapView = null;
      target.recyclerView = null;
      viewTextSearch.setOnClickListener(null);
      viewNavImage.setOnClickListener(null);
    }
  }
}

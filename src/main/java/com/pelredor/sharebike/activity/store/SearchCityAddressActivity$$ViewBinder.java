/*
 * Binds SearchCityAddressActivity's edit field and list, and routes taps on the search text to
 * onViewClicked. The tap goes through DebouncingOnClickListener, which ignores repeated taps that
 * arrive before it re-enables. The tapped view is kept on the unbinder, so unbind can remove its
 * listener as well as null the two fields.
 */
package com.pelredor.sharebike.activity.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class SearchCityAddressActivity$$ViewBinder<T extends SearchCityAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // Looked up as required; the text names the method bound to it in the error for a missing id.
    view = finder.findRequiredView(source, R.id.text_search, "method 'onViewClicked'");
    // Kept here because the activity has no field for this view, and unbind still needs it.
    unbinder.textSearchView = view;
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

  protected static class InnerUnbinder<T extends SearchCityAddressActivity> implements Unbinder {
    /**
     * The search view whose listener unbind removes.
     */
    View textSearchView;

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
      target.editText = null;
      target.recyclerView = null;
      // Removing the listener stops the view from calling back into the activity after unbind.
      textSearchView.setOnClickListener(null);
    }
  }
}

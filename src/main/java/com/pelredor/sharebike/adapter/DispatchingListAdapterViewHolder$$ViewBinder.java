/*
 * Assigns the four text views of DispatchingListAdapterViewHolder from their ids and provides a
 * one-shot unbinder that clears them. Each lookup goes through findRequiredView, which rejects a
 * missing id with the quoted field description, and then castView converts the view to the field's
 * declared type. The returned InnerUnbinder keeps the target until unbind nulls jobNumber,
 * surplusCount, bak and distance. A second unbind throws IllegalStateException.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class DispatchingListAdapterViewHolder$$ViewBinder<T extends DispatchingListAdapterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a lookup fails, the exception leaves bind and
    // the unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // View binding adapter for field 'jobNumber'
    View view;
    view = finder.findRequiredView(source, R.id.job_number, "field 'jobNumber'");
    target.jobNumber = finder.castView(view, R.id.job_number, "field 'jobNumber'");

    // View binding adapter for field 'surplusCount'
    view = finder.findRequiredView(source, R.id.surplus_count, "field 'surplusCount'");
    target.surplusCount = finder.castView(view, R.id.surplus_count, "field 'surplusCount'");

    // View binding adapter for field 'bak'
    view = finder.findRequiredView(source, R.id.bak, "field 'bak'");
    target.bak = finder.castView(view, R.id.bak, "field 'bak'");

    // View binding adapter for field 'distance'
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DispatchingListAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference both releases the holder and marks this unbinder as used for the
      // check above.
      target = null;
    }

    protected void unbind(T target) {
      target.jobNumber = null;
      target.surplusCount = null;
      target.bak = null;
      target.distance = null;
    }
  }
}

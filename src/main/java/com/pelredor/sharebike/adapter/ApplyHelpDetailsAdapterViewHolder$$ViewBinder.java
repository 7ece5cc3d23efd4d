/*
 * Binds a holder's single image view by id from the item view, casting it to the field's
 * SquareImageView type and failing if it is missing. The returned unbinder nulls that field once;
 * calling unbind again throws IllegalStateException.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.view.SquareImageView;

public class ApplyHelpDetailsAdapterViewHolder$$ViewBinder<T extends ApplyHelpDetailsAdapterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyHelpDetailsAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting target to null after the hook runs is what makes the check above reject a repeat
      // call.
      target = null;
    }

    protected void unbind(T target) {
      target.imageView = null;
    }
  }
}

/*
 * Connects MyClaimBikesAdapterViewHolder's two text fields to views in an item layout, and can
 * clear them again. bind looks up each id in the source, casts the view and stores it in the
 * holder field. It then returns an unbinder that holds the holder. Calling unbind once nulls both
 * fields; a second call throws.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class MyClaimBikesAdapterViewHolder$$ViewBinder<T extends com.pelredor.sharebike.adapter.MyClaimBikesAdapterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the layout lacks this id, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.sharebike.adapter.MyClaimBikesAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated call fail at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    
    protected void unbind(T target) {
      target.textCode = null;
      target.textState = null;
    }
  }
}

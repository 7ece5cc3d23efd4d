/*
 * Connects MyViewHolder's title and content text views to views in a layout, and can clear them
 * again. bind finds each required id in the source, casts it and assigns the holder field, then
 * returns an unbinder that keeps the holder. unbind nulls both fields and forgets the holder;
 * calling it a second time throws.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class MyViewHolder$$ViewBinder<T extends com.pelredor.sharebike.adapter.MyViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // If the layout has no view with this id, findRequiredView fails with an error naming the
    // field rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.sharebike.adapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    
    protected void unbind(T target) {
      target.textTitle = null;
      target.textContent = null;
    }
  }
}

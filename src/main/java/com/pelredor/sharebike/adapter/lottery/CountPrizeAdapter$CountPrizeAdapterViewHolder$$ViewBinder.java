/*
 * Fills the three text fields of a CountPrizeAdapter row holder from its inflated view and returns
 * an Unbinder that clears them again. bind looks up each view by id, casts it and stores it on the
 * holder. The returned InnerUnbinder keeps that holder only until unbind is called once.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class CountPrizeAdapter$CountPrizeAdapterViewHolder$$ViewBinder<T extends CountPrizeAdapter.CountPrizeAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, through an overridable hook, so a subclass can
    // return its own InnerUnbinder and still get the same field assignments.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.client_code, "field 'clientCode'");
    target.clientCode = (TextView) finder.castView(view, R.id.client_code, "field 'clientCode'");
    View view1 = (View) finder.findRequiredView(source, R.id.create_date, "field 'createDate'");
    target.createDate = (TextView) finder.castView(view1, R.id.create_date, "field 'createDate'");
    View view2 = (View) finder.findRequiredView(source, R.id.unix_date, "field 'unixDate'");
    target.unixDate = (TextView) finder.castView(view2, R.id.unix_date, "field 'unixDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CountPrizeAdapter.CountPrizeAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.clientCode = null;
      target.createDate = null;
      target.unixDate = null;
    }
  }
}

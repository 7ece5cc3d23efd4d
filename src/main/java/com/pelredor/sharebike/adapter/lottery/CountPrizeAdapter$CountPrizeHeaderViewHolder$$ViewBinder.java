/*
 * Wires the four number views of the CountPrizeAdapter header holder to their layout ids and
 * returns an Unbinder that later sets them to null. bind runs one find-then-cast pair per field,
 * in declaration order. The unbinder keeps the holder only until its single unbind call.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class CountPrizeAdapter$CountPrizeHeaderViewHolder$$ViewBinder<T extends CountPrizeAdapter.CountPrizeHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the target field, so a missing id or a view of the wrong class
    // is reported against number1 rather than only by its id.
    View view = (View) finder.findRequiredView(source, R.id.number_1, "field 'number1'");
    target.number1 = (TextView) finder.castView(view, R.id.number_1, "field 'number1'");
    View view1 = (View) finder.findRequiredView(source, R.id.number_2, "field 'number2'");
    target.number2 = (TextView) finder.castView(view1, R.id.number_2, "field 'number2'");
    View view2 = (View) finder.findRequiredView(source, R.id.number_3, "field 'number3'");
    target.number3 = (TextView) finder.castView(view2, R.id.number_3, "field 'number3'");
    View view3 = (View) finder.findRequiredView(source, R.id.number_4, "field 'number4'");
    target.number4 = (TextView) finder.castView(view3, R.id.number_4, "field 'number4'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CountPrizeAdapter.CountPrizeHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields is what makes the null check above reject
      // repeated calls.
      target = null;
    }

    protected void unbind(T target) {
      target.number1 = null;
      target.number2 = null;
      target.number3 = null;
      target.number4 = null;
    }
  }
}

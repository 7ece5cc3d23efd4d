/*
 * Binds and clears the three summary labels of
 * JoinHelpInsertAdapter.JoinHelpInsertHeaderViewHolder, which the adapter fills from
 * MutualAidInfo. bind looks each view up by id in the source, casts it to the field type and
 * returns an Unbinder that holds the header until unbind.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class JoinHelpInsertAdapter$JoinHelpInsertHeaderViewHolder$$ViewBinder<T extends JoinHelpInsertAdapter.JoinHelpInsertHeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears further fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_all_amount, "field 'textAllAmount'");
    target.textAllAmount = finder.castView(view, R.id.text_all_amount, "field 'textAllAmount'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.text_average_amount, "field 'textAverageAmount'");
    target.textAverageAmount = finder.castView(view, R.id.text_average_amount, "field 'textAverageAmount'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinHelpInsertAdapter.JoinHelpInsertHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs once from unbind and nulls exactly the three labels bind assigned.
     */
    protected void unbind(T target) {
      target.textAllAmount = null;
      target.textCount = null;
      target.textAverageAmount = null;
    }
  }
}

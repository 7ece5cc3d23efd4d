/*
 * Connects PayActivity to its layout. bind looks up each required view by id and casts it into the
 * activity's field. It also gives the four clickable views a debouncing click listener that
 * forwards every click to the single onViewClicked handler. The views that carry a listener are
 * kept in the returned InnerUnbinder, so a later unbind call can null the fields and detach those
 * listeners. unbind works once only.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only labels the field or method in the error Butter Knife raises when
    // the id is not found in the layout.
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.use_score, "field 'textUseScore' and method 'onViewClicked'");
    target.textUseScore = finder.castView(view, R.id.use_score, "field 'textUseScore'");
    // use_score is both a bound field and a click target, so its view is also kept in the
    // unbinder; clearing the field alone would leave the listener attached.
    unbinder.useScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_zfb, "field 'radioZfb'");
    target.radioZfb = finder.castView(view, R.id.radio_zfb, "field 'radioZfb'");
    view = finder.findRequiredView(source, R.id.radio_wx, "field 'radioWx'");
    target.radioWx = finder.castView(view, R.id.radio_wx, "field 'radioWx'");
    view = finder.findRequiredView(source, R.id.end_score, "field 'endScore'");
    target.endScore = finder.castView(view, R.id.end_score, "field 'endScore'");
    view = finder.findRequiredView(source, R.id.end_money, "field 'endMoney'");
    target.endMoney = finder.castView(view, R.id.end_money, "field 'endMoney'");
    view = finder.findRequiredView(source, R.id.all_score, "field 'textAllScore'");
    target.textAllScore = finder.castView(view, R.id.all_score, "field 'textAllScore'");
    // The three views from here on have a click handler but no field, so the unbinder's reference
    // is the only one kept.
    view = finder.findRequiredView(source, R.id.zfb_layout, "method 'onViewClicked'");
    unbinder.zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_layout, "method 'onViewClicked'");
    unbinder.wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass of the binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple implementation of {@link Unbinder} that just invokes {@link #unbind} method.
   */
  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done, which is how a second unbind call is detected.
     */
    private T target;

    View useScoreView;
    View zfbLayoutView;
    View wxLayoutView;
    View buttonView;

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
     * Removing the listeners matters because each anonymous listener holds the activity, so a view
     * that lives on would keep it reachable.
     */
    protected void unbind(T target) {
      target.textMoney = null;
      useScoreView.setOnClickListener(null);
      target.textUseScore = null;
      target.radioZfb = null;
      target.radioWx = null;
      target.endScore = null;
      target.endMoney = null;
      target.textAllScore = null;
      zfbLayoutView.setOnClickListener(null);
      wxLayoutView.setOnClickListener(null);
      buttonView.setOnClickListener(null);
    }
  }
}

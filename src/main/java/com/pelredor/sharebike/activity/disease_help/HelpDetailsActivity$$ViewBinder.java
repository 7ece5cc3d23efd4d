/*
 * Binds a HelpDetailsActivity's fields to views found in a source, and sends clicks on six of
 * those views to the activity's onViewClicked. bind looks up each view through the Finder and
 * casts it into the matching target field. For each clickable view it also stores the view on an
 * InnerUnbinder and attaches a DebouncingOnClickListener. The returned unbinder works once: unbind
 * removes the stored listeners and nulls the target's fields, and it drops its target reference,
 * so a second call throws IllegalStateException.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

// Generated code from Butter Knife. Do not modify!
public class HelpDetailsActivity$$ViewBinder<T extends com.pelredor.sharebike.activity.disease_help.HelpDetailsActivity> implements ViewBinder<T> {
  /**
   * Lookups run in field order, and findRequiredView fails on the first id missing from source, so
   * fields assigned before that point stay set; the description string names the field in that
   * failure.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each clickable view is copied into its unbinder slot
    // before the local is overwritten by the next find.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.memberId, "field 'memberId'");
    target.memberId = finder.castView(view, R.id.memberId, "field 'memberId'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_card_code, "field 'textCardCode'");
    target.textCardCode = finder.castView(view, R.id.text_card_code, "field 'textCardCode'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_create_time, "field 'textCreateTime'");
    target.textCreateTime = finder.castView(view, R.id.text_create_time, "field 'textCreateTime'");
    view = finder.findRequiredView(source, R.id.text_effect_time, "field 'textEffectTime'");
    target.textEffectTime = finder.castView(view, R.id.text_effect_time, "field 'textEffectTime'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    // This description names both the field and onViewClicked because the same view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The view is stored separately from target.button so unbind can still reach it and clear its
    // listener.
    unbinder.buttonView = view;
    // The clicked view is passed through unchanged, so onViewClicked tells the six click sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
    target.payButton = finder.castView(view, R.id.pay_button, "field 'payButton'");
    unbinder.payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_v_button, "field 'payVButton' and method 'onViewClicked'");
    target.payVButton = finder.castView(view, R.id.pay_v_button, "field 'payVButton'");
    unbinder.payVButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_money_state, "field 'textMoneyState' and method 'onViewClicked'");
    target.textMoneyState = finder.castView(view, R.id.text_money_state, "field 'textMoneyState'");
    unbinder.textMoneyStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_money_state1, "field 'textMoneyState1' and method 'onViewClicked'");
    target.textMoneyState1 = finder.castView(view, R.id.text_money_state1, "field 'textMoneyState1'");
    unbinder.textMoneyState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_money_state2, "field 'textMoneyState2' and method 'onViewClicked'");
    target.textMoneyState2 = finder.castView(view, R.id.text_money_state2, "field 'textMoneyState2'");
    unbinder.textMoneyState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Callers keep this unbinder and call unbind once, when the views are no longer needed.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass of this binder can supply an unbinder that clears extra
   * bindings of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clickable views from one bind call, for one later unbind.
   */
  protected static class InnerUnbinder<T extends com.pelredor.sharebike.activity.disease_help.HelpDetailsActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks this unbinder as spent.
     */
    private T target;

    /**
     * Each of these six view slots is filled during bind, and unbind reads it to clear that view's
     * click listener.
     */
    View buttonView;

    View payButtonView;

    View payVButtonView;

    View textMoneyStateView;

    View textMoneyState1View;

    View textMoneyState2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected here, before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing goes through the protected overload so a subclass can extend it; the reference is
      // dropped only after that overload returns.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view, then the paired target field is nulled, so
     * the activity holds no view references afterwards.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.memberId = null;
      target.textName = null;
      target.textCardCode = null;
      target.textPhone = null;
      target.textState = null;
      target.textCreateTime = null;
      target.textEffectTime = null;
      target.textMoney = null;
      buttonView.setOnClickListener(null);
      target.button = null;
      payButtonView.setOnClickListener(null);
      target.payButton = null;
      payVButtonView.setOnClickListener(null);
      target.payVButton = null;
      textMoneyStateView.setOnClickListener(null);
      target.textMoneyState = null;
      textMoneyState1View.setOnClickListener(null);
      target.textMoneyState1 = null;
      textMoneyState2View.setOnClickListener(null);
      target.textMoneyState2 = null;
    }
  }
}

/*
 * Binds the view fields of DiamondExchangeGoldActivity and wires its click handler. bind looks up
 * each view through the Finder, casts it into the matching target field, and for each clickable
 * view records it in an InnerUnbinder and attaches a listener. Clicks on the four preset buttons,
 * the edit field and the exchange button all reach target.onViewClicked. The returned
 * InnerUnbinder holds the target and the clickable views; calling unbind removes those listeners
 * and nulls every bound field, and it may run only once.
 */
package com.pelredor.sharebike.activity.bike;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class DiamondExchangeGoldActivity$$ViewBinder<T extends DiamondExchangeGoldActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and the method if there is one, so that the error
    // for a missing or wrongly typed view says which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.my_diamonds, "field 'myDiamonds'");
    target.myDiamonds = finder.castView(view, R.id.my_diamonds, "field 'myDiamonds'");
    view = finder.findRequiredView(source, R.id.client_code, "field 'clientCode'");
    target.clientCode = finder.castView(view, R.id.client_code, "field 'clientCode'");
    view = finder.findRequiredView(source, R.id.exchange_rate, "field 'exchangeRate'");
    target.exchangeRate = finder.castView(view, R.id.exchange_rate, "field 'exchangeRate'");
    view = finder.findRequiredView(source, R.id.check_btn_1, "field 'checkBtn1' and method 'onViewClicked'");
    target.checkBtn1 = finder.castView(view, R.id.check_btn_1, "field 'checkBtn1'");
    // The view is kept in the unbinder because unbind later nulls checkBtn1 on the target but
    // still needs the view to detach its listener.
    unbinder.view2131755255 = view;
    // The ButterKnife debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining clickable views follow the same steps: bind the field, record the view, and
    // send the click to onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.check_btn_2, "field 'checkBtn2' and method 'onViewClicked'");
    target.checkBtn2 = finder.castView(view, R.id.check_btn_2, "field 'checkBtn2'");
    unbinder.view2131755256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_btn_3, "field 'checkBtn3' and method 'onViewClicked'");
    target.checkBtn3 = finder.castView(view, R.id.check_btn_3, "field 'checkBtn3'");
    unbinder.view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_btn_4, "field 'checkBtn4' and method 'onViewClicked'");
    target.checkBtn4 = finder.castView(view, R.id.check_btn_4, "field 'checkBtn4'");
    unbinder.view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_btn_4, "field 'editBtn4' and method 'onViewClicked'");
    target.editBtn4 = finder.castView(view, R.id.edit_btn_4, "field 'editBtn4'");
    unbinder.view2131755259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // getGoldNum only displays the computed coin amount, so it gets no listener and is not
    // recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.get_gold_num, "field 'getGoldNum'");
    target.getGoldNum = finder.castView(view, R.id.get_gold_num, "field 'getGoldNum'");
    view = finder.findRequiredView(source, R.id.exchange_button, "field 'exchangeButton' and method 'onViewClicked'");
    target.exchangeButton = finder.castView(view, R.id.exchange_button, "field 'exchangeButton'");
    unbinder.view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclass binders can override this factory to return their own unbinder, which can extend
   * unbind(T) for extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus one field for each view that received a click listener,
   * so the listeners can be removed after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends DiamondExchangeGoldActivity> implements Unbinder {
    private T target;

    View view2131755255;

    View view2131755256;

    View view2131755257;

    View view2131755258;

    View view2131755259;

    View view2131755261;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind call throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, its listener is removed through the stored view reference and then
     * the target field is nulled. Listener removal uses the unbinder's own references rather than
     * the target's fields.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.myDiamonds = null;
      target.clientCode = null;
      target.exchangeRate = null;
      view2131755255.setOnClickListener(null);
      target.checkBtn1 = null;
      view2131755256.setOnClickListener(null);
      target.checkBtn2 = null;
      view2131755257.setOnClickListener(null);
      target.checkBtn3 = null;
      view2131755258.setOnClickListener(null);
      target.checkBtn4 = null;
      view2131755259.setOnClickListener(null);
      target.editBtn4 = null;
      target.getGoldNum = null;
      view2131755261.setOnClickListener(null);
      target.exchangeButton = null;
    }
  }
}

/*
 * Wires the wallet screen's seven views from a source into fields of a WalletActivity and routes
 * clicks on four of them to its onViewClicked. bind looks up each view by id, casts it into the
 * target's field and keeps the four clickable views in the returned InnerUnbinder. That unbinder
 * later removes their listeners and nulls every field. bind needs the layout already in place, and
 * unbind may be called once only.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout lacking any of these ids stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.client_cash, "field 'clientCash'");
    target.clientCash = finder.castView(view, R.id.client_cash, "field 'clientCash'");
    view = finder.findRequiredView(source, R.id.quit_money, "field 'quitMoney' and method 'onViewClicked'");
    target.quitMoney = finder.castView(view, R.id.quit_money, "field 'quitMoney'");
    // The clickable view is kept in the unbinder because unbind needs it to detach the listener,
    // and it cannot reach the view through a field it has already cleared.
    unbinder.quitMoneyView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exchange_gold, "field 'exchangeGold' and method 'onViewClicked'");
    target.exchangeGold = finder.castView(view, R.id.exchange_gold, "field 'exchangeGold'");
    unbinder.exchangeGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exchange_money, "field 'exchangeMoney' and method 'onViewClicked'");
    target.exchangeMoney = finder.castView(view, R.id.exchange_money, "field 'exchangeMoney'");
    unbinder.exchangeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_diamond, "field 'getDiamond' and method 'onViewClicked'");
    target.getDiamond = finder.castView(view, R.id.get_diamond, "field 'getDiamond'");
    unbinder.getDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gold, "field 'gold'");
    target.gold = finder.castView(view, R.id.gold, "field 'gold'");
    view = finder.findRequiredView(source, R.id.diamonds, "field 'diamonds'");
    target.diamonds = finder.castView(view, R.id.diamonds, "field 'diamonds'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WalletActivity> implements Unbinder {
    private T target;

    View quitMoneyView;

    View exchangeGoldView;

    View exchangeMoneyView;

    View getDiamondView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws here instead of
      // writing to the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.clientCash = null;
      // Listeners are cleared through the stored views because each anonymous listener holds the
      // target, which would otherwise stay reachable from the views.
      quitMoneyView.setOnClickListener(null);
      target.quitMoney = null;
      exchangeGoldView.setOnClickListener(null);
      target.exchangeGold = null;
      exchangeMoneyView.setOnClickListener(null);
      target.exchangeMoney = null;
      getDiamondView.setOnClickListener(null);
      target.getDiamond = null;
      target.gold = null;
      target.diamonds = null;
    }
  }
}

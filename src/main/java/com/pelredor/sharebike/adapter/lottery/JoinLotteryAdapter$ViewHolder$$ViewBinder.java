/*
 * Looks up each of the six views of a join-list row by resource id and stores them in the matching
 * package-visible fields of JoinLotteryAdapter.ViewHolder. It then returns an Unbinder that later
 * nulls those same fields. The holder's fields are only usable after bind has run, and the
 * returned unbinder can be used once.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class JoinLotteryAdapter$ViewHolder$$ViewBinder<T extends JoinLotteryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so the fields it clears are
    // on the same holder that bind fills.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the row, naming the field in its
    // message, so a field is never left null. castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.client_join_logo, "field 'clientJoinLogo'");
    target.clientJoinLogo = finder.castView(view, R.id.client_join_logo, "field 'clientJoinLogo'");
    view = finder.findRequiredView(source, R.id.join_user_name, "field 'joinUserName'");
    target.joinUserName = finder.castView(view, R.id.join_user_name, "field 'joinUserName'");
    view = finder.findRequiredView(source, R.id.join_user_ip, "field 'joinUserIp'");
    target.joinUserIp = finder.castView(view, R.id.join_user_ip, "field 'joinUserIp'");
    view = finder.findRequiredView(source, R.id.join_user_time, "field 'joinUserTime'");
    target.joinUserTime = finder.castView(view, R.id.join_user_time, "field 'joinUserTime'");
    view = finder.findRequiredView(source, R.id.join_unit, "field 'joinUnit'");
    target.joinUnit = finder.castView(view, R.id.join_unit, "field 'joinUnit'");
    view = finder.findRequiredView(source, R.id.join_user_num, "field 'joinUserNum'");
    target.joinUserNum = finder.castView(view, R.id.join_user_num, "field 'joinUserNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind runs. Nulling the target afterwards is what makes a second
   * unbind detectable.
   */
  protected static class InnerUnbinder<T extends JoinLotteryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws here instead of touching a holder whose fields were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the six fields that bind assigns. A view added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.clientJoinLogo = null;
      target.joinUserName = null;
      target.joinUserIp = null;
      target.joinUserTime = null;
      target.joinUnit = null;
      target.joinUserNum = null;
    }
  }
}

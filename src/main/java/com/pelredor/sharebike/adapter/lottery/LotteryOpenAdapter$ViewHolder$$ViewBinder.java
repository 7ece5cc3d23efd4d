/*
 * Finds the five views of a past-draw row by resource id and assigns them into
 * LotteryOpenAdapter.ViewHolder's fields. It returns an Unbinder that clears them again. Reading
 * the fields is only valid between bind and unbind, and the unbinder may be called once.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class LotteryOpenAdapter$ViewHolder$$ViewBinder<T extends LotteryOpenAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the same target whose fields are set below is the one later cleared.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws on a missing id, with the quoted field name in the message. The following
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.his_user_name, "field 'hisUserName'");
    target.hisUserName = finder.castView(view, R.id.his_user_name, "field 'hisUserName'");
    view = finder.findRequiredView(source, R.id.his_user_id, "field 'hisUserId'");
    target.hisUserId = finder.castView(view, R.id.his_user_id, "field 'hisUserId'");
    view = finder.findRequiredView(source, R.id.his_lottery_num, "field 'hisLotteryNum'");
    target.hisLotteryNum = finder.castView(view, R.id.his_lottery_num, "field 'hisLotteryNum'");
    view = finder.findRequiredView(source, R.id.join_unit_2, "field 'joinUnit2'");
    target.joinUnit2 = finder.castView(view, R.id.join_unit_2, "field 'joinUnit2'");
    view = finder.findRequiredView(source, R.id.his_user_num, "field 'hisUserNum'");
    target.hisUserNum = finder.castView(view, R.id.his_user_num, "field 'hisUserNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps a reference to the holder until unbind, then drops it.
   */
  protected static class InnerUnbinder<T extends LotteryOpenAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind once the target has been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields bind sets. The two lists must stay in step.
     */
    protected void unbind(T target) {
      target.hisUserName = null;
      target.hisUserId = null;
      target.hisLotteryNum = null;
      target.joinUnit2 = null;
      target.hisUserNum = null;
    }
  }
}

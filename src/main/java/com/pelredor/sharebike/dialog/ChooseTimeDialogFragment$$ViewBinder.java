/*
 * Connects a ChooseTimeDialogFragment to its inflated layout. bind looks up seven views by id,
 * casts each one to the field's type and stores it on the target, then returns an unbinder that
 * holds the target. Calling unbind on that unbinder nulls the same seven fields, and calling it a
 * second time is rejected.
 */
package com.pelredor.sharebike.dialog;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ChooseTimeDialogFragment$$ViewBinder<T extends ChooseTimeDialogFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder can
    // supply its own type. It only keeps the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id fails here with the quoted field name in the message.
    // A layout that lacks any of these seven ids therefore cannot be bound.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.choose_layout, "field 'chooseLayout'");
    target.chooseLayout = finder.castView(view, R.id.choose_layout, "field 'chooseLayout'");
    view = finder.findRequiredView(source, R.id.keep_button, "field 'keepButton'");
    target.keepButton = finder.castView(view, R.id.keep_button, "field 'keepButton'");
    view = finder.findRequiredView(source, R.id.over_button, "field 'overButton'");
    target.overButton = finder.castView(view, R.id.over_button, "field 'overButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseTimeDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target afterwards marks the bindings as released. A repeat call throws instead of
      // touching a fragment whose views are already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textTitle = null;
      target.textContent = null;
      target.text1 = null;
      target.spinner = null;
      target.chooseLayout = null;
      target.keepButton = null;
      target.overButton = null;
    }
  }
}

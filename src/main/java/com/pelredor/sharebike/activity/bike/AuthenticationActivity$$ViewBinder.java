/*
 * Binds AuthenticationActivity's name and ID-number EditTexts and routes clicks on the button view
 * to its no-argument onViewClicked. The returned InnerUnbinder keeps the button so unbind can
 * detach its listener and null both fields. A second unbind call is refused.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups so the button can be stored on it once it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_auth_code, "field 'editAuthCode'");
    target.editAuthCode = finder.castView(view, R.id.edit_auth_code, "field 'editAuthCode'");
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's handler takes no argument and serves
        // this single button.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AuthenticationActivity> implements Unbinder {
    private T target;

    View button;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so any repeat call fails here with IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editName = null;
      target.editAuthCode = null;
      button.setOnClickListener(null);
    }
  }
}

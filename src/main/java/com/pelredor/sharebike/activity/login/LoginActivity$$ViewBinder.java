/*
 * Binds the login screen's views into LoginActivity's fields and sends clicks on the login text,
 * the register text and the forgot-password text to its onViewClicked. bind finds each required
 * view by id, casts it into the matching field, and records the three clickable views on an
 * InnerUnbinder. That unbinder later removes those listeners and nulls the fields; a second unbind
 * call throws.
 */
package com.pelredor.sharebike.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so an error for a missing id says
    // which binding failed.
    view = finder.findRequiredView(source, R.id.login_text, "field 'loginText' and method 'onViewClicked'");
    target.loginText = finder.castView(view, R.id.login_text, "field 'loginText'");
    unbinder.loginTextView = view;
    // The debouncing listener drops a repeat click that comes right after the first, so one quick
    // double tap sends one login request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    unbinder.textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_text, "field 'bottomText'");
    target.bottomText = finder.castView(view, R.id.bottom_text, "field 'bottomText'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    // text_forget_password has no field in LoginActivity and gets only a click listener; its view
    // is kept here just so that listener can be removed.
    view = finder.findRequiredView(source, R.id.text_forget_password, "method 'onViewClicked'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return a different InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    View loginTextView;

    View textRegisterView;

    View forgetPasswordView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored clickable view loses its listener, which captures the activity, and each bound
     * field is nulled; forgetPasswordView is only unhooked because it has no field.
     */
    protected void unbind(T target) {
      loginTextView.setOnClickListener(null);
      target.loginText = null;
      textRegisterView.setOnClickListener(null);
      target.textRegister = null;
      target.bottomText = null;
      target.editPhone = null;
      target.editPassword = null;
      forgetPasswordView.setOnClickListener(null);
    }
  }
}

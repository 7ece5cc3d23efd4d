/*
 * Binds the forgot-password screen's views into ForgetPasswordActivity's fields and sends clicks
 * on the register text and the auth button to its onViewClicked. bind looks up each required view
 * by id in the source, casts it into the matching field of the target, and records the two
 * clickable views on an InnerUnbinder. The returned unbinder holds the target until unbind is
 * called, which removes those listeners and nulls every bound field; unbind works only once.
 */
package com.pelredor.sharebike.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so a failure to find the id in the
    // layout reports which binding it was for.
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    unbinder.textRegisterView = view;
    // Butterknife's debouncing listener drops a second click that arrives right after the first,
    // so a quick double tap does not call onViewClicked twice.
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
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.edit_auth, "field 'editAuth'");
    target.editAuth = finder.castView(view, R.id.edit_auth, "field 'editAuth'");
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
    view = finder.findRequiredView(source, R.id.button_auth, "field 'buttonAuth' and method 'onViewClicked'");
    target.buttonAuth = finder.castView(view, R.id.button_auth, "field 'buttonAuth'");
    unbinder.buttonAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    /**
     * Only views with a click listener are kept here, because only they need a listener removed on
     * unbind.
     */
    View textRegisterView;

    View buttonAuthView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the stored views because the anonymous listeners capture the target
     * activity; the fields are nulled so the activity no longer holds the views.
     */
    protected void unbind(T target) {
      textRegisterView.setOnClickListener(null);
      target.textRegister = null;
      target.bottomText = null;
      target.editPhone = null;
      target.linearLayout = null;
      target.editPassword = null;
      target.linearLayout2 = null;
      target.editAuth = null;
      target.linearLayout3 = null;
      buttonAuthView.setOnClickListener(null);
      target.buttonAuth = null;
    }
  }
}

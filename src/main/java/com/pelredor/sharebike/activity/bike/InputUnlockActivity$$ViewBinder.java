/*
 * Connects the three InputUnlockActivity fields to layout views by id and routes debounced clicks
 * on the unlock text to the activity's no-argument onViewClicked. The returned unbinder keeps that
 * one clickable view so its listener can be removed, then nulls the fields; it can be released
 * once.
 */
package com.pelredor.sharebike.activity.bike;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class InputUnlockActivity$$ViewBinder<T extends InputUnlockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    // The click target is also bound as a field, so the view is stored on the unbinder to detach
    // its listener later.
    view = finder.findRequiredView(source, R.id.unlock_text, "field 'unlockText' and method 'onViewClicked'");
    target.unlockText = finder.castView(view, R.id.unlock_text, "field 'unlockText'");
    unbinder.unlockTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because this screen has a single clickable view.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InputUnlockActivity> implements Unbinder {
    private T target;

    View unlockTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only unlockTextView carries a listener, so it is the only view that needs detaching.
     */
    protected void unbind(T target) {
      target.editText = null;
      target.topText = null;
      unlockTextView.setOnClickListener(null);
      target.unlockText = null;
    }
  }
}

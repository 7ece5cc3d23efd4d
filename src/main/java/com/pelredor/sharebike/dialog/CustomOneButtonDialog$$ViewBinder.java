/*
 * Connects a CustomOneButtonDialog to its content view. bind stores the title, message and button
 * views on the target and sends debounced button clicks to onViewClicked. The unbinder keeps the
 * button view so that unbind can remove that listener before nulling the target's fields. A second
 * unbind throws.
 */
package com.pelredor.sharebike.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class CustomOneButtonDialog$$ViewBinder<T extends CustomOneButtonDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.text_message, "field 'textMessage'");
    // A missing id fails here, and the message names both the field and the click method that rely
    // on this view.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CustomOneButtonDialog> implements Unbinder {
    private T target;

    /**
     * Held so that unbind can detach the listener that calls back into the target.
     */
    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textTitle = null;
      target.textMessage = null;
      buttonView.setOnClickListener(null);
      target.button = null;
    }
  }
}

/*
 * Connects a CustomDialog to its content view. bind stores the title, message and both button
 * views on the target and routes clicks on either button to onViewClicked. The unbinder remembers
 * the two button views so that unbind can detach their click listeners as well as null the
 * target's fields.
 */
package com.pelredor.sharebike.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class CustomDialog$$ViewBinder<T extends CustomDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.text_message, "field 'textMessage'");
    // Each button gets a debouncing listener, so a second tap right after the first is dropped and
    // onViewClicked runs once.
    view = finder.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onViewClicked'");
    target.positiveButton = finder.castView(view, R.id.positive_button, "field 'positiveButton'");
    unbinder.positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onViewClicked'");
    target.negativeButton = finder.castView(view, R.id.negative_button, "field 'negativeButton'");
    unbinder.negativeButtonView = view;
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

  protected static class InnerUnbinder<T extends CustomDialog> implements Unbinder {
    private T target;

    /**
     * The unbinder holds references to the clicked views so that unbind can detach the listeners
     * that call back into the target.
     */
    View positiveButtonView;

    View negativeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws. target is cleared only after the fields and listeners are
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textTitle = null;
      target.textMessage = null;
      // Removing the listener first stops a late tap from calling onViewClicked on a target whose
      // fields are now null.
      positiveButtonView.setOnClickListener(null);
      target.positiveButton = null;
      negativeButtonView.setOnClickListener(null);
      target.negativeButton = null;
    }
  }
}

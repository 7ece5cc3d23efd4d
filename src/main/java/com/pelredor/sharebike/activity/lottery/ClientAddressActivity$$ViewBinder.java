/*
 * Binds the address form's three text fields and its save button into a ClientAddressActivity.
 * Each view is looked up by required id and cast into the target's field. Only save_button gets a
 * debouncing click listener, which forwards to onViewClicked, and only that view is kept on the
 * unbinder. Unbinding detaches that listener and nulls all four fields, and a second unbind is
 * rejected.
 */
package com.pelredor.sharebike.activity.lottery;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ClientAddressActivity$$ViewBinder<T extends ClientAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.link_name, "field 'linkName'");
    target.linkName = finder.castView(view, R.id.link_name, "field 'linkName'");
    view = finder.findRequiredView(source, R.id.link_phone, "field 'linkPhone'");
    target.linkPhone = finder.castView(view, R.id.link_phone, "field 'linkPhone'");
    view = finder.findRequiredView(source, R.id.link_address, "field 'linkAddress'");
    target.linkAddress = finder.castView(view, R.id.link_address, "field 'linkAddress'");
    // The description names both the field and the click method, so a missing save_button reports
    // both bindings.
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
    // Stored so unbind can remove the listener from the view itself rather than through the nulled
    // field.
    unbinder.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ClientAddressActivity> implements Unbinder {
    private T target;

    /**
     * The only view handle held, because it is the only one given a listener.
     */
    View saveButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws if unbind was already called, since target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linkName = null;
      target.linkPhone = null;
      target.linkAddress = null;
      // The listener is removed before the field is nulled so the view no longer calls back into
      // the activity.
      saveButtonView.setOnClickListener(null);
      target.saveButton = null;
    }
  }
}

/*
 * Wires MyInformationActivity's three EditText fields and its two click handlers to views found in
 * source, and returns an InnerUnbinder that later reverses that wiring. bind looks up each
 * required view by id and casts it into the target field. For the save_button and button ids it
 * keeps the view in the unbinder so the listener can be cleared later. Both clicks reach one
 * onViewClicked(View), which tells them apart by the view's id.
 */
package com.pelredor.sharebike.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class MyInformationActivity$$ViewBinder<T extends MyInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.link_name, "field 'linkName'");
    target.linkName = finder.castView(view, R.id.link_name, "field 'linkName'");
    view = finder.findRequiredView(source, R.id.link_phone, "field 'linkPhone'");
    target.linkPhone = finder.castView(view, R.id.link_phone, "field 'linkPhone'");
    view = finder.findRequiredView(source, R.id.link_address, "field 'linkAddress'");
    target.linkAddress = finder.castView(view, R.id.link_address, "field 'linkAddress'");
    view = finder.findRequiredView(source, R.id.save_button, "method 'onViewClicked'");
    unbinder.saveButton = view;
    // DebouncingOnClickListener hands clicks to doClick, which passes the clicked view p0 on so
    // the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.button = view;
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

  protected static class InnerUnbinder<T extends MyInformationActivity> implements Unbinder {
    private T target;

    View saveButton;

    View button;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null only after clearing, so a second unbind call ends here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linkName = null;
      target.linkPhone = null;
      target.linkAddress = null;
      // The unbinder holds its own references to the two clickable views, so their listeners can
      // be removed even though the target has no fields for them.
      saveButton.setOnClickListener(null);
      button.setOnClickListener(null);
    }
  }
}

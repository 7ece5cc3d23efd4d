/*
 * Connects TakeMallAddressActivity's four input views to its layout and sends clicks on the
 * address row and on the button to onViewClicked. bind looks up each view by id in source and
 * fails if one is absent or of the wrong type. It keeps the two clickable views in the unbinder so
 * their listeners can be removed later. The unbinder may run once; a second unbind throws.
 */
package com.pelredor.sharebike.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class TakeMallAddressActivity$$ViewBinder<T extends TakeMallAddressActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears more bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.edit_door, "field 'editDoor'");
    target.editDoor = finder.castView(view, R.id.edit_door, "field 'editDoor'");
    view = finder.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    unbinder.addressLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap opens the map or submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TakeMallAddressActivity> implements Unbinder {
    private T target;

    View addressLayoutView;

    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of unbind, so a null here means this unbinder has already
      // run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editName = null;
      target.editPhone = null;
      target.textAddress = null;
      target.editDoor = null;

      // The anonymous listeners capture target, so removing them stops these views from keeping
      // the activity reachable.
      addressLayoutView.setOnClickListener(null);

      buttonView.setOnClickListener(null);
    }
  }
}

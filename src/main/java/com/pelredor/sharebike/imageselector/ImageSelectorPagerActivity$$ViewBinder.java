/*
 * Wires the pager activity's views to its fields. bind looks up the toolbar, confirm text,
 * checkbox and pager by id, casts each into the target's fields, and routes clicks on the text and
 * the checkbox to the target's onClick through debouncing listeners. The returned unbinder keeps
 * the two clickable views so unbind can detach their listeners and then null every bound field. It
 * can be used once; a second unbind throws.
 */
package com.pelredor.sharebike.imageselector;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ImageSelectorPagerActivity$$ViewBinder<T extends ImageSelectorPagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is found,
    // before bind returns it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView' and method 'onClick'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    unbinder.textViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onClick'");
    target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'");
    unbinder.checkBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ImageSelectorPagerActivity> implements Unbinder {
    private T target;

    View textViewClick;
    View checkBoxClick;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeat call
      // fails fast instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;

      // Listeners are cleared on the stored views, because the target's field is nulled right
      // after and could no longer reach them.
      textViewClick.setOnClickListener(null);
      target.textView = null;

      checkBoxClick.setOnClickListener(null);
      target.checkBox = null;
      target.viewPager = null;
    }
  }
}

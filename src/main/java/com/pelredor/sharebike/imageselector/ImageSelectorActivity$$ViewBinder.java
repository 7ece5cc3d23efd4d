/*
 * Wires ImageSelectorActivity's views. bind looks up the toolbar, picture grid, folder list and
 * folder label in source, stores them on the target, and routes label taps to onViewClicked. The
 * returned InnerUnbinder later clears those same fields and removes the click listener. bind must
 * run before the activity touches any of these fields.
 */
package com.pelredor.sharebike.imageselector;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class ImageSelectorActivity$$ViewBinder<T extends ImageSelectorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.folder_list, "field 'folderList'");
    target.folderList = finder.castView(view, R.id.folder_list, "field 'folderList'");
    view = finder.findRequiredView(source, R.id.text_folder, "field 'textFolder' and method 'onViewClicked'");
    target.textFolder = finder.castView(view, R.id.text_folder, "field 'textFolder'");
    // Kept so unbind can remove the listener from the exact view it was set on.
    unbinder.textFolderView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap toggles the folder list once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ImageSelectorActivity> implements Unbinder {
    View textFolderView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails at once instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference frees the activity and marks these bindings as cleared for the
      // check above.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.folderList = null;
      textFolderView.setOnClickListener(null);
      target.textFolder = null;
    }
  }
}

/*
 * Resolves a folder row's cover image, name text, count text and radio button by id in the source
 * and casts each into the holder's fields, so the adapter can use them directly. Every id is
 * required, so lookup fails at bind time if the row layout lacks one. The returned unbinder nulls
 * all four fields and can be used once only.
 */
package com.pelredor.sharebike.imageselector.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

public class PopListViewHolder$$ViewBinder<T extends PopListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.dir_name, "field 'dirName'");
    target.dirName = finder.castView(view, R.id.dir_name, "field 'dirName'");
    view = finder.findRequiredView(source, R.id.dir_count, "field 'dirCount'");
    target.dirCount = finder.castView(view, R.id.dir_count, "field 'dirCount'");
    view = finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radio_button, "field 'radioButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PopListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so calling it again throws rather than running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only field references are cleared here; bind attaches no listeners, so there are none to
     * remove.
     */
    protected void unbind(T target) {
      target.imageView = null;
      target.dirName = null;
      target.dirCount = null;
      target.radioButton = null;
    }
  }
}

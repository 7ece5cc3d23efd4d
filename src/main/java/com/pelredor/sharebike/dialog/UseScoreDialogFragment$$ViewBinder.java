/*
 * Connects a UseScoreDialogFragment to its inflated layout. bind looks up the minus and plus
 * labels, the score input and the positive and negative buttons, and stores the first three on the
 * target. Clicks from all four clickable views go to target.onViewClicked with the clicked view.
 * InnerUnbinder keeps those four views so that unbind can detach their listeners and null the
 * target's fields; it accepts only one unbind call.
 */
package com.pelredor.sharebike.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

/**
 * 绑定view和点击事件，解除绑定的时候将view赋值为null
 */

public class UseScoreDialogFragment$$ViewBinder<T extends UseScoreDialogFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // This view is both stored as a field and given a click listener, and the quoted text
        // names both in the error raised if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.text_sub, "field 'textSub' and method 'onViewClicked'");
        target.textSub = (TextView)finder.castView(view,R.id.text_sub, "field 'textSub'");
        // The unbinder holds this view so its listener can be cleared even after the target's
        // field is set to null.
        unbinder.textSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method with the clicked view, and that method
                // tells the clicks apart by view id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_score, "field 'textScore'");
        target.textScore = (EditText)finder.castView(view,R.id.text_score, "field 'textScore'");
        view = (View) finder.findRequiredView(source, R.id.text_add, "field 'textAdd' and method 'onViewClicked'");
        target.textAdd = (TextView)finder.castView(view,R.id.text_add, "field 'textAdd'");
        unbinder.textAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The buttons have no field on the target; only the unbinder keeps a reference to them.
        view = (View) finder.findRequiredView(source, R.id.positive_button, "method 'onViewClicked'");
        unbinder.positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.negative_button, "method 'onViewClicked'");
        unbinder.negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends UseScoreDialogFragment> implements Unbinder {
        private T target;
        View textSubView;
        View textAddView;
        View positiveButtonView;
        View negativeButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Throws on a repeat call, since target is set to null once the first unbind finishes.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Listeners are removed as well as fields set to null, so clicks after unbind no
            // longer reach the fragment.
            textSubView.setOnClickListener(null);
            target.textSub = null;
            target.textScore = null;
            textAddView.setOnClickListener(null);
            target.textAdd = null;
            positiveButtonView.setOnClickListener(null);
            negativeButtonView.setOnClickListener(null);
        }
    }
}

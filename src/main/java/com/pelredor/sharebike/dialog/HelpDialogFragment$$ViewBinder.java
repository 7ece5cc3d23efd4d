/*
 * Wires a HelpDialogFragment to its inflated dialog layout. bind looks up four required text
 * fields and the submit button in source, stores the fields on the target, and routes button
 * clicks to target.onViewClicked. The returned InnerUnbinder holds the target and the button view
 * so that unbind can later clear the fields and detach the click listener. unbind may run only
 * once.
 */
package com.pelredor.sharebike.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

/**
 * 绑定view和点击事件，解除绑定的时候将view赋值为null
 */

public class HelpDialogFragment$$ViewBinder<T extends HelpDialogFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails with an error naming the quoted field if the id is absent, so every
        // one of these views must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = (EditText)finder.castView(view,R.id.edit_name, "field 'editName'");
        view = (View) finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
        target.editCode = (EditText)finder.castView(view,R.id.edit_code, "field 'editCode'");
        view = (View) finder.findRequiredView(source, R.id.edit_code_agin, "field 'editCodeAgin'");
        target.editCodeAgin = (EditText)finder.castView(view,R.id.edit_code_agin, "field 'editCodeAgin'");
        view = (View) finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = (EditText)finder.castView(view,R.id.edit_phone, "field 'editPhone'");
        view = (View) finder.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        // The unbinder keeps this view so unbind can remove its listener, because the button has
        // no field on the target.
        unbinder.buttonView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HelpDialogFragment> implements Unbinder {
        private T target;
        View buttonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because target is set to null below after the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.editName = null;
            target.editCode = null;
            target.editCodeAgin = null;
            target.editPhone = null;
            buttonView.setOnClickListener(null);
        }
    }
}

// Stand-in for the numbercodeview library (com.lkp.numbercodeview), which is not served: the members the app calls.
package com.lkp.numbercodeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A field for a number code with a confirm button; the code typed goes to the callback. */
public abstract class BaseNumberCodeView extends LinearLayout {

    public interface OnInputNumberCodeCallback {
        void onResult(String result);
    }

    public BaseNumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

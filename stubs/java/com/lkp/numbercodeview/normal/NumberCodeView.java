// Stand-in for the numbercodeview library (com.lkp.numbercodeview), which is not served: the members the app calls.
package com.lkp.numbercodeview.normal;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lkp.numbercodeview.BaseNumberCodeView;

/** A digits field and a button; the button hands the digits typed to the callback. */
public class NumberCodeView extends BaseNumberCodeView {
    private final EditText codeText;
    private final Button unlockButton;
    private OnInputNumberCodeCallback callback;

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        codeText = new EditText(context);
        unlockButton = new Button(context);
        addView(codeText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(unlockButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setIsPassword(true);
        unlockButton.setOnClickListener(v -> {
            if (callback != null) callback.onResult(codeText.getText().toString());
        });
    }

    public void setIsPassword(boolean isPassword) {
        codeText.setInputType(InputType.TYPE_CLASS_NUMBER | (isPassword ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
    }

    public void setNumberCodeCallback(OnInputNumberCodeCallback callback) {
        this.callback = callback;
    }

    public void setUnLockText(String text) {
        unlockButton.setText(text);
    }
}

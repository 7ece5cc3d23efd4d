/*
 * A single-button message dialog with the same flow as the two-button variant. Chained setters
 * store the title, message and button text, and write them to the views when those are already
 * bound. onCreate applies the stored values through initViews after binding. A button click goes
 * to the listener set with setButton, or dismisses the dialog when no listener exists.
 */
package com.pelredor.sharebike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.R;

public class CustomOneButtonDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.button)
    TextView button;
    private OnButtonClickListener buttonClickListener;
    private String title;
    private String message;
    private String buttonText;
    private boolean cancelFlag=true;

    public CustomOneButtonDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_one_button);
        setCanceledOnTouchOutside(false);
        // Reapplies whatever setCancelabl recorded before the dialog was created. Touches outside
        // never close it.
        setCancelable(cancelFlag);
        ButterKnife.bind(this);
        initViews();
    }

    public CustomOneButtonDialog setTitle(String title) {
        // setTitle("Notice") shows Notice between two circles, with an ideographic space on each
        // side.
        this.title = "○\u3000" + title + "\u3000○";
        if (textTitle != null) {
            textTitle.setText(this.title);
        }
        return this;
    }

    public CustomOneButtonDialog setMessage(String message) {
        this.message = message;
        if (textMessage != null) {
            textMessage.setText(message);
        }
        return this;
    }

    public CustomOneButtonDialog setButton(String buttonText, OnButtonClickListener listener) {
        this.buttonText = buttonText;
        this.buttonClickListener = listener;
        if (button != null) {
            button.setText(buttonText);
        }
        return this;

    }

    public CustomOneButtonDialog setCancelabl(boolean flag) {
        cancelFlag = flag;
        setCancelable(cancelFlag);
        return this;
    }

    /**
     * Runs only after ButterKnife.bind, so the views are non-null here. Empty values leave the
     * layout defaults in place.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            textMessage.setText(message);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
    }

    @OnClick(R.id.button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // When a listener is present the dialog is not dismissed here: the listener
                // receives the dialog and decides.
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(this);
                } else {
                    this.dismiss();
                }
                break;
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(CustomOneButtonDialog dialog);

    }
}

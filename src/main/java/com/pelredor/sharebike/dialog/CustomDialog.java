/*
 * A two-button message dialog configured through chained setters. Each setter stores its value
 * and, if the views are already bound, writes it straight to them. Values set before the dialog is
 * shown are applied in onCreate through initViews once ButterKnife has bound the layout. Clicks on
 * either button go to onViewClicked, which hands the dialog to the matching listener or dismisses
 * it when none is set.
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

public class CustomDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.positive_button)
    TextView positiveButton;
    @BindView(R.id.negative_button)
    TextView negativeButton;
    private OnPositiveButtonClickListener onPositiveButtonClickListener;
    private OnNegativeButtonClickListener onNegativeButtonClickListener;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * Cancelable state that onCreate reapplies. It is true unless changed with setCancelabl.
     */
    private boolean cancelFlag=true;

    public CustomDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        // Touches outside never close the dialog, while cancelling with the back key follows
        // cancelFlag.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelFlag);
        // Binding must precede initViews, which writes to the bound views without null checks.
        ButterKnife.bind(this);
        initViews();
    }

    public CustomDialog setTitle(String title) {
        // The title is framed with circles, with an ideographic space on each side, so
        // setTitle("Notice") shows the circles around Notice. A null title still yields text
        // containing "null".
        this.title = "○\u3000" + title + "\u3000○";
        if (textTitle != null) {
            textTitle.setText(this.title);
        }
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        if (textMessage != null) {
            textMessage.setText(message);
        }
        return this;
    }

    /**
     * Changes cancelability at once and also records it, so the value survives the reapply in
     * onCreate.
     */
    public CustomDialog setCancelabl(boolean flag) {
        cancelFlag = flag;
        setCancelable(flag);
        return this;
    }
    public CustomDialog setPositiveButton(String buttonText, OnPositiveButtonClickListener listener) {
        this.positiveText = buttonText;
        this.onPositiveButtonClickListener = listener;
        if (positiveButton != null) {
            positiveButton.setText(buttonText);
        }
        return this;

    }

    public CustomDialog setNegativeButton(String buttonText, OnNegativeButtonClickListener listener) {
        this.negativeText = buttonText;
        this.onNegativeButtonClickListener = listener;
        if (negativeButton != null) {
            negativeButton.setText(buttonText);
        }
        return this;
    }

    /**
     * Empty or null values are skipped so that the layout's own default texts remain.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            textMessage.setText(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }
    }

    @OnClick({R.id.positive_button, R.id.negative_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_button:
                // A listener takes over dismissal entirely: the dialog stays open unless the
                // listener dismisses it.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onPositiveButtonClick(this);
                } else {
                    this.dismiss();
                }
                break;
            case R.id.negative_button:
                if (onNegativeButtonClickListener != null) {
                    onNegativeButtonClickListener.onNegativeButtonClick(this);
                } else {
                    this.dismiss();
                }
                break;
        }
    }

    public interface OnPositiveButtonClickListener {
        void onPositiveButtonClick(CustomDialog dialog);

    }

    public interface OnNegativeButtonClickListener {
        void onNegativeButtonClick(CustomDialog dialog);

    }

}

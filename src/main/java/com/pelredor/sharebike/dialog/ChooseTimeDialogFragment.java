/*
 * Shows a non-cancelable time picker dialog. onCreateDialog inflates a layout, binds its views and
 * turns the spinner choice into a number of minutes kept in time. The keep button reports that
 * value through OnButtonClickListener, and the over button reports a negative choice. The fragment
 * never dismisses itself, so the listener set with setDialogButtonClickListener must do so. Set
 * the listener before the user can tap, because clicks with no listener do nothing.
 */
package com.pelredor.sharebike.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 选择时间 对话框.
 *
 */

public class ChooseTimeDialogFragment extends RxAppCompatDialogFragment {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.choose_layout)
    RelativeLayout chooseLayout;
    @BindView(R.id.keep_button)
    TextView keepButton;
    @BindView(R.id.over_button)
    TextView overButton;
    private AlertDialog dialog;
    /**
     * Minutes chosen so far. It is reset to 15 each time the dialog is created and overwritten on
     * every spinner selection.
     */
    int time;

    OnButtonClickListener mListener;

    public interface OnButtonClickListener {
        void onPositiveButtonClick(int time);

        void onNegativeButtonClick();
    }

    public void setDialogButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    public static ChooseTimeDialogFragment newInstance() {
        ChooseTimeDialogFragment fragment = new ChooseTimeDialogFragment();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new AlertDialog.Builder(getActivity()).create();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.choose_time_dialog, null);
        // Binding must come before the spinner and buttons are used below, because those fields
        // stay null until then.
        ButterKnife.bind(this, dialogView);
        time = 15;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // 选择作为响应.
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int arg2, long arg3) {
                String[] languages = getResources()
                        .getStringArray(R.array.time);
                // The selected entry's text decides the unit: "30分钟" yields 30, while "2个小时" falls
                // to the else branch and yields 2 * 60 = 120. An entry that is not a whole number
                // after its suffix is removed makes Integer.valueOf throw.
                if (languages[arg2].contains("分钟")) {
                    time = Integer.valueOf(languages[arg2].replace("分钟", ""));
                } else
                    time = Integer.valueOf(languages[arg2].replace("个小时", "")) * 60;

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        keepButton.setOnClickListener(
                new View.OnClickListener()

                {
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onPositiveButtonClick(time);
                        }
                    }
                }
        );
        overButton.setOnClickListener(
                new View.OnClickListener()

                {
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onNegativeButtonClick();
                        }
                    }
                }
        );
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // Only the first back-key event is consumed, so a single back press does not close the
            // dialog. Repeat events while the key is held are passed on.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        return dialog;

    }

}

/*
 * Lets the user pick a score in a dialog with minus and plus controls, an editable number field,
 * and positive and negative buttons. newInstance stores the starting and maximum scores as
 * arguments, and onCreate reads them back into currentScore and maxScore. onCreateDialog inflates
 * the layout, binds the views, puts currentScore in the field and passes 0 and maxScore to
 * EditUtils.setRegion. The positive button reports the field's value through the listener given to
 * setOnPositiveButtonClickListener, so the caller must set it beforehand for the value to reach
 * anyone.
 */
package com.pelredor.sharebike.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.utils.EditUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 积分填写 dialog
 */
public class UseScoreDialogFragment extends RxAppCompatDialogFragment {
    /**
     * 最大积分
     */
    int maxScore;
    /**
     * 当前选择的积分
     */
    int currentScore;
    @BindView(R.id.text_sub)
    TextView textSub;
    @BindView(R.id.text_score)
    EditText textScore;
    @BindView(R.id.text_add)
    TextView textAdd;

    Unbinder unbinder;
    private AlertDialog dialog;
    /**
     * May stay null; the positive button then does nothing.
     */
    OnPositiveButtonClickListener onPositiveButtonClickListener;

    public UseScoreDialogFragment() {
    }

    /**
     * 设置点击按钮回调接口
     *
     * @param onPositiveButtonClickListener 确认按钮的回调
     */
    public void setOnPositiveButtonClickListener(OnPositiveButtonClickListener onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    public static UseScoreDialogFragment newInstance(int useScore, int maxUseScore) {
        UseScoreDialogFragment fragment = new UseScoreDialogFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putInt("currentScore", useScore);
        args.putInt("maxUseScore", maxUseScore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reading the arguments in onCreate restores both values after the fragment is recreated,
        // because the arguments bundle is kept; fields set only in newInstance would be lost.
        if (getArguments() != null) {
            currentScore = getArguments().getInt("currentScore");
            maxScore = getArguments().getInt("maxUseScore");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new AlertDialog.Builder(getActivity()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_use_score_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        // Concatenating with an empty string turns the int into its decimal text, so 5 becomes
        // "5".
        textScore.setText(currentScore + "");
        EditUtils.setRegion(textScore, 0, maxScore);
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.text_sub, R.id.text_add, R.id.positive_button, R.id.negative_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_sub:
                if (!TextUtils.isEmpty(textScore.getText().toString())) {
                    // The field text is parsed, reduced by one and written back, so "7" becomes
                    // "6". An empty field is set to "0" rather than decremented.
                    textScore.setText((Integer.valueOf(textScore.getText().toString()) - 1) + "");
                } else {
                    textScore.setText("0");
                }
                break;
            case R.id.text_add:
                if (!TextUtils.isEmpty(textScore.getText().toString())) {
                    // The field text is parsed and increased by one, so "7" becomes "8". An empty
                    // field becomes "1", as if it had held 0.
                    textScore.setText((Integer.valueOf(textScore.getText().toString()) + 1) + "");
                } else {
                    textScore.setText("1");
                }
                break;
            // The listener gets the parsed field value, 0 for an empty field. Only the negative
            // button dismisses the dialog.
            case R.id.positive_button:
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onButtonClick(TextUtils.isEmpty(textScore.getText().toString()) ? 0 : Integer.valueOf(textScore.getText().toString()));
                }
                break;
            case R.id.negative_button:
                // The state-loss variant dismisses the dialog even if the host's state has already
                // been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    public interface OnPositiveButtonClickListener {
        void onButtonClick(int score);
    }
}

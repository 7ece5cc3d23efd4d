/*
 * Collects a protector's name, ID card number (typed twice) and phone number in an AlertDialog and
 * hands the result to the hosting activity. showHelpDialog adds a new instance through a fragment
 * transaction, and onAttach requires the host to implement OnFragmentInteractionListener.
 * onCreateDialog inflates the layout and binds the views. A button click runs validate, builds a
 * Protectioner, passes it to the listener and dismisses the dialog. The bindings made in
 * onCreateDialog are released in onDestroyView, so the EditText fields are usable only between
 * those two calls.
 */
package com.pelredor.sharebike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Protectioner;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.ValidateUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 添加保护者dialog
 * 用于填写保护者信息，身份证、手机号码等
 */
public class HelpDialogFragment extends RxAppCompatDialogFragment {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_code_agin)
    EditText editCodeAgin;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    /**
     * Set in onCreateDialog and released in onDestroyView; it stays null until the dialog is
     * created.
     */
    Unbinder unbinder;

    /**
     * The attached activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private AlertDialog dialog;

    public HelpDialogFragment() {
    }


    /**
     * 回调接口
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Protectioner protectioner);
    }

    public static void showHelpDialog(BaseActivity activity) {
        HelpDialogFragment fragment = HelpDialogFragment.newInstance();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A dialog fragment added without a container shows its own dialog, and the tag lets the
        // fragment manager find it by that name.
        ft.add(fragment, "HelpDialogFragment");
        ft.commit();
    }

    public static HelpDialogFragment newInstance() {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle args = new Bundle();
        // The bundle is empty, and nothing in this class reads arguments back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with no title or buttons; the inflated layout supplies the input
        // fields and the submit button.
        dialog = new AlertDialog.Builder(getActivity()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_help_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here means onViewClicked can call mListener without a null check while the
        // fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Nothing is sent until validate() accepts the fields (it also compares the repeated card
        // field). This copies the raw text of the name, card and phone fields.
        if (!validate()) return;
        Protectioner protectioner = new Protectioner();
        protectioner.setCardCode(editCode.getText().toString());
        protectioner.setName(editName.getText().toString());
        protectioner.setPhone(editPhone.getText().toString());
        // Every new protector starts with the same fixed state string.
        protectioner.setState("待支付");
        mListener.onFragmentInteraction(protectioner);
        dismiss();
    }

    /**
     * 验证输入数据
     *
     * @return 输入是否有效
     */
    private boolean validate() {
        // The checks run in order and stop at the first failure, showing one toast for that field.
        // For example, a valid card whose repeated entry differs fails at the comparison, and the
        // phone is then not checked.
        if (TextUtils.isEmpty(editName.getText().toString())) {
            Toast.makeText(getContext(), "请输入有效的姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!ValidateUtil.isValidatedAllIdcard(editCode.getText().toString())) {
            Toast.makeText(getContext(), "请输入有效身份证", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The comparison is exact, with no trimming or case folding, so a trailing space in only
        // one field fails it.
        if (!editCode.getText().toString().equals(editCodeAgin.getText().toString())) {
            Toast.makeText(getContext(), "两次输入的身份证不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!ValidateUtil.isPhoneLegal(editPhone.getText().toString())) {
            Toast.makeText(getContext(), "请输入有效的手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}

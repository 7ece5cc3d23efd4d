/*
 * Collects a real name and an ID card number, checks them locally, and sends them with the
 * signed-in client id to the presenter for real-name authentication. When the presenter reports
 * success, authenticationSuccess shows a dialog whose only button closes this screen.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.presenter.AuthenticationJPresenter;
import com.pelredor.sharebike.presenter.view.AuthenticationView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.ValidateUtil;

public class AuthenticationActivity extends BaseActivity<AuthenticationJPresenter> implements AuthenticationView {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_auth_code)
    EditText editAuthCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initToolBarCenterTitle("实名认证");
    }

    @Override
    protected AuthenticationJPresenter createPresenter() {
        return new AuthenticationJPresenter();
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        // The checks run in order: an empty name first, then the ID number through
        // ValidateUtil.isValidatedAllIdcard. Only the first failing check shows its toast, and the
        // presenter is called only when both pass.
        if (TextUtils.isEmpty(editName.getText().toString())) {
            Toast.makeText(mContext, "请输入有效姓名", Toast.LENGTH_SHORT).show();
        } else if (!ValidateUtil.isValidatedAllIdcard(editAuthCode.getText().toString())) {
            Toast.makeText(mContext, "请输入有效的身份证号码", Toast.LENGTH_SHORT).show();
        } else {
            // This needs a signed-in account, since the client id is read from
            // MyApplication.getAccount().
            mPresenter.authenticationUser(MyApplication.getAccount().getClientId(), editName.getText().toString(), editAuthCode.getText().toString());
        }
    }

    @Override
    public void authenticationSuccess() {
        // The dialog has a positive button only, and pressing it both dismisses the dialog and
        // finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage("您已成功进行实名认证")
                .setPositiveButton("去用车", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AuthenticationActivity.this.finish();
                    }
                }).create().show();
    }
}

/*
 * Login screen: a phone number and password are checked, the password is hashed with MD5, and the
 * presenter's login is called. The register and forgot-password links open those screens for a
 * result with the same request code. A successful result pre-fills the phone and password fields
 * from the returned extras. On loginSuccess the account is stored through the preferences helper
 * and MyApplication, and the activity finishes with RESULT_OK. The bottom text carries a clickable
 * agreement link that opens ClauseActivity.
 */
package com.pelredor.sharebike.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.presenter.LoginPresenter;
import com.pelredor.sharebike.presenter.view.LoginView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.MD5Util;
import com.six.fastlibrary.utils.SharedPreferencesUtils;
import com.six.fastlibrary.utils.ValidateUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("登录");
        initDialog();
        bottomText.setText(getSpan());
        // Without LinkMovementMethod, the ClickableSpan set in getSpan would not receive taps on
        // the text.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableStringBuilder getSpan(){
        String one = "登录即表示同意";
        String two = "《用户协议条款》";
        // The first part is 7 characters and the second 8, so start is 7 and end is 15. The text
        // color covers 0 to 7, and the primary color and the click span cover 7 to 15.
        int start = one.length();
        int end = one.length() + two.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(one + two);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color)),0,start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the agreement part of the text, start to end, opens ClauseActivity when tapped.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext,ClauseActivity.class));
            }
        },start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @OnClick({R.id.login_text, R.id.text_register, R.id.text_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_register:
                Intent intent = new Intent(this,RegisterActivity.class);
                // Register and forgot-password both use request code 999, so onActivityResult
                // handles both results in the same way.
                startActivityForResult(intent,999);
                break;
            case R.id.login_text:
                if (!ValidateUtil.isPhoneLegal(editPhone.getText().toString())){
                    Toast.makeText(mContext, "请输入有效的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!ValidateUtil.isPassword(editPassword.getText().toString())){
                    Toast.makeText(mContext, "请输入6-18位字母和数字组成的密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the MD5 digest of the password is passed to the presenter.
                String md5 = MD5Util.GetMD5Code(editPassword.getText().toString());

                mPresenter.login(editPhone.getText().toString(),md5);
                break;
            case R.id.text_forget_password:
                Intent intent1 = new Intent(this,ForgetPasswordActivity.class);
                startActivityForResult(intent1,999);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; a screen closed with back returns no RESULT_OK, so the
        // fields stay as they were.
        if (resultCode == RESULT_OK && requestCode == 999 && data != null){
            editPhone.setText(data.getStringExtra("phone"));
            editPassword.setText(data.getStringExtra("password"));
        }
    }

    @Override
    public void loginSuccess(Account account) {
        //账户信息保存
        SharedPreferencesUtils shared = new SharedPreferencesUtils(this,"six");
        shared.setObject("account",account);
        MyApplication.setAccount(account);
        // RESULT_OK with no data tells the calling screen that login succeeded.
        setResult(RESULT_OK);
        finish();
    }


}

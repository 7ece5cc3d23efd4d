/*
 * Resets a password using a phone number, an SMS code and a new password. The auth button checks
 * the phone and asks the presenter for a code. The register text checks all three inputs, hashes
 * the password with MD5 and asks the presenter to change it. The presenter answers through
 * getAuthCodeSuccess, which locks the auth button for a 60-second countdown, and through
 * changePasswordSuccess, which returns the phone and password to the caller and finishes.
 * onDestroy stops a running countdown.
 */
package com.pelredor.sharebike.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.presenter.ForgetPasswordPresenter;
import com.pelredor.sharebike.presenter.view.ForgetPasswordView;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.MD5Util;
import com.six.fastlibrary.utils.ValidateUtil;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {

    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.edit_auth)
    EditText editAuth;
    @BindView(R.id.button_auth)
    TextView buttonAuth;
    /**
     * Null until the first code request succeeds; each later success replaces it with a new timer.
     */
    CountDownTimer timer;

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding has to follow setContentView, because the ids are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("找回密码");
        initDialog();
    }

    @OnClick({R.id.text_register, R.id.button_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the phone is checked before a code is requested; the password and code fields
            // may still be empty.
            case R.id.button_auth:
                if (ValidateUtil.isChinaPhoneLegal(editPhone.getText().toString())) {
                    mPresenter.getCode(editPhone.getText().toString());
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.text_register:
                // All three inputs are read once up front, so the checks and the presenter call
                // use the same values.
                String phone = editPhone.getText().toString();
                String password = editPassword.getText().toString();
                String code = editAuth.getText().toString();
                if (!ValidateUtil.isChinaPhoneLegal(phone)){
                    Toast.makeText(mContext, "请输入有效的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!ValidateUtil.isPassword(password)){
                    Toast.makeText(mContext, "请输入6-18位字母和数字组成的密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The code must be exactly 6 characters long; its content is not checked, so
                // letters pass this test.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    Toast.makeText(mContext, "请输入有效的验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The presenter receives the MD5 digest of the password, not the typed text.
                String md5 = MD5Util.GetMD5Code(password);
                mPresenter.changePassword(phone,md5,code);
                break;
        }
    }

    @Override
    public void getAuthCodeSuccess() {
        // The button stays unclickable and grey until the countdown's onFinish restores it, which
        // stops repeated code requests.
        buttonAuth.setClickable(false);
        buttonAuth.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        startCountDownTimer(60);
    }

    @Override
    public void changePasswordSuccess() {
        // The caller gets the phone and the typed new password under the keys "phone" and
        // "password"; LoginActivity reads these keys to pre-fill its fields.
        Intent intent = new Intent();
        intent.putExtra("phone",editPhone.getText().toString());
        intent.putExtra("password",editPassword.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 开启倒计时
     * @param time  倒计时时间  单位 s
     */
    private void startCountDownTimer(long time) {
        // Runs time seconds with one tick per second. For time 60 the total is 60000 ms, and each
        // onTick shows millisUntilFinished / 1000 with integer division, so 59980 ms left shows
        // 59.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                buttonAuth.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                // Makes the button clickable again and gives it back the primary color, so a new
                // code can be requested.
                buttonAuth.setClickable(true);
                buttonAuth.setBackgroundColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.colorPrimary));
                buttonAuth.setText("重新获取验证码");
                Logger.e("onFinish -- 倒计时结束");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps a pending tick or finish from updating buttonAuth after the
        // activity has been destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}

/*
 * Registration screen that checks a phone number, a password and a six-character verification code
 * before handing them to RegisterPresenter, which reports back through getAuthCodeSuccess and
 * registerSuccess. Pressing button_auth asks the presenter for a code once the phone is valid, and
 * success locks that button behind a 60-second countdown. A successful registration returns the
 * entered phone and password to the calling screen as a result and closes this one. The footer
 * text carries a tappable link that opens ClauseActivity.
 */
package com.pelredor.sharebike.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.presenter.RegisterPresenter;
import com.pelredor.sharebike.presenter.view.RegisterView;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.MD5Util;
import com.six.fastlibrary.utils.ValidateUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {


    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_auth)
    EditText editAuth;
    @BindView(R.id.button_auth)
    TextView buttonAuth;
    /**
     * Set only after a code request succeeds, so it may still be null when onDestroy runs.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView, or the required views would not be found.
        ButterKnife.bind(this);
        this.initToolBarCenterTitleWithBack("注册");
        bottomText.setText(getSpan());
        // Without LinkMovementMethod the ClickableSpan from getSpan would not receive taps.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        initDialog();
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }


    @OnClick({R.id.text_register, R.id.button_auth})
    public void onViewClicked(View view) {
        // For registration the checks run in order, and each failure shows its own toast and
        // breaks out, so only the first problem is reported.
        switch (view.getId()){
            case R.id.text_register:
                String phone = editPhone.getText().toString();
                String password = editPassword.getText().toString();
                String code = editAuth.getText().toString();
                if (!ValidateUtil.isChinaPhoneLegal(phone)){
                    Toast.makeText(mContext, "请输入有效的手机号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!ValidateUtil.isPassword(password)){
                    Toast.makeText(mContext, "请输入6-18位字母和数字组成的密码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The code is checked only for being exactly six characters, not for what those
                // characters are.
                if (TextUtils.isEmpty(code) || code.length() != 6){
                    Toast.makeText(mContext, "请输入有效的验证码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The presenter receives the MD5 hash of the password, never the typed text.
                String md5 = MD5Util.GetMD5Code(password);
                mPresenter.register(phone,md5,code);
                break;

            case R.id.button_auth:
                // A code is requested only for a phone that passes the same check used on
                // registration.
                if (ValidateUtil.isChinaPhoneLegal(editPhone.getText().toString())){
                    mPresenter.getCode(editPhone.getText().toString());
                }else {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public SpannableStringBuilder getSpan(){
        String one = "注册即表示同意";
        String two = "《用户协议条款》";
        // The prefix is 7 characters and the bracketed title is 8, so start is 7 and end is 15:
        // [0,7) gets text_color, and [7,15) gets colorPrimary and the click handler.
        int start = one.length();
        int end = one.length() + two.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(one + two);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, ClauseActivity.class));
            }
        }, start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void getAuthCodeSuccess() {
        // Making the button unclickable stops repeat code requests until onFinish restores it.
        buttonAuth.setClickable(false);
        buttonAuth.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        startCountDownTimer(60);
    }

    @Override
    public void registerSuccess() {
        Intent intent = new Intent();
        // The caller gets the phone and password as typed, under the keys phone and password.
        intent.putExtra("phone", editPhone.getText().toString());
        intent.putExtra("password", editPassword.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startCountDownTimer(long countdownTime) {
        // countdownTime is in seconds, so 60 becomes 60000 ms with a tick every 1000 ms.
        timer = new CountDownTimer(countdownTime * 1000, 1000) {
            @Override
             public void onTick(long millisUntilFinished) {
                Logger.e("onTick  " + millisUntilFinished / 1000);
                // Integer division truncates, so 59400 ms remaining shows as 59.
                buttonAuth.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                buttonAuth.setClickable(true);
                buttonAuth.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.colorPrimary));
                buttonAuth.setText("重新获取验证码");
                Logger.e("onFinish -- 倒计时结束");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching buttonAuth after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}

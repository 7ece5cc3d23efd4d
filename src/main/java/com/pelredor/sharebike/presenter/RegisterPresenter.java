/*
 * Requests a verification code for a phone number and then registers with that phone, a password
 * and the received code, both through Apis.LoginService. Neither reply carries data: success calls
 * getAuthCodeSuccess or registerSuccess with no arguments, and failure sends the message to
 * onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.RegisterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * Explain：注册的逻辑层代码
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * 获取手机验证码（短信接口）
     *
     * @param account 手机号
     */
    public void getCode(String account) {
        // The presenter doesn't check the account format; whatever string is given is sent.
        Observable<Result> observable = mRetrofit.create(Apis.LoginService.class).getCode(account);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.getAuthCodeSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 注册
     *
     * @param phone 手机号
     * @param code  手机收到的证码
     */
    public void register(String phone, String password, String code) {
        // Nothing here links this call to an earlier getCode; the three strings are sent as given,
        // and no state is kept between the two methods.
        Observable<Result> observable = mRetrofit.create(Apis.LoginService.class).register(phone, password, code);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.registerSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

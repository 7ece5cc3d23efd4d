/*
 * Handles the password reset flow against the login service: requesting a verification code and
 * then setting a new password with it. Each call reports a success with no data or sends the
 * server's message to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ForgetPasswordView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    /**
     * 修改密码
     */
    public void changePassword(String tel, String password, String authCode) {
        // password is sent as is. Any check that two password entries match is left to the caller.
        Observable<Result> observable = mRetrofit.create(Apis.LoginService.class).forgetPassword(tel, password, authCode);
        // Nothing here links the authCode to an earlier getCode call, so the caller sets the order
        // of the two requests.
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.changePasswordSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode(String account) {
        // account is forwarded unchanged; the success callback carries no data, only the fact that
        // the server accepted the request.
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

}

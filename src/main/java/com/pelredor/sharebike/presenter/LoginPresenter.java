/*
 * Sends the account and password to Apis.LoginService.login. When the returned Result is
 * successful, the Account it carries goes to loginSuccess; any unsuccessful Result hands its
 * message to onErrorInfo instead.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.LoginView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * Explain：登陆功能的逻辑层代码
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * 登陆请求
     */
    public void login(String account, String password) {
        Observable<Result<Account>> observable = mRetrofit.create(Apis.LoginService.class).login(account, password);
        // Only onNext is overridden, so the other subscriber events are left to MySubscriber.
        start(observable, new MySubscriber<Result<Account>>() {
            @Override
            public void onNext(Result<Account> result) {
                if (result.isSuccess()) {
                    mView.loginSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

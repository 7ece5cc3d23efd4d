/*
 * Sends a client's name and ID card number to the user service for verification. A successful
 * result triggers authenticationSuccess, and any other result passes its message to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.AuthenticationView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class AuthenticationJPresenter extends BasePresenter<AuthenticationView> {

    public void authenticationUser(Integer clientId, String customerName, String idcardNumber) {
        Observable<Result> observable = mRetrofit.create(Apis.UserService.class).authenticationUser(clientId, customerName, idcardNumber);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    // Nothing from the result body is passed on; the view learns only that the
                    // check passed.
                    mView.authenticationSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

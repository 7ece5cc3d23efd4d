/*
 * Sends one joinHelpInsert request through Apis.HelpService and reports to a HelpJoinInsertView:
 * the String in a successful Result goes to joinHelpInsertSuccess, and the server message goes to
 * onErrorInfo otherwise.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.HelpJoinInsertView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class HelpJoinInsertPresenter extends BasePresenter<HelpJoinInsertView> {
    public void joinHelpInsert(Integer customerId, String phone, String name, String cardCode ,int amount) {
        // All five arguments go to the service unchanged; amount is a primitive int and can't be
        // null, while customerId can.
        Observable<Result<String>> observable = mRetrofit.create(Apis.HelpService.class).joinHelpInsert(customerId,phone, name,cardCode,amount);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> result) {
                if (result.isSuccess()){
                    mView.joinHelpInsertSuccess(result.getData());
                }else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }


}

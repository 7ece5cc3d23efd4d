/*
 * Fetches one protection record by its code from the help service and gives it to the view, or the
 * server's message to onErrorInfo when the result is not successful.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.HelpDetailsView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class HelpDetailsPresenter extends BasePresenter<HelpDetailsView> {

    public void getProtectionDetail(String protectionCode) {
        // protectionCode is forwarded unchanged, with no null or empty check here.
        Observable<Result<Protectioner>> observable = mRetrofit.create(Apis.HelpService.class).getProtectionDetail(protectionCode);
        start(observable, new MySubscriber<Result<Protectioner>>() {
            @Override
            public void onNext(Result<Protectioner> result) {
                if (result.isSuccess()) {
                    mView.getProtectionDetailSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

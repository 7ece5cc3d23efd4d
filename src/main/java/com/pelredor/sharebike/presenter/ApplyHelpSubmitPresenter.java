/*
 * Submits a help application and tells the view whether it was accepted, routing a failed result's
 * message to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ApplyHelpSubmitView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ApplyHelpSubmitPresenter extends BasePresenter<ApplyHelpSubmitView> {

    /**
     * applyMoney travels as a String, so no numeric parsing or range check happens before sending.
     */
    public void applyHelpInfo(String mutualCode, String applyMoney, String imgUrl, String description, String title) {
        Observable<Result> observable = mRetrofit.create(Apis.HelpService.class).applyHelpInfo(mutualCode, applyMoney, imgUrl, description, title);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    // The success callback carries no data; only the result's success flag is
                    // read.
                    mView.applyHelpInfoSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

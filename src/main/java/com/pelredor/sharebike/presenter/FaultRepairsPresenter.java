/*
 * Submits a fault report for a bike and tells the view whether the server accepted it, passing the
 * message to onErrorInfo when it did not.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.FaultRepairsView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class FaultRepairsPresenter extends BasePresenter<FaultRepairsView> {

    /**
     * All five values are forwarded unchanged; remark and imgUrl get no empty-string check here.
     */
    public void faultRepair(Integer clientId, String bicycleCode, String chooseCode, String remark, String imgUrl) {
        Observable<Result> observable = mRetrofit.create(Apis.BikeService.class).faultRepair(clientId, bicycleCode, chooseCode, remark, imgUrl);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.faultRepairUpdateSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

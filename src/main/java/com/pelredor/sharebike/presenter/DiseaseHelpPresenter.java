/*
 * Fetches a single disease help record from the help service and gives it to the view, or the
 * server's message to onErrorInfo when the result is not successful.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.DiseaseHelpVO;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.DiseaseHelpView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class DiseaseHelpPresenter extends BasePresenter<DiseaseHelpView> {

    public void getDiseaseHelpVO() {
        // The request takes no parameters, so each call asks for the same record.
        Observable<Result<DiseaseHelpVO>> observable = mRetrofit.create(Apis.HelpService.class).getDiseaseHelpVO();
        start(observable, new MySubscriber<Result<DiseaseHelpVO>>() {
            @Override
            public void onNext(Result<DiseaseHelpVO> diseaseHelpVOResult) {
                if (diseaseHelpVOResult.isSuccess()) {
                    mView.getDiseaseHelpVOSuccess(diseaseHelpVOResult.getData());
                } else {
                    mView.onErrorInfo(diseaseHelpVOResult.getMessage());
                }
            }
        });
    }
}

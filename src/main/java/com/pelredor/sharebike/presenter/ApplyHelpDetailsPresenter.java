/*
 * Fetches one help application by its code and passes it to the view. A Retrofit proxy of the help
 * service builds the request, which goes to start with a subscriber; onNext sends the data to the
 * view when the result reports success, otherwise the server's message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ApplyHelpDetailsView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ApplyHelpDetailsPresenter extends BasePresenter<ApplyHelpDetailsView> {

    public void getApplyHelpDetails(String applyCode) {
        Observable<Result<ApplyHelpVO>> observable = mRetrofit.create(Apis.HelpService.class).getApplyHelpDetails(applyCode);
        start(observable, new MySubscriber<Result<ApplyHelpVO>>() {
            @Override
            public void onNext(Result<ApplyHelpVO> helpVOResult) {
                if (helpVOResult.isSuccess()) {
                    mView.getApplyHelpDetailsSuccess(helpVOResult.getData());
                } else {
                    mView.onErrorInfo(helpVOResult.getMessage());
                }
            }
        });
    }

}

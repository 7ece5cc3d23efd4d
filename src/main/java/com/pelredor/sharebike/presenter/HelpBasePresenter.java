/*
 * Loads a list of help entries for a caller-chosen code and hands it to the view, or the server's
 * message on failure.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.HelpBaseView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class HelpBasePresenter extends BasePresenter<HelpBaseView> {

    public void getHelpBaseBean(int code) {
        // The first argument is fixed at 3 and only the second comes from the caller;
        // ClauseActivityPresenter calls the same endpoint with 6 and 1.
        Observable<Result<List<HelpBaseBean>>> observable = mRetrofit.create(Apis.BikeService.class).getHelpBaseBean(3, code);
        start(observable, new MySubscriber<Result<List<HelpBaseBean>>>() {
            @Override
            public void onNext(Result<List<HelpBaseBean>> result) {
                if (result.isSuccess()) {
                    mView.getHelpBaseBeanSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

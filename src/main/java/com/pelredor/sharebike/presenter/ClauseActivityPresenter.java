/*
 * Loads the clause text as a list of help entries and hands it to the view, or the server's
 * message on failure.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.view.ClauseView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ClauseActivityPresenter extends BasePresenter<ClauseView> {

    public void getClause() {
        // The arguments are fixed, so every call requests the same list; HelpBasePresenter uses
        // this endpoint with 3 and a caller-chosen code instead.
        Observable<Result<List<HelpBaseBean>>> observable = mRetrofit.create(Apis.BikeService.class).getHelpBaseBean(6, 1);
        start(observable, new MySubscriber<Result<List<HelpBaseBean>>>() {
            @Override
            public void onNext(Result<List<HelpBaseBean>> result) {
                if (result.isSuccess()) {
                    mView.loadClauseSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

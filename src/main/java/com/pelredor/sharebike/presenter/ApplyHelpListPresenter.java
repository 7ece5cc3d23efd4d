/*
 * Fetches the help applications of one client and hands the list to the view. The request comes
 * from a Retrofit proxy of the help service and is passed to start.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ApplyHelpListView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ApplyHelpListPresenter extends BasePresenter<ApplyHelpListView> {

    public void getApplyHelpList(int clientId) {
        Observable<Result<List<ApplyHelpVO>>> observable = mRetrofit.create(Apis.HelpService.class).getApplyHelpList(clientId);
        start(observable, new MySubscriber<Result<List<ApplyHelpVO>>>() {
            @Override
            public void onNext(Result<List<ApplyHelpVO>> applyHelpListResult) {
                if (applyHelpListResult.isSuccess()) {
                    // The list is passed on as returned; an empty or null data field reaches the
                    // view unchanged, since nothing checks it here.
                    mView.getApplyHelpListSuccess(applyHelpListResult.getData());
                } else {
                    mView.onErrorInfo(applyHelpListResult.getMessage());
                }
            }
        });
    }
}

/*
 * Looks up dispatching entries near a location from the store service and passes them to the view,
 * or the server's message on failure.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.DispatchingInfo;
import com.pelredor.sharebike.entity.MailOtherBean;
import com.pelredor.sharebike.entity.Result2;
import com.pelredor.sharebike.presenter.view.DispatchingListView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class DispatchingListPresenter extends BasePresenter<DispatchingListView> {

    public void getDispatchingList(double latitude,double longitude){
        // Latitude and longitude are forwarded unchanged as doubles with no range check.
        Observable<Result2<List<DispatchingInfo>,MailOtherBean>> observable = mRetrofit.create(Apis.StoreService.class).getDispatchingList(latitude,longitude);
        start(observable, new MySubscriber<Result2<List<DispatchingInfo>,MailOtherBean>>() {
            @Override
            public void onNext(Result2<List<DispatchingInfo>,MailOtherBean> result) {
                if (result.isSuccess()) {
                    // Result2 carries two payloads, the list in getData and a MailOtherBean in
                    // getObj; both reach the view in one call.
                    mView.getDispatchingListSuccess(result.getData(),result.getObj());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

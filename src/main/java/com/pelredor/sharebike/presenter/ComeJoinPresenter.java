/*
 * Serves the join screen with three independent requests: the join info, creating a join order for
 * a fee, and a menu by type. Each passes its observable to start, and onNext routes successful
 * data to a matching view callback or the server's message to onErrorInfo. They share only the
 * inherited Retrofit instance and view, so any call order works.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.JoinComeInfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ComeJoinView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ComeJoinPresenter extends BasePresenter<ComeJoinView> {

    /**
     * Calls getJoinComeInfo on the bike service, not a help service, and passes the result to
     * getJoinComeInfoSuccess.
     */
    public void getDiseaseHelpVO() {
        Observable<Result<JoinComeInfo>> observable = mRetrofit.create(Apis.BikeService.class).getJoinComeInfo();
        start(observable, new MySubscriber<Result<JoinComeInfo>>() {
            @Override
            public void onNext(Result<JoinComeInfo> joinComeInfoResult) {
                if (joinComeInfoResult.isSuccess()) {
                    mView.getJoinComeInfoSuccess(joinComeInfoResult.getData());
                } else {
                    mView.onErrorInfo(joinComeInfoResult.getMessage());
                }
            }
        });
    }

    /**
     * clientId and fee are forwarded unchanged with no range check; the Order the server returns
     * goes to addJoinComeSuccess.
     */
    public void addJoinCome(int clientId, int fee) {
        Observable<Result<Order>> observable = mRetrofit.create(Apis.BikeService.class).addJoinCome(clientId, fee);
        start(observable, new MySubscriber<Result<Order>>() {
            @Override
            public void onNext(Result<Order> result) {
                if (result.isSuccess()) {
                    mView.addJoinComeSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * type is echoed back with the data so the view can match each response to the menu it asked
     * for.
     */
    public void loadMenu(String type) {
        Observable<Result<List<MainGridItem>>> observable = mRetrofit.create(Apis.Menu.class).loadMenu(type);
        start(observable, new MySubscriber<Result<List<MainGridItem>>>() {
            @Override
            public void onNext(Result<List<MainGridItem>> mainGridItemResult) {
                if (mainGridItemResult.isSuccess()) {
                    mView.loadClaimTextSuccess(type, mainGridItemResult.getData());
                } else {
                    mView.onErrorInfo(mainGridItemResult.getMessage());
                }
            }
        });
    }
}

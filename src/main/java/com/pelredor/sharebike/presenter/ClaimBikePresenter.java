/*
 * Runs four separate requests for the claim-bike screen: unreceived bikes, a claim order, a menu
 * by type and a claim info list. Each builds a Retrofit proxy, passes the observable to start, and
 * in onNext sends the data to a view callback when the result reports success or the message to
 * onErrorInfo otherwise. They share only the inherited Retrofit instance and view, so no call
 * order is required.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.ClaimBikeView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ClaimBikePresenter extends BasePresenter<ClaimBikeView> {

    /**
     * Fetches a page of bikes not yet received; page and rows are forwarded unchanged.
     */
    public void getAllNotReceiveBike(int page, int rows) {
        Observable<Result<List<Bike>>> observable = mRetrofit.create(Apis.BikeService.class).getAllNotReceiveBike(page, rows);
        start(observable, new MySubscriber<Result<List<Bike>>>() {
            @Override
            public void onNext(Result<List<Bike>> result) {
                if (result.isSuccess()) {
                    mView.getAllNotReceiveBikeSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * Asks the bike service for a claim order for the given bike code and client; the returned
     * Order goes to claimBikeSuccess.
     */
    public void ClaimBike(String bicycleCode, int clientId) {
        Observable<Result<Order>> observable = mRetrofit.create(Apis.BikeService.class).getClaimBikeOrder(bicycleCode, clientId);
        start(observable, new MySubscriber<Result<Order>>() {
            @Override
            public void onNext(Result<Order> result) {
                if (result.isSuccess()) {
                    mView.claimBikeSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * type is captured by the subscriber and passed back with the data, so when several menu types
     * are loaded the view can tell which response belongs to which.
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

    /**
     * Takes no arguments and goes through the Menu service rather than the bike service; its list
     * reaches the view through loadBikeTextSuccess.
     */
    public void getListClaim() {
        Observable<Result<List<BikeINfo>>> observable = mRetrofit.create(Apis.Menu.class).getListClaim();
        start(observable, new MySubscriber<Result<List<BikeINfo>>>() {
            @Override
            public void onNext(Result<List<BikeINfo>> listResult) {
                if (listResult.isSuccess()) {
                    mView.loadBikeTextSuccess(listResult.getData());
                } else {
                    mView.onErrorInfo(listResult.getMessage());
                }
            }
        });
    }
}

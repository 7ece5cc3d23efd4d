/*
 * Lists bikes available to claim for a client, one page at a time, and submits a claim for one
 * bike. Both calls go through Apis.BikeService. Each reply reaches a MyClaimBikeView either
 * through its success callback with the Result data or through onErrorInfo with the server
 * message.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.MyClaimBikeView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyClaimBikePresenter extends BasePresenter<MyClaimBikeView> {
    public void getAllHaveToReceiveBike(String clientId, int startPos, int size) {
        // startPos and size are forwarded unchanged; the presenter keeps no paging state, so the
        // caller must track where the next page begins.
        Observable<Result<List<Bike>>> observable = mRetrofit.create(Apis.BikeService.class).getAllHaveToReceiveBike(clientId, startPos, size);
        start(observable, new MySubscriber<Result<List<Bike>>>() {
            @Override
            public void onNext(Result<List<Bike>> result) {
                if (result.isSuccess()) {
                    mView.getAllHaveToReceiveBikeSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    public void ClaimBike(String bicycleCode, int clientId) {
        // The claim maps to getClaimBikeOrder, and a successful claim returns an Order.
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
}

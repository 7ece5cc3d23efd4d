/*
 * Drives a store screen through StoreView. Each public method builds a Retrofit call on
 * Apis.StoreService, passes the resulting Observable to the inherited start() with a MySubscriber,
 * and routes the reply to the view. When a Result's isSuccess() is true, its data goes to a view
 * success method; otherwise its message goes to onErrorInfo. The two requests share only the
 * inherited mRetrofit and mView, so neither depends on the other having run first.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.StoreMallInfo;
import com.pelredor.sharebike.presenter.view.StoreView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class StorePresenter extends BasePresenter<StoreView> {


    public void getMallDetails(String dispatchingPhone) {
        // The dispatching phone is forwarded unchanged; it is not checked for null or empty here.
        Observable<Result<StoreMallInfo>> observable = mRetrofit.create(Apis.StoreService.class)
                .getMallDetails(dispatchingPhone);

        start(observable, new MySubscriber<Result<StoreMallInfo>>() {
            @Override
            public void onNext(Result<StoreMallInfo> mallInfoResult) {
                if (mallInfoResult.isSuccess()) {
                    mView.getMallDetailsSuccess(mallInfoResult.getData());
                } else {
                    mView.onErrorInfo(mallInfoResult.getMessage());
                }
            }
        });
    }

    /**
     * 商城下单
     *
     * @param commodityId
     * @param customerId
     * @param orderQuantity
     * @param consignee
     * @param telephone
     * @param deliveryAddress
     * @param receivingLongitude
     * @param receivingLatitude
     * @param dispatchingPhone
     * @param deliveryTime
     * @param bak
     * @param buyState
     */
    public void addMallOrder(String commodityId, int customerId, int orderQuantity, String consignee, String telephone
            , String deliveryAddress, double receivingLongitude, double receivingLatitude, String dispatchingPhone
            , String deliveryTime, String bak, int buyState) {
        // All twelve arguments pass straight through to the service in their declared order, so
        // any reordering of addMallOrder's parameters has to match the order the Apis.StoreService
        // method expects.
        Observable<Result<Order>> observable = mRetrofit.create(Apis.StoreService.class)
                .addMallOrder(commodityId, customerId, orderQuantity, consignee, telephone, deliveryAddress, receivingLongitude,
                        receivingLatitude, dispatchingPhone, deliveryTime, bak, buyState);

        start(observable, new MySubscriber<Result<Order>>() {
            @Override
            public void onNext(Result<Order> orderResult) {
                if (orderResult.isSuccess()) {
                    mView.addMallOrderSuccess(orderResult.getData());
                } else {
                    mView.onErrorInfo(orderResult.getMessage());
                }
            }
        });
    }
}

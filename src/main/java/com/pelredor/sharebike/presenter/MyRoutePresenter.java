/*
 * Fetches a page of order details from Apis.Indianas.selectClientOrderList and gives the
 * OrderDetail list to onLoadOrderListSuccess, or the server message to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.OrderDetail;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.MyRouteView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyRoutePresenter extends BasePresenter<MyRouteView> {
    /**
     * 获取会员行程
     */
    public void selectClientOrderList(String code, int start, int limit) {
        Observable<Result<List<OrderDetail>>> observable = mRetrofit.create(Apis.Indianas.class).selectClientOrderList(code, start, limit);
        // The int parameter named start doesn't hide the inherited start method: Java keeps method
        // and variable names apart, so this line still calls the method.
        start(observable, new MySubscriber<Result<List<OrderDetail>>>() {
            @Override
            public void onNext(Result<List<OrderDetail>> result) {
                if (result.isSuccess()) {
                    mView.onLoadOrderListSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

/*
 * Loads one page of a client's purchase history from the store service. A successful result's list
 * goes to getListSuccess, and otherwise the message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.BuyHistory;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.BuyListView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class BuyListPresenter extends BasePresenter<BuyListView> {

    /**
     * page and row are forwarded unchanged, so the caller decides where paging starts and how many
     * rows each page holds.
     */
    public void getBuyList(Integer clientId,int page,int row) {
        Observable<Result<List<BuyHistory>>> observable = mRetrofit.create(Apis.StoreService.class).getBuyList(clientId,page,row);
        start(observable, new MySubscriber<Result<List<BuyHistory>>>() {
            @Override
            public void onNext(Result<List<BuyHistory>> result) {
                if (result.isSuccess()) {
                    mView.getListSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

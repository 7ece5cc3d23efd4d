/*
 * Loads a page of publish records as NewLotteryOpen items from Apis.Indianas for
 * SecondPresenterView, through the inherited start() and a MySubscriber.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.NewLotteryOpen;
import com.pelredor.sharebike.presenter.view.lottery.SecondPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class SecondPresenter extends BasePresenter<SecondPresenterView> {

    /**
     * 明细列表
     */
    public void publishRecords(int pageNum, int pageSize) {
        // Needs no client code.
        Observable<Result<List<NewLotteryOpen>>> observable = mRetrofit.create(Apis.Indianas.class).publishRecords(pageNum, pageSize);
        // On a successful Result the page goes to onLoadSuccess; otherwise the server message goes
        // to onErrorInfo. An empty page is still delivered as a success.
        start(observable, new MySubscriber<Result<List<NewLotteryOpen>>>() {
            @Override
            public void onNext(Result<List<NewLotteryOpen>> indianaListResult) {
                if (indianaListResult.isSuccess()) {
                    mView.onLoadSuccess(indianaListResult.getData());
                } else {
                    mView.onErrorInfo(indianaListResult.getMessage());
                }
            }
        });
    }
}

/*
 * Requests the PrizeResult for one lottery item code from Apis.Indianas and hands it to
 * CountPrizePresenterView. The request runs through the inherited start() with a MySubscriber.
 * onNext calls onLoadSuccess when isSuccess() holds and passes the server message to onErrorInfo
 * otherwise.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.PrizeResult;
import com.pelredor.sharebike.presenter.view.lottery.CountPrizePresenterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class CountPrizePresenter extends BasePresenter<CountPrizePresenterView> {

    /**
     * 查询开奖时间
     *
     * @param indianaCode
     */
    public void selectOrderTime(String indianaCode) {
        Observable<Result<PrizeResult>> observable = mRetrofit.create(Apis.Indianas.class).selectOrderTime(indianaCode);
        start(observable, new MySubscriber<Result<PrizeResult>>() {
            @Override
            public void onNext(Result<PrizeResult> countPrizeResult) {
                if (countPrizeResult.isSuccess()) {
                    mView.onLoadSuccess(countPrizeResult.getData());
                } else {
                    mView.onErrorInfo(countPrizeResult.getMessage());
                }
            }
        });
    }
}

/*
 * Loads one page of past draws for a prize code and reports them to LotteryOpenPresenterView. The
 * data is sent on success; otherwise the server message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.presenter.view.lottery.LotteryOpenPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * The past draws of a prize, for LotteryOpenHisActivity.
 */
public class LotteryOpenPresenter extends BasePresenter<LotteryOpenPresenterView> {

    /**
     * pageNum and pageSize are forwarded as given, so whether pages count from zero or one is up
     * to the service. ItemDetailPresenter issues the same request.
     */
    public void getOverIndianaList(String prizeCode, int pageNum, int pageSize) {
        Observable<Result<List<HisLottery>>> observable = mRetrofit.create(Apis.Indianas.class).getOverIndianaList(prizeCode, pageNum, pageSize);
        start(observable, new MySubscriber<Result<List<HisLottery>>>() {
            @Override
            public void onNext(Result<List<HisLottery>> result) {
                if (result.isSuccess()) {
                    mView.getOverIndianaList(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
}

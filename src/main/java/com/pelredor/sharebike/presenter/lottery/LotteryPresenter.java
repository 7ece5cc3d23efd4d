/*
 * Feeds the lottery list screen for LotteryPresenterView: one page of lottery items and the list
 * of winning notices. Each is fetched from Apis.Indianas through the inherited start() and a
 * MySubscriber. On a successful Result the data goes to the matching view method; on failure the
 * message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.LotteryNotice;
import com.pelredor.sharebike.presenter.view.lottery.LotteryPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class LotteryPresenter extends BasePresenter<LotteryPresenterView> {

    /**
     * 加载夺宝列表
     *
     * @param pageNum
     * @param pageSize
     */
    public void getIndianaList(Integer pageNum, Integer pageSize) {
        // The page arguments are boxed Integers, so null values are passed through to the service
        // call rather than rejected here.
        Observable<Result<List<Indiana>>> observable = mRetrofit.create(Apis.Indianas.class).getIndianaList(pageNum, pageSize);
        start(observable, new MySubscriber<Result<List<Indiana>>>() {
            @Override
            public void onNext(Result<List<Indiana>> indianaListResult) {
                if (indianaListResult.isSuccess()) {
                    mView.getIndianaList(indianaListResult.getData());
                } else {
                    mView.onErrorInfo(indianaListResult.getMessage());
                }
            }
        });
    }

    /**
     * 加载中奖公告
     */
    public void selectLotteryNotice() {
        // The notice request takes no arguments, so each call sends an identical request.
        Observable<Result<List<LotteryNotice>>> observable = mRetrofit.create(Apis.Indianas.class).selectLotteryNotice();
        start(observable, new MySubscriber<Result<List<LotteryNotice>>>() {
            @Override
            public void onNext(Result<List<LotteryNotice>> lotteryNoticeResult) {
                if (lotteryNoticeResult.isSuccess()) {
                    mView.selectLotteryNotice(lotteryNoticeResult.getData());
                } else {
                    mView.onErrorInfo(lotteryNoticeResult.getMessage());
                }
            }
        });
    }
}

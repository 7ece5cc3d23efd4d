/*
 * Serves the lottery item detail screen through ItemDetailPresenterView: the item itself, its
 * participation records, the paged participant list, the paged past draws of a prize, and a
 * request to join. Every method follows one pattern: build an Apis.Indianas Observable from its
 * arguments and run it with the inherited start() and a MySubscriber. In onNext, the data goes to
 * a matching view method when isSuccess() holds, or the message goes to onErrorInfo when it does
 * not. The methods share only the inherited mRetrofit and mView, so they can be called in any
 * order.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.pelredor.sharebike.presenter.view.lottery.ItemDetailPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ItemDetailPresenter extends BasePresenter<ItemDetailPresenterView> {

    /**
     * 获取详情
     *
     * @param indianaCode
     */
    public void getIndianaDetail(String indianaCode) {
        Observable<Result<Indiana>> observable = mRetrofit.create(Apis.Indianas.class).getIndianaDetail(indianaCode);
        start(observable, new MySubscriber<Result<Indiana>>() {
            @Override
            public void onNext(Result<Indiana> indianaResult) {
                if (indianaResult.isSuccess()) {
                    mView.getIndianaDetail(indianaResult.getData());
                } else {
                    mView.onErrorInfo(indianaResult.getMessage());
                }
            }
        });
    }

    /**
     * 参与明细
     *
     * @param indianaCode
     */
    public void getIndianaDetailMore(String indianaCode, String clientCode) {
        // Calls the service's publishRecordDetails with both the item code and the client code.
        // The result goes to getIndianaRecordDetail, which keeps it apart from the paged
        // participant list below.
        Observable<Result<List<JoinDetail>>> observable = mRetrofit.create(Apis.Indianas.class).publishRecordDetails(indianaCode, clientCode);
        start(observable, new MySubscriber<Result<List<JoinDetail>>>() {
            @Override
            public void onNext(Result<List<JoinDetail>> indianaJoinDetailResult) {
                if (indianaJoinDetailResult.isSuccess()) {
                    mView.getIndianaRecordDetail(indianaJoinDetailResult.getData());
                } else {
                    mView.onErrorInfo(indianaJoinDetailResult.getMessage());
                }
            }
        });
    }

    /**
     * 参与明细
     *
     * @param indianaCode
     */
    public void getIndianaClientList(String indianaCode, int pageNum, int pageSize) {
        // This paged list carries no client filter and delivers to getIndianaClientList, so the
        // two JoinDetail lists reach the view through separate callbacks.
        Observable<Result<List<JoinDetail>>> observable = mRetrofit.create(Apis.Indianas.class).getIndianaClientList(indianaCode, pageNum, pageSize);
        start(observable, new MySubscriber<Result<List<JoinDetail>>>() {
            @Override
            public void onNext(Result<List<JoinDetail>> indianaJoinDetailResult) {
                if (indianaJoinDetailResult.isSuccess()) {
                    mView.getIndianaClientList(indianaJoinDetailResult.getData());
                } else {
                    mView.onErrorInfo(indianaJoinDetailResult.getMessage());
                }
            }
        });
    }

    /**
     * 开奖记录
     *
     * @param prizeCode
     */
    public void getOverIndianaList(String prizeCode, int pageNum, int pageSize) {
        // LotteryOpenPresenter.getOverIndianaList issues the same request, calling
        // Apis.Indianas.getOverIndianaList with identical arguments.
        Observable<Result<List<HisLottery>>> observable = mRetrofit.create(Apis.Indianas.class).getOverIndianaList(prizeCode, pageNum, pageSize);
        start(observable, new MySubscriber<Result<List<HisLottery>>>() {
            @Override
            public void onNext(Result<List<HisLottery>> indianaOverIndianaListResult) {
                if (indianaOverIndianaListResult.isSuccess()) {
                    mView.getOverIndianaList(indianaOverIndianaListResult.getData());
                } else {
                    mView.onErrorInfo(indianaOverIndianaListResult.getMessage());
                }
            }
        });
    }

    /**
     * 参与夺宝
     *
     * @param indianaCode
     * @param clientCode
     * @param allTimes
     */
    public void addIndiana(String indianaCode, String clientCode, int allTimes) {
        // allTimes is passed through unchecked, so a zero or negative count is left for the server
        // to accept or reject. The String in a successful reply is handed to addIndiana.
        Observable<Result<String>> observable = mRetrofit.create(Apis.Indianas.class).addIndiana(indianaCode, clientCode, allTimes);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> addResult) {
                if (addResult.isSuccess()) {
                    mView.addIndiana(addResult.getData());
                } else {
                    mView.onErrorInfo(addResult.getMessage());
                }
            }
        });
    }
}

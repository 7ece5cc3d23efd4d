/*
 * Fetches a client's lottery participation for ClientJoinPresenterView: the full paged list, the
 * paged in-progress list, and the newest order code for a prize. Each method turns its arguments
 * into an Apis.Indianas Observable and runs it through the inherited start() with a MySubscriber.
 * In onNext, the data is forwarded on success; on failure the message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.pelredor.sharebike.presenter.view.lottery.ClientJoinPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class ClientJoinPresenter extends BasePresenter<ClientJoinPresenterView> {

    /**
     * 加载我的参与
     */
    public void getIndianaListClient(String clientCode, int pageNum, int pageSize, Integer state) {
        // The state filter is a boxed Integer, so null can be passed through to the service
        // unchanged; it is not replaced or rejected here.
        Observable<Result<List<UserJoin>>> observable = mRetrofit.create(Apis.Indianas.class).getIndianaListClient(clientCode, pageNum, pageSize, state);
        start(observable, new MySubscriber<Result<List<UserJoin>>>() {
            @Override
            public void onNext(Result<List<UserJoin>> mineIndianaListResult) {
                if (mineIndianaListResult.isSuccess()) {
                    mView.getIndianaListClient(mineIndianaListResult.getData());
                } else {
                    mView.onErrorInfo(mineIndianaListResult.getMessage());
                }
            }
        });
    }

    /**
     * 加载进行中的参与
     */
    public void underway(String clientCode, int pageNum, int pageSize) {
        // Both list requests deliver to the same view callback, getIndianaListClient. The view
        // therefore cannot tell from the callback alone which of the two queries produced the
        // list.
        Observable<Result<List<UserJoin>>> observable = mRetrofit.create(Apis.Indianas.class).underway(clientCode, pageNum, pageSize);
        start(observable, new MySubscriber<Result<List<UserJoin>>>() {
            @Override
            public void onNext(Result<List<UserJoin>> mineIndianaListResult) {
                if (mineIndianaListResult.isSuccess()) {
                    mView.getIndianaListClient(mineIndianaListResult.getData());
                } else {
                    mView.onErrorInfo(mineIndianaListResult.getMessage());
                }
            }
        });
    }

    /**
     * 查询最新的抽奖
     *
     * @param prizeCode
     */
    public void selectNewPrizeOrderCode(String prizeCode) {
        Observable<Result<String>> observable = mRetrofit.create(Apis.Indianas.class).selectNewPrizeOrderCode(prizeCode);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> orderCodeResult) {
                if (orderCodeResult.isSuccess()) {
                    mView.selectNewPrizeOrderCode(orderCodeResult.getData());
                } else {
                    mView.onErrorInfo(orderCodeResult.getMessage());
                }
            }
        });
    }
}

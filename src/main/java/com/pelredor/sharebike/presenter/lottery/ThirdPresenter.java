/*
 * Fetches the score information for one client code from Apis.Indianas and reports it to
 * ThirdPresenterView.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.presenter.view.lottery.ThirdPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ThirdPresenter extends BasePresenter<ThirdPresenterView> {

    /**
     * 获取积分信息
     *
     * @param clientCode
     */
    public void selectUserScoreInfo(String clientCode) {
        Observable<Result<ScoreInfo>> observable = mRetrofit.create(Apis.Indianas.class).selectUserScoreInfo(clientCode);
        start(observable, new MySubscriber<Result<ScoreInfo>>() {
            @Override
            public void onNext(Result<ScoreInfo> scoreResult) {
                // A successful Result hands its ScoreInfo to onLoadScoreSuccess. Otherwise only
                // the server message reaches the view through onErrorInfo, and no score is passed
                // on.
                if (scoreResult.isSuccess()) {
                    mView.onLoadScoreSuccess(scoreResult.getData());
                } else {
                    mView.onErrorInfo(scoreResult.getMessage());
                }
            }
        });
    }
}

/*
 * Reads and updates a user's score through the Indianas service. Both calls return a ScoreInfo,
 * which goes to a separate view callback, and a failed result in either sends its message to
 * onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.presenter.view.ExchangePresenterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ExchangePresenter extends BasePresenter<ExchangePresenterView> {

    /**
     * userCode is forwarded unchanged; the score info returned goes to onLoadScoreSuccess.
     */
    public void selectUserScoreInfo(String userCode){
        Observable<Result<ScoreInfo>> observable = mRetrofit.create(Apis.Indianas.class).selectUserScoreInfo(userCode);
        start(observable, new MySubscriber<Result<ScoreInfo>>() {
            @Override
            public void onNext(Result<ScoreInfo> scoreInfoResult) {
                if (scoreInfoResult.isSuccess()) {
                    mView.onLoadScoreSuccess(scoreInfoResult.getData());
                } else {
                    mView.onErrorInfo(scoreInfoResult.getMessage());
                }
            }
        });
    }

    /**
     * score is forwarded unchanged with no sign or range check, and the ScoreInfo returned is
     * handed to onGoldExchangeSuccess, so the view gets updated data without a second
     * selectUserScoreInfo call.
     */
    public void updateUserScore(int score,String userCode) {
        Observable<Result<ScoreInfo>> observable = mRetrofit.create(Apis.Indianas.class).updateUserScore(score, userCode);
        start(observable, new MySubscriber<Result<ScoreInfo>>() {
            @Override
            public void onNext(Result<ScoreInfo> result) {
                if (result.isSuccess()) {
                    mView.onGoldExchangeSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

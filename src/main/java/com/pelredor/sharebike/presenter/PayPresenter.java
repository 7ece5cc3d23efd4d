/*
 * Sends payment requests through Apis.PayService and reports to a PayView in two ways. Methods
 * taking a channel and a client IP get back a raw ResponseBody, whose whole text goes to
 * payOrderByPingppSuccess with no success check. Methods that pay by score or read the score get a
 * Result and branch on isSuccess. Unlike the other presenters, failures here go to onError, not
 * onErrorInfo, and a body that can't be read is only printed, leaving the view without a callback.
 * No state is kept between calls.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.PayView;
import com.six.fastlibrary.base.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;

public class PayPresenter extends BasePresenter<PayView> {
    /**
     * 提交行程支付
     */
    public void payRideOrder(int clientId, String channel, String clientIp, int score, String orderNo) {
        // clientId, channel, clientIp, score and orderNo are forwarded in that order; the same
        // five-argument shape recurs in the mall, help, bike and join payments below.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payRideOrder(clientId, channel, clientIp, score, orderNo);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    // string() reads the body to its end, so it can be consumed only once; the
                    // text is passed on unparsed.
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 使用余额支付行程
     */
    public void payRideOrderByScore(String phone, int score, String orderNo) {
        // Paying by score needs only the phone, the score and the order number; success carries no
        // data.
        Observable<Result> observable = mRetrofit.create(Apis.PayService.class).payRideOrderByScore(phone, score, orderNo);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.payOrderByScoreSuccess();
                } else {
                    // The failure message goes to onError, as in every Result-based method of this
                    // class.
                    mView.onError(result.getMessage());
                }
            }
        });
    }

    /**
     * 提交商城支付
     */
    public void payMallOrder(int clientId, String channel, String clientIp, int score, String orderNo) {
        // Same flow as payRideOrder, but the request goes to payMallOrder, so the view can't tell
        // the two replies apart by callback.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payMallOrder(clientId, channel, clientIp, score, orderNo);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 使用余额支付商城
     */
    public void payMallOrderByScore(String phone, int score, String orderNo) {
        // Mirrors payRideOrderByScore against the mall endpoint; both end in
        // payOrderByScoreSuccess.
        Observable<Result> observable = mRetrofit.create(Apis.PayService.class).payMallOrderByScore(phone, score, orderNo);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.payOrderByScoreSuccess();
                } else {
                    mView.onError(result.getMessage());
                }
            }
        });
    }
    /**
     * 提交互助参与支付
     */
    public void payHelpInsert(int clientId, String channel, String clientIp, int score, String orderNo) {
        // Help joins and bike purchases below share this exact shape and the single
        // payOrderByPingppSuccess callback.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payHelpInsert(clientId, channel, clientIp, score, orderNo);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 提交购买单车支付
     */
    public void payBuyBike(int clientId, String channel, String clientIp, int score, String orderNo) {
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payBuyBike(clientId, channel, clientIp, score, orderNo);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 提交加入支付
     */
    public void payJoinCome(int clientId, String channel, String clientIp, int score, String orderNo) {
        // payJoinCome follows the same steps; only the service method differs.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payJoinCome(clientId, channel, clientIp, score, orderNo);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 提交互助充值
     */
    public void payHelpRecharge(int clientId, String channel, String clientIp, int score, String orderNo,int amount) {
        // The presenter method is payHelpRecharge but the service method is helpRecharge; amount
        // is appended after the usual five arguments.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).helpRecharge(clientId, channel, clientIp, score, orderNo,amount);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * score is a boxed Integer here, unlike the int in the other payment methods, so a null score
     * can be passed through to payHelpUnfreeze.
     */
    public void payHelpUnfreeze(int clientId, String channel, String clientIp, Integer score,
                                String orderNo,int amount) {
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payHelpUnfreeze(clientId, channel, clientIp, score, orderNo,amount);
        start(observable, new MySubscriber<ResponseBody>() {

            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payOrderByPingppSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getScore(String phone){
        // The Integer score for the phone goes to getScoreSuccess as received, including a null
        // value.
        Observable<Result<Integer>> observable = mRetrofit.create(Apis.PayService.class).getScore(phone);
        start(observable, new MySubscriber<Result<Integer>>() {
            @Override
            public void onNext(Result<Integer> result) {
                if (result.isSuccess()) {
                    mView.getScoreSuccess(result.getData());
                } else {
                    mView.onError(result.getMessage());
                }
            }
        });
    }
}

/*
 * Submits a pledge payment and hands the server's raw response text to payPledgeSuccess.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.presenter.view.PayPledgeView;
import com.six.fastlibrary.base.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;

public class PayPledgePresenter extends BasePresenter<PayPledgeView> {
//    APP提交押金支付
    public void payPledge(Integer userId, Integer amount,
                         String clientIp, String channel,
                         String subject,String body) {
        // The reply is a plain ResponseBody, not a Result, so there is no success check: any body
        // reaches the view as text.
        Observable<ResponseBody> observable = mRetrofit.create(Apis.PayService.class).payPledge(userId, amount, clientIp, channel, subject, body);
        start(observable, new MySubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    mView.payPledgeSuccess(result.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

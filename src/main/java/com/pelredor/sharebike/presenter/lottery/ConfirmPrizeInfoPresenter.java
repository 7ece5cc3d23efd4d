/*
 * Reads and confirms the delivery record of an order for ConfirmPrizeInfoPresenterView via
 * Apis.Indianas. selectSendLogByOrderCode fetches the LotterySendGoods for an order code, and
 * confirmAddress sends a LotterySendGoods back. Each reply goes to a view success method when
 * isSuccess() holds; otherwise its message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.LotterySendGoods;
import com.pelredor.sharebike.presenter.view.lottery.ConfirmPrizeInfoPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ConfirmPrizeInfoPresenter extends BasePresenter<ConfirmPrizeInfoPresenterView> {

    /**
     * 加载地址信息
     */
    public void selectSendLogByOrderCode(String orderCode) {
        Observable<Result<LotterySendGoods>> observable = mRetrofit.create(Apis.Indianas.class).selectSendLogByOrderCode(orderCode);
        start(observable, new MySubscriber<Result<LotterySendGoods>>() {
            @Override
            public void onNext(Result<LotterySendGoods> lotterySendGoodsResult) {
                if (lotterySendGoodsResult.isSuccess()) {
                    mView.selectSendLog(lotterySendGoodsResult.getData());
                } else {
                    mView.onErrorInfo(lotterySendGoodsResult.getMessage());
                }
            }
        });
    }

    /**
     * 确定收货信息
     *
     * @param address
     */
    public void confirmAddress(LotterySendGoods address) {
        // Only the record's id, send state, phone, address and name are sent. The String data of a
        // successful reply is discarded, since confirmAddressSuccess takes no argument.
        Observable<Result<String>> observable = mRetrofit.create(Apis.Indianas.class).confirmAddress(address.getId(), address.getSendState(),
                address.getLinkPhone(), address.getLinkAddress(), address.getLinkName());
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> stringResult) {
                if (stringResult.isSuccess()) {
                    mView.confirmAddressSuccess();
                } else {
                    mView.onErrorInfo(stringResult.getMessage());
                }
            }
        });
    }
}

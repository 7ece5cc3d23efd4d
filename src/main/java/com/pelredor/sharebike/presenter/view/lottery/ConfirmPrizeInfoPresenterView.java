/*
 * Declares an argument-free address-confirmation callback and a second callback that receives a
 * single LotterySendGoods record.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.LotterySendGoods;
import com.six.fastlibrary.base.BaseView;

public interface ConfirmPrizeInfoPresenterView extends BaseView {
    void confirmAddressSuccess();

    void selectSendLog(LotterySendGoods lotterySendGoods);
}

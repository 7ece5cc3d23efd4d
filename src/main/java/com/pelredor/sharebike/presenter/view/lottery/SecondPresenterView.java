/*
 * Declares one load callback that delivers a list of NewLotteryOpen entries to implementers.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.NewLotteryOpen;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface SecondPresenterView extends BaseView {
    void onLoadSuccess(List<NewLotteryOpen> lotteryNewOpenList);
}

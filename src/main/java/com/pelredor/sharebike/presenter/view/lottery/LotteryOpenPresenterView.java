package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * Receives one page of a prize's past draws.
 */
public interface LotteryOpenPresenterView extends BaseView {
    void getOverIndianaList(List<HisLottery> result);
}

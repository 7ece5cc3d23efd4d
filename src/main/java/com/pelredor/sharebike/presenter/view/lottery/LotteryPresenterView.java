/*
 * Declares two callbacks beyond BaseView. One hands over a list of Indiana items, and the other
 * hands over a list of LotteryNotice entries.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.LotteryNotice;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface LotteryPresenterView extends BaseView {
    void getIndianaList(List<Indiana> indianaList);

    void selectLotteryNotice(List<LotteryNotice>list);
}

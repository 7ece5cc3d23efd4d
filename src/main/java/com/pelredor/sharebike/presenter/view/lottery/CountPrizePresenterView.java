/*
 * Declares one load callback that hands a single PrizeResult object to the implementer.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.PrizeResult;
import com.six.fastlibrary.base.BaseView;

public interface CountPrizePresenterView extends BaseView {
    void onLoadSuccess(PrizeResult prizeResult);
}

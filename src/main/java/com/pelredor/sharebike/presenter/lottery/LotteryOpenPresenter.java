package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.presenter.view.lottery.LotteryOpenPresenterView;
import com.six.fastlibrary.base.BasePresenter;

/**
 * Makes no requests; it only binds LotteryOpenPresenterView to BasePresenter.
 */
public class LotteryOpenPresenter extends BasePresenter<LotteryOpenPresenterView> {

}

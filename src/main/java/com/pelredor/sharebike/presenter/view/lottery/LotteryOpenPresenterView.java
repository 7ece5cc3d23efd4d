package com.pelredor.sharebike.presenter.view.lottery;

import com.six.fastlibrary.base.BaseView;

/**
 * Adds nothing to BaseView; implementing it only ties a screen to this type.
 */
public interface LotteryOpenPresenterView extends BaseView {
}

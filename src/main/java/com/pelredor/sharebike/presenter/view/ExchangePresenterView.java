/*
 * Declares two callbacks that both carry a ScoreInfo: one for loading the score and one for a gold
 * exchange.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.ScoreInfo;
import com.six.fastlibrary.base.BaseView;

public interface ExchangePresenterView extends BaseView {
    void onLoadScoreSuccess(ScoreInfo scoreInfo);

    void onGoldExchangeSuccess(ScoreInfo scoreInfo);
}

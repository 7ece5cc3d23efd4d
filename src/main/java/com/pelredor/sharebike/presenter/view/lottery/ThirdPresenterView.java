/*
 * Declares one score-loading callback that hands a ScoreInfo to the implementer.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.ScoreInfo;
import com.six.fastlibrary.base.BaseView;

public interface ThirdPresenterView extends BaseView {
    void onLoadScoreSuccess(ScoreInfo scoreInfo);
}

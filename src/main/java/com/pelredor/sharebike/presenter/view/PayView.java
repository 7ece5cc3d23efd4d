/*
 * Declares three callbacks: a score payment with no argument, a payment carrying a String, and an
 * Integer score.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface PayView extends BaseView {
    void payOrderByScoreSuccess();

    void payOrderByPingppSuccess(String data);

    void getScoreSuccess(Integer score);
}

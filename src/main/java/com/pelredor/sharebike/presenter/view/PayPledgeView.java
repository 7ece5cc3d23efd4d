/*
 * Declares one pledge-payment callback that receives a single String result.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface PayPledgeView extends BaseView {

    void payPledgeSuccess(String baseModel);
}

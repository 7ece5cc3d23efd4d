/*
 * Adds one argument-free submit callback to the BaseView contract.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface ApplyHelpSubmitView extends BaseView {

    void applyHelpInfoSuccess();
}

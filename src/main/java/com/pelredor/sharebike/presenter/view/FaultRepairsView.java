/*
 * Adds one argument-free update callback to the BaseView contract.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface FaultRepairsView extends BaseView {

    void faultRepairUpdateSuccess();
}

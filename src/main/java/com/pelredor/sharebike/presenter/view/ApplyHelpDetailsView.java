/*
 * Adds one callback to the BaseView contract, handing a single ApplyHelpVO to the implementer.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.six.fastlibrary.base.BaseView;

public interface ApplyHelpDetailsView extends BaseView {

    void getApplyHelpDetailsSuccess(ApplyHelpVO applyHelpVO);
}

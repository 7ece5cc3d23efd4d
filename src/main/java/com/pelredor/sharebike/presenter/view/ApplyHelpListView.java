/*
 * Adds one callback to BaseView that delivers a list of ApplyHelpVO items to implementers.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface ApplyHelpListView extends BaseView {

    void getApplyHelpListSuccess(List<ApplyHelpVO> applyHelpList);
}

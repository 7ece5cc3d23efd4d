/*
 * Declares one callback that hands a list of HelpBaseBean entries to implementers.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.HelpBaseBean;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface HelpBaseView extends BaseView {

    void getHelpBaseBeanSuccess(List<HelpBaseBean> list);
}

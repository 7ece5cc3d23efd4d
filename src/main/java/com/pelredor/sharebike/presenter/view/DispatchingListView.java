/*
 * Declares one callback that delivers a list of DispatchingInfo together with a separate
 * MailOtherBean. Both values arrive in the same call.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.DispatchingInfo;
import com.pelredor.sharebike.entity.MailOtherBean;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface DispatchingListView extends BaseView {

    void getDispatchingListSuccess(List<DispatchingInfo> list, MailOtherBean mailOtherBean);
}

/*
 * Declares one callback that passes a list of BuyHistory entries to implementers.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.BuyHistory;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface BuyListView extends BaseView {
    void getListSuccess(List<BuyHistory> list);
}

/*
 * Declares one load callback that delivers a list of OrderDetail records to implementers.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.OrderDetail;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface MyRouteView extends BaseView {
    void onLoadOrderListSuccess(List<OrderDetail> orderDetailList);
}

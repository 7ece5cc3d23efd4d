/*
 * Declares two callbacks beyond BaseView. One takes an Order after a mall order is added, and the
 * other takes a StoreMallInfo with the mall details.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.StoreMallInfo;
import com.six.fastlibrary.base.BaseView;

public interface StoreView extends BaseView {

   void addMallOrderSuccess(Order order);

   void getMallDetailsSuccess(StoreMallInfo storeMallInfo);
}

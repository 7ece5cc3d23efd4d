/*
 * Implementers must provide thirteen callbacks beyond BaseView, each receiving the result of one
 * step. The results include a menu name with MainGridItem list, lock and bike data, a geofence
 * string, order details, hint and VIP integers, and a have-order record. Several callbacks take no
 * argument or only a text.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeLock;
import com.pelredor.sharebike.entity.HaveOrderVO;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.OrderDetail;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {
    void loadMenuSuccess(String hindButtonName, List<MainGridItem> list);

    void getBikeLockSuccess(BikeLock bikeData, String text);

    /**
     * The geofence arrives as one String parameter, so any parsing is left to the implementer.
     */
    void getGeoFenceSuccess(String wkt);

    void getBikeListSuccess(List<Bike> list);

    void getOrderDetailsSuccess(OrderDetail orderDetail);


    /**
     * The hint value and the VIP value on the judgeVip callback are passed as boxed Integer
     * objects rather than as int.
     */
    void getBikeHiddenSuccess(Integer nowHint);

    void closeLockSuccess(String text);

    void keepBikeSuccess();

    void endKeepSuccess();

    void updateBlueErrorCodeSuccess();

    void judgeVipSuccess(Integer vip);

    void lockTransResult();

    void getIsHaveOrderSuccess(HaveOrderVO haveOrderVO);
}

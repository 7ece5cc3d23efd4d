/*
 * Implementers must provide four callbacks beyond BaseView. The first takes a text plus a
 * MainGridItem list, the second a BikeINfo list, the third a single Order, and the fourth a Bike
 * list.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface ClaimBikeView extends BaseView {

    void loadClaimTextSuccess(String text, List<MainGridItem> listData);

    void loadBikeTextSuccess(List<BikeINfo> bikeInfoList);

    void claimBikeSuccess(Order order);

    void getAllNotReceiveBikeSuccess(List<Bike> bikeList);
}

/*
 * Declares four callbacks beyond BaseView: a text with a MainGridItem list, a BikeINfo list, a
 * single Order, and a Bike list. The first three share their names and parameter types with
 * ClaimBikeView's methods.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface MyClaimBikeView extends BaseView {
    void loadClaimTextSuccess(String text, List<MainGridItem> listData);

    void loadBikeTextSuccess(List<BikeINfo> listData);

    void claimBikeSuccess(Order order);

    void getAllHaveToReceiveBikeSuccess(List<Bike> bikeList);
}

/*
 * Implementers must provide three callbacks beyond BaseView. They take a text with a MainGridItem
 * list, a single Order, and a JoinComeInfo object, so one implementer receives all three results.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.JoinComeInfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface ComeJoinView extends BaseView {

    void loadClaimTextSuccess(String text, List<MainGridItem> listData);

    void addJoinComeSuccess(Order order);

    void getJoinComeInfoSuccess(JoinComeInfo joinComeInfo);
}

/*
 * Declares two callbacks beyond BaseView. One receives a list of UserJoin entries, and the other
 * receives a single order-code String.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface ClientJoinPresenterView extends BaseView {
    void getIndianaListClient(List<UserJoin> userJoinList);

    void selectNewPrizeOrderCode(String newPrizeOrderCode);
}

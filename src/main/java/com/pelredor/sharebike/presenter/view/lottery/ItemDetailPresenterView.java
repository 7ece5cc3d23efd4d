/*
 * Implementers must provide five callbacks for one item's details. They receive an Indiana object,
 * a HisLottery list, a String, and two separate JoinDetail lists. One JoinDetail list is for the
 * record detail and the other for the client list.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface ItemDetailPresenterView extends BaseView {

    void getIndianaDetail(Indiana data);

    void getIndianaRecordDetail(List<JoinDetail> data);

    void getOverIndianaList(List<HisLottery> data);

    void getIndianaClientList(List<JoinDetail> data);

    void addIndiana(String text);
}

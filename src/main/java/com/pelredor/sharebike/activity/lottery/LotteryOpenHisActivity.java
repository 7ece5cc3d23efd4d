/*
 * Shows the past draws for one prize as a paged pull-to-refresh list. The prize code comes from
 * the Indiana extra. Refresh and load-more both ask the presenter for a page at offset start of
 * size limit. The presenter answers through getOverIndianaList, which advances start and then
 * replaces or extends the list.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.lottery.LotteryOpenAdapter;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.presenter.lottery.LotteryOpenPresenter;
import com.pelredor.sharebike.presenter.view.lottery.LotteryOpenPresenterView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class LotteryOpenHisActivity extends BaseActivity<LotteryOpenPresenter> implements LotteryOpenPresenterView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Offset of the next page: reset to 0 on refresh, raised by limit after each non-empty page.
     */
    private int start = 0;
    private int limit = 10;
    LotteryOpenAdapter lotteryOpenAdapter;
    List<HisLottery> allProData=new ArrayList<>();
    String code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_open);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("开奖历史");
        initData();
    }

    private void initData(){
        Indiana indiana = (Indiana) getIntent().getSerializableExtra("Indiana");
        // Without the Indiana extra only a toast is shown; no adapter or listeners are set and no
        // request is made.
        if (indiana!=null){
            code = indiana.getPrizeCode();
            lotteryOpenAdapter = new LotteryOpenAdapter();
            refreshLayout.setAdapter(lotteryOpenAdapter);
            lotteryOpenAdapter.setDatas(allProData);
            refreshLayout.setLayoutManager(new LinearLayoutManager(this));
            refreshLayout.setFooterView(new DefaultFooterView(this));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    start=0;
                    mPresenter.getOverIndianaList(code,start,limit);
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getOverIndianaList(code,start,limit);
                }
            });
            refreshLayout.autoRefresh();
        }else {
            Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected LotteryOpenPresenter createPresenter() {
        return new LotteryOpenPresenter();
    }

    @Override
    public void getOverIndianaList(List<HisLottery> result) {
        if (result!=null){
            if (result.size() > 0) {
                // start moves by limit, not by result size: with limit 10, a page of 10 and then a
                // page of 3 leave start at 10, then 20.
                start = start + limit;
            }else {
                refreshLayout.onNoMore();
            }
            // While refreshing, the result replaces the shown list and scrolls to the top;
            // otherwise a non-empty page is appended.
            if (refreshLayout.isRefreshing()) {
                allProData.clear();
                lotteryOpenAdapter.setDatas(result);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            }else {
                if (result.size() > 0) {
                    lotteryOpenAdapter.addDatas(result);
                    if (result.isEmpty()){
                        refreshLayout.onNoMore();
                    }
                }
            }
            // allProData is cleared on refresh before this, so it holds every page loaded since
            // the last refresh.
            allProData.addAll(result);
        }
    }


    @Override
    public void onError(String message) {
        // Both error callbacks hand the message to the refresh view.
        refreshLayout.onError(mContext, message);
    }

    @Override
    public void onErrorInfo(String message) {
        refreshLayout.onError(mContext, message);

    }
}

/*
 * Pages through the participants of one Indiana passed in as the serializable extra "Indiana".
 * Pull-to-refresh and load-more both call getIndianaClientList with the Indiana code and the
 * current start and limit. The result callback moves start forward, replaces or appends the
 * adapter's data, and copies the rows into allProData. Without the extra, no list is set up and
 * only a parameter-error toast is shown.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.lottery.JoinLotteryAdapter;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.pelredor.sharebike.presenter.lottery.ItemDetailPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ItemDetailPresenterView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ClientJoinHisActivity extends BaseActivity<ItemDetailPresenter> implements ItemDetailPresenterView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    JoinLotteryAdapter joinLotteryAdapter;

    /**
     * Offset for the next request, moved forward by limit after each non-empty page: 0, then 10,
     * then 20.
     */
    private int start = 0;
    private int limit = 10;

    List<JoinDetail> allProData = new ArrayList<>();

    /**
     * Empty until initData reads it from the Indiana extra, and sent with every page request.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("参与详情");
        initData();
    }

    private void initData(){
        Indiana indiana = (Indiana) getIntent().getSerializableExtra("Indiana");
        if (indiana != null){
            code = indiana.getIndianaCode();
            joinLotteryAdapter = new JoinLotteryAdapter();
            refreshLayout.setAdapter(joinLotteryAdapter);
            // The adapter starts with allProData, which is empty at this point.
            joinLotteryAdapter.setDatas(allProData);
            refreshLayout.setLayoutManager(new LinearLayoutManager(this));
            refreshLayout.setFooterView(new DefaultFooterView(this));

            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh starts again from the first page.
                    start = 0;
                    mPresenter.getIndianaClientList(code,start,limit);
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more reuses the offset left by the last non-empty page.
                    mPresenter.getIndianaClientList(code,start,limit);
                }
            });
            refreshLayout.autoRefresh();
        }else {
            Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected ItemDetailPresenter createPresenter() {
        return new ItemDetailPresenter();
    }

    @Override
    public void getIndianaDetail(Indiana indiana) {

    }

    @Override
    public void getIndianaRecordDetail(List<JoinDetail> detail) {

    }

    @Override
    public void getIndianaClientList(List<JoinDetail> result) {
        if (result != null) {
            if (result.size() > 0) {
                // start grows by the full limit even if fewer than limit rows came back, e.g. 3
                // rows still move 0 to 10.
                start = start + limit;
            } else {
                // An empty page tells the list there is nothing more to load.
                refreshLayout.onNoMore();
            }
            // During a refresh the adapter's rows are replaced by this page and the list scrolls
            // to the top; otherwise non-empty pages are appended.
            if (refreshLayout.isRefreshing()) {
                allProData.clear();
                joinLotteryAdapter.setDatas(result);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (result.size() > 0) {
                    joinLotteryAdapter.addDatas(result);
                    if (result.size() == 0) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            // After the clear above, allProData keeps every row loaded since the last refresh.
            allProData.addAll(result);
        }
    }

    @Override
    public void getOverIndianaList(List<HisLottery> datas) {

    }

    @Override
    public void addIndiana(String msg) {

    }

    @Override
    public void onError(String msg) {
        // Errors are handed to the refresh view, which shows the message.
        refreshLayout.onError(mContext,msg);
    }

    @Override
    public void onErrorInfo(String msg) {
        refreshLayout.onError(mContext,msg);
    }
}

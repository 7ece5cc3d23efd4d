/*
 * Shows the signed-in client's purchase history as a paged list with pull-to-refresh and
 * load-more. Data is fetched through BuyListPresenter, which reports back through getListSuccess
 * or the error callbacks. Tapping an entry builds an Order of type 1 from it and opens
 * PayActivity, and a successful payment result triggers a new refresh.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.adapter.BuyListAdapter;
import com.pelredor.sharebike.entity.BuyHistory;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.presenter.BuyListPresenter;
import com.pelredor.sharebike.presenter.view.BuyListView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

public class BuyListActivity extends BaseActivity<BuyListPresenter> implements BuyListView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private static final int PAGE_SIZE = 10;
    private BuyListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("购买记录");
        initViews();
        // Refresh passes 0 as the start, while load-more passes the number of rows already shown,
        // e.g. 20 after two full pages of 10, so the next page follows the loaded rows.
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getBuyList(MyApplication.getAccount().getClientId(), 0, PAGE_SIZE);
        });

        refreshLayout.setOnLoadMoreListener(() -> {
            mPresenter.getBuyList(MyApplication.getAccount().getClientId(), mAdapter.getDatas().size(), PAGE_SIZE);
        });
        // Runs the first load through the refresh listener above, so both listeners must be set
        // before this call.
        refreshLayout.autoRefresh();
    }


    private void initViews() {
        mAdapter = new BuyListAdapter();
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setItemclickListener(new BuyListAdapter.OnItemclickListener() {
            @Override
            public void onItemclick(BuyHistory data) {
                Order order = new Order();
                order.setOrderType(1);
                order.setOrderId(data.getOrderFlowNumber());
                order.setAmount(data.getTotalPrice());
                // Request code REQUEST_PAY_CODE is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("order",order),PayActivity.REQUEST_PAY_CODE);
            }
        });
    }

    @Override
    protected BuyListPresenter createPresenter() {
        return new BuyListPresenter();
    }

    @Override
    public void getListSuccess(List<BuyHistory> data) {
        // The refresh state tells which request this reply answers: a refresh replaces the list
        // and scrolls to the top, and a load-more appends. An empty load-more page ends paging via
        // onNoMore.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setDatas(data);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            mAdapter.addDatas(data);
            if (data.isEmpty()) {
                refreshLayout.onNoMore();
            }

        }
    }


    @Override
    public void onError(String error) {
        super.onError(error);
        // Both error paths stop the refresh indicator, so the user can pull to refresh again.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorInfo(String httpInfo) {
        super.onErrorInfo(httpInfo);
        refreshLayout.setRefreshing(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful return from PayActivity, the list reloads from the start.
        if(requestCode==PayActivity.REQUEST_PAY_CODE && resultCode==RESULT_OK){
            refreshLayout.autoRefresh();
        }
    }
}

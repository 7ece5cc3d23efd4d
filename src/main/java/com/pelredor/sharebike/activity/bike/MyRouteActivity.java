/*
 * Lists the current account's trip orders in a paged pull-to-refresh view, and opens a detail
 * screen for a tapped order. MyRoutePresenter is queried with the account name, an offset and
 * PAGE_SIZE. Its success callback replaces the list on refresh or appends a page on load-more.
 * When the detail screen returns RESULT_OK, the list reloads from the start.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.MyRouteAdapter;
import com.pelredor.sharebike.entity.OrderDetail;
import com.pelredor.sharebike.presenter.MyRoutePresenter;
import com.pelredor.sharebike.presenter.view.MyRouteView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

/**
 * 我的行程
 */
public class MyRouteActivity extends BaseActivity<MyRoutePresenter> implements MyRouteView {
    private static final int PAGE_SIZE = 10;
    /**
     * Request code for OrderDetailActivithy; onActivityResult matches it to know that a detail
     * screen has finished.
     */
    public static final int ROUTE_REQUEST_CODE = 8080;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private MyRouteAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_route);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("我的行程");

        mAdapter = new MyRouteAdapter();
        mAdapter.setOnclickListener(new MyRouteAdapter.OnclickListener() {
            @Override
            public void onClick(OrderDetail order) {
                Intent intent = new Intent(mContext, OrderDetailActivithy.class);
                intent.putExtra("order", order);
                // Started for a result because OrderDetailActivithy returns RESULT_OK after a
                // successful payment, which triggers a reload here.
                startActivityForResult(intent, ROUTE_REQUEST_CODE);
            }
        });
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.selectClientOrderList(MyApplication.getAccount().getName(), 0, PAGE_SIZE);
        });
        refreshLayout.setOnLoadMoreListener(() -> {
            // The offset is the count already shown, so 30 items loaded make the next request
            // start at 30.
            mPresenter.selectClientOrderList(MyApplication.getAccount().getName(), mAdapter.getDatas().size(), PAGE_SIZE);
        });
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.autoRefresh();
        initData();
    }

    private void initData() {
    }

    @Override
    protected MyRoutePresenter createPresenter() {
        return new MyRoutePresenter();
    }


    @Override
    public void onLoadOrderListSuccess(List<OrderDetail> data) {
        // A response that arrives while refreshing replaces the data and scrolls to the top.
        // Otherwise it is a further page, and an empty one ends paging through onNoMore.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setDatas(data);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            mAdapter.addDatas(data);
            if (data.isEmpty()) refreshLayout.onNoMore();
        }
    }

    @Override
    public void onError(String reason) {
        // Both error callbacks show the message inline in the refresh view, never in a dialog.
        refreshLayout.onError(mContext, reason);
    }

    @Override
    public void onErrorInfo(String msg) {
        refreshLayout.onError(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the order detail screen reloads the list; every result is still
        // passed on to the base class.
        if (MyRouteActivity.ROUTE_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            refreshLayout.autoRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

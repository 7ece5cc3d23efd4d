/*
 * Shows the current account's claimed bikes in a paged pull-to-refresh list, and lets a scanned
 * bike code be claimed, sending the resulting order on to payment. onCreate connects the list's
 * refresh and load-more callbacks to MyClaimBikePresenter. Its success callback either replaces
 * the list or appends a page. The showProgress flag is shared by the list path and the claim path,
 * and decides whether progress and errors go to the base activity or stay inside the refresh view.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.MyClaimBikesAdapter;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.presenter.MyClaimBikePresenter;
import com.pelredor.sharebike.presenter.view.MyClaimBikeView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

public class MyClaimBikesActivity extends BaseActivity<MyClaimBikePresenter> implements MyClaimBikeView {
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    private MyClaimBikesAdapter mAdapter;
    /**
     * Set true only when a claim starts in onActivityResult; both list loads set it false so their
     * feedback stays in the refresh view.
     */
    boolean showProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_claim_bikes);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("已认领单车");
        initDialog();
        mAdapter = new MyClaimBikesAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(() -> {
            showProgress = false;
            // A refresh always asks for offset 0 with PAGE_SIZE items, so it starts the list over.
            mPresenter.getAllHaveToReceiveBike(String.valueOf(MyApplication.getAccount().getClientId()), 0, PAGE_SIZE);
        });
        refreshLayout.setOnLoadMoreListener(() -> {
            showProgress = false;
            // Load-more passes the number of items already held as the offset; after two full
            // pages of 10 it asks for offset 20.
            mPresenter.getAllHaveToReceiveBike(String.valueOf(MyApplication.getAccount().getClientId()), mAdapter.getDatas().size(), PAGE_SIZE);
        });
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.autoRefresh();
    }

    @Override
    protected MyClaimBikePresenter createPresenter() {
        return new MyClaimBikePresenter();
    }

    @Override
    public void loadBikeTextSuccess(List<BikeINfo> datas) {

    }

    @Override
    public void loadClaimTextSuccess(String type, List<MainGridItem> datas) {

    }

    @Override
    public void getAllHaveToReceiveBikeSuccess(List<Bike> data) {
        // isRefreshing tells a first-page response from a load-more page: the first replaces the
        // data and scrolls back to the top, the second is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setDatas(data);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            mAdapter.addDatas(data);
            // An empty load-more page is taken as the end of the data; an empty refresh result
            // only empties the list.
            if (data.isEmpty()) refreshLayout.onNoMore();
        }
    }

    @Override
    public void claimBikeSuccess(Order data) {
        //去支付页面
        Intent intent = new Intent(this, PayActivity.class);
        // The claim order is tagged with type 5 and passed to PayActivity, with isShowScore set to
        // false.
        data.setOrderType(5);
        intent.putExtra("order", data);
        intent.putExtra("isShowScore",false);
        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
    }
    @Override
    public void showProgress() {
        // The base progress display appears only for a claim request; list loads rely on the
        // refresh view's own indicator.
        if (showProgress) {
            super.showProgress();
        }
    }

    @Override
    public void onError(String reason) {
        // Errors follow the same split: the base handling for a claim, and an inline error in the
        // refresh view for list loads.
        if (showProgress) {
            super.onError(reason);
        } else {
            refreshLayout.onError(mContext, reason);
        }
    }

    @Override
    public void onErrorInfo(String msg) {
        // Delegates so that both error callbacks go through the showProgress routing.
        onError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. Any RESULT_OK that carries an Intent is read as a scan, and
        // its SCAN_RESULT code is claimed for the current client.
        if (resultCode == RESULT_OK && null != data) {
            String bikeCode = data.getStringExtra("SCAN_RESULT");
            showProgress = true;
            mPresenter.ClaimBike(bikeCode, MyApplication.getAccount().getClientId());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

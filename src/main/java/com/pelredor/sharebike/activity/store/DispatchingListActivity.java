/*
 * Pull-to-refresh list of dispatchers around one position. The coordinates are read from the
 * intent once in onCreate, and every refresh asks the presenter for the list at those same
 * coordinates. On success the adapter gets the rows and the delivery rules. Either error callback
 * stops the refresh spinner after the base handling. Tapping a row forwards that row's details to
 * StoreActivity.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.DispatchingListAdapter;
import com.pelredor.sharebike.entity.DispatchingInfo;
import com.pelredor.sharebike.entity.MailOtherBean;
import com.pelredor.sharebike.presenter.DispatchingListPresenter;
import com.pelredor.sharebike.presenter.view.DispatchingListView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

/**
 * 网点: the dispatchers near the position passed in ("latitude", "longitude"); a row opens the
 * store of that dispatcher.
 */
public class DispatchingListActivity extends BaseActivity<DispatchingListPresenter> implements DispatchingListView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private DispatchingListAdapter mAdapter;
    double latitude;
    double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatching_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("附近网点");
        // Missing extras default to 0, so the list would then be requested for 0,0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        mAdapter = new DispatchingListAdapter();
        // The row's state goes out under "workState". latitude and longitude here are the row's
        // own position, not the one this screen was opened with.
        mAdapter.setOnItemClickListener((dispatchingPhone, state, distance, lat, lng, maxDistance, minCount) ->
                startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("dispatchingPhone", dispatchingPhone)
                        .putExtra("workState", state)
                        .putExtra("distance", distance)
                        .putExtra("latitude", lat)
                        .putExtra("longitude", lng)
                        .putExtra("maxDistance", maxDistance)
                        .putExtra("minCount", minCount)));
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setAdapter(mAdapter);
        // Each pull reuses the coordinates read in onCreate.
        refreshLayout.setOnRefreshListener(() -> mPresenter.getDispatchingList(latitude, longitude));
        refreshLayout.autoRefresh();
    }

    @Override
    protected DispatchingListPresenter createPresenter() {
        return new DispatchingListPresenter();
    }

    @Override
    public void getDispatchingListSuccess(List<DispatchingInfo> list, MailOtherBean mailOtherBean) {
        // The adapter reads the delivery rules while binding, so they go in before the rows.
        mAdapter.setOtherBean(mailOtherBean);
        mAdapter.setDatas(list);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Both error paths stop the spinner after the base handling, so the user can pull again.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorInfo(String msg) {
        super.onErrorInfo(msg);
        refreshLayout.setRefreshing(false);
    }
}

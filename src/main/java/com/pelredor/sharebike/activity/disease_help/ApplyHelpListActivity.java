/*
 * Lists the current user's apply-help records in a pull-to-refresh view. onCreate installs the
 * adapter and registers a refresh listener that asks the presenter for the list by the account's
 * client id, then calls autoRefresh. The success callback and both error callbacks each stop the
 * refreshing indicator, and success hands the list to the adapter.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.ApplyHelpListAdapter;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.pelredor.sharebike.presenter.ApplyHelpListPresenter;
import com.pelredor.sharebike.presenter.view.ApplyHelpListView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

public class ApplyHelpListActivity extends BaseActivity<ApplyHelpListPresenter> implements ApplyHelpListView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    private final static int PAGE_SIZE = 10;
    private ApplyHelpListAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_help_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("互助申请列表");
        // The adapter and layout manager are set before the listener and autoRefresh, so the first
        // result has a list to fill.
        initViews();
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getApplyHelpList(MyApplication.getAccount().getClientId());
            }
        });
        refreshLayout.autoRefresh();
    }

    private void initViews() {
        mAdapter = new ApplyHelpListAdapter();
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setAdapter(mAdapter);
    }

    @Override
    protected ApplyHelpListPresenter createPresenter() {
        return new ApplyHelpListPresenter();
    }


    @Override
    public void getApplyHelpListSuccess(List<ApplyHelpVO> data) {
        refreshLayout.setRefreshing(false);
        mAdapter.setDatas(data);
    }

    @Override
    public void onError(String reason) {
        // Both error paths call the base handler first and then stop the indicator, which would
        // otherwise keep spinning after a failed load.
        super.onError(reason);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorInfo(String msg) {
        super.onErrorInfo(msg);
        refreshLayout.setRefreshing(false);
    }
}

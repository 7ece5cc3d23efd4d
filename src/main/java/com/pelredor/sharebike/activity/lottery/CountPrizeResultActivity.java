/*
 * Shows the calculation rule for a prize draw in a refreshable list. onCreate binds the view, sets
 * up the adapter and refresh listener, reads the draw code from the Intent, and starts an
 * automatic refresh that calls the presenter's selectOrderTime. The result arrives in
 * onLoadSuccess, and errors are shown in the refresh view. needProgress decides whether the
 * presenter's progress calls show a dialog.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.JoinHelpInsertAdapter;
import com.pelredor.sharebike.adapter.lottery.CountPrizeAdapter;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.entity.lottery.PrizeResult;
import com.pelredor.sharebike.presenter.lottery.CountPrizePresenter;
import com.pelredor.sharebike.presenter.view.lottery.CountPrizePresenterView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.SixRefreshView;

/**
 * 计算规则
 */
public class CountPrizeResultActivity extends BaseActivity<CountPrizePresenter> implements CountPrizePresenterView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    /**
     * False by default and cleared on each refresh, so loads started by a refresh skip the
     * progress dialog; hideProgress sets it back to true.
     */
    boolean needProgress;
    String code;
    int deletePosition;
    CountPrizeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_prize_result2);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("计算规则");
        initView();
        initDialog();
        // code must be read before autoRefresh, because the refresh listener passes it to the
        // presenter.
        code = getIntent().getStringExtra("code");
        refreshLayout.autoRefresh();
    }

    @Override
    protected CountPrizePresenter createPresenter() {
        return new CountPrizePresenter();
    }

    private void initView() {
        mAdapter = new CountPrizeAdapter();
        mAdapter.setOnItemClickListener(new JoinHelpInsertAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(Protectioner data, int position) {
                // Only records the tapped row position; no request is made.
                deletePosition = position;
            }

            @Override
            public void onButtonClick() {
            }
        });
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before the request so that the showProgress call it triggers is skipped.
                needProgress = false;
                mPresenter.selectOrderTime(code);
            }
        });
    }


    @Override
    public void showProgress() {
        if(needProgress){
            super.showProgress();
            needProgress = true;
        }
    }

    @Override
    public void hideProgress() {
        // Re-arms the flag, so a presenter call that did not start from onRefresh shows the
        // dialog.
        needProgress = true;
        super.hideProgress();
    }

    @Override
    public void onLoadSuccess(PrizeResult data) {
        if(data!=null){
            // A null result leaves the list unchanged.
            mAdapter.setDatas(data.getTimes());
            mAdapter.setPrizeResult(data);
        }
    }

    @Override
    public void onError(String msg) {
        refreshLayout.onError(mContext, msg);
    }

    /**
     * Both error paths hand the message to the refresh view in the same way.
     */
    @Override
    public void onErrorInfo(String msg) {
        refreshLayout.onError(mContext, msg);
    }
}

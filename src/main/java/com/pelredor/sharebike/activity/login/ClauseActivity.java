/*
 * Loads the agreement entries once in onCreate through the presenter and shows them in a vertical
 * list. loadClauseSuccess replaces the adapter's data with the received entries.
 */
package com.pelredor.sharebike.activity.login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.HelpJoinAdapter;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.presenter.ClauseActivityPresenter;
import com.pelredor.sharebike.view.ClauseView;
import com.six.fastlibrary.base.BaseActivity;

import java.util.List;

/**
 * 用户协议条款: each entry's title and text, from the server.
 */
public class ClauseActivity extends BaseActivity<ClauseActivityPresenter> implements ClauseView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * HelpJoinAdapter shows the HelpBaseBean entries; one adapter instance lives as long as the
     * activity.
     */
    private HelpJoinAdapter mAdapter = new HelpJoinAdapter();

    @Override
    protected ClauseActivityPresenter createPresenter() {
        return new ClauseActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clause);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("用户协议条款");
        initDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Called after the adapter is attached, so the success callback fills a list that is
        // already on screen.
        mPresenter.getClause();
    }

    @Override
    public void loadClauseSuccess(List<HelpBaseBean> list) {
        mAdapter.setDatas(list);
    }
}

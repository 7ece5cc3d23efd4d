/*
 * Lists published lottery records in a pull-to-refresh view paged by offset and limit. initData
 * sets up the adapter and listeners, and both refresh and load-more ask the presenter's
 * publishRecords for a page starting at start. onLoadSuccess merges the reply, replacing rows
 * while refreshing and appending otherwise. The Unbinder kept from binding is released in
 * onDestroyView, so the view field is cleared along with the view.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.lottery.SecondAdapter;
import com.pelredor.sharebike.entity.lottery.NewLotteryOpen;
import com.pelredor.sharebike.presenter.lottery.SecondPresenter;
import com.pelredor.sharebike.presenter.view.lottery.SecondPresenterView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment<SecondPresenter> implements SecondPresenterView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    SecondAdapter mAdapter;

    private static final int TIME = 1000;
    private static final int MSG_CODE_REFRESH = 0;
    private static final int MSG_CODE_LOADMORE = 1;

    private static final int ITEM_SIZE_OFFSET = 10;
    private static final int DEFAULT_ITEM_SIZE = 10;


    private static SecondFragment instance;
    private volatile View self;

    /********刷新问题的参数********/
    List<NewLotteryOpen> allProData = new ArrayList<>();
    /**
     * Offset of the next request; onRefresh sets it to 0 and each non-empty page adds limit, so
     * with limit 10 the pages go 0, 10, 20.
     */
    private int start = 1;
    private int limit = 10;


    Unbinder unbinder;

    public static SecondFragment newInstance() {
        SecondFragment fragment = new SecondFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.second_fragment, container, false);
        // Binding must come before initData, which uses refreshLayout; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }
    private void initData() {
        mAdapter = new SecondAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(allProData);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                mPresenter.publishRecords(start,limit);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.publishRecords(start,limit);
            }

        });
        // Asks the refresh view to start refreshing once both listeners are in place.
        refreshLayout.autoRefresh();
    }
    @Override
    protected SecondPresenter createPresenter() {
        return new SecondPresenter();
    }

    @Override
    public void onLoadSuccess(List<NewLotteryOpen> result) {
        // A null reply is ignored entirely. An empty reply calls onNoMore and leaves start alone,
        // while a non-empty one of any size adds limit to start.
        if (result!=null) {
            if (result.size() > 0) {
                start = start + limit;
            } else {
                refreshLayout.onNoMore();
            }
            // While refreshing, the old rows are dropped and the list scrolls back to the top; the
            // new page is then added to the emptied allProData.
            if (refreshLayout.isRefreshing()) {
                allProData.clear();
                mAdapter.setDatas(result);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else if (result.size() > 0) {
                mAdapter.addDatas(result);
                if (result.isEmpty()) {
                    refreshLayout.onNoMore();
                }
            }
            allProData.addAll(result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the bound refreshLayout field is cleared once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onError(String reason) {
        refreshLayout.onError(mContext, reason);
    }

    @Override
    public void onErrorInfo(String msg) {
        refreshLayout.onError(mContext, msg);
    }
}

/*
 * Shows the signed-in account's lottery entries as a paged list inside a pull-to-refresh view.
 * After the layout is bound, initData wires an adapter plus refresh and load-more listeners that
 * ask the presenter for a page from offset start with size limit, keyed by the account name. The
 * presenter answers through getIndianaListClient, which replaces the list on a refresh, appends on
 * load-more and moves start forward, while errors go to the refresh view. If no account exists,
 * nothing is requested.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.lottery.MeOpendAdapter;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.pelredor.sharebike.presenter.lottery.ClientJoinPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ClientJoinPresenterView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryFragment extends BaseFragment<ClientJoinPresenter> implements ClientJoinPresenterView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    MeOpendAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Account name sent with each request; it stays empty when no account is signed in.
     */
    String code = "";
    private String mParam1;
    private String mParam2;

    /**
     * Offset of the next request: reset to 0 on refresh and raised by limit after each non-empty
     * page.
     */
    private int start = 0;
    private int limit = 10;
    List<UserJoin> allProData = new ArrayList<>();
    public MyLotteryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyLotteryFragment.
     */
    public static MyLotteryFragment newInstance(String param1, String param2) {
        MyLotteryFragment fragment = new MyLotteryFragment();
        // Parameters travel in the arguments bundle so onCreate can read them back; they come out
        // null when no arguments were set.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected ClientJoinPresenter createPresenter() {
        return new ClientJoinPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_lottery, container, false);
        // Views must be bound before initData, which uses refreshLayout at once.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }
    private void initData() {
        Account account = MyApplication.getAccount();
        if (account!=null) {
            code = account.getName();
            mAdapter = new MeOpendAdapter();
            refreshLayout.setAdapter(mAdapter);
            mAdapter.setDatas(allProData);
            refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
            refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    start = 0;
                    // Refresh always asks for the first page; the reply lands in
                    // getIndianaListClient.
                    mPresenter.getIndianaListClient(code,start,limit,2);
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more reuses start, which the last non-empty reply already moved past
                    // the rows shown.
                    mPresenter.getIndianaListClient(code,start,limit,2);
                }

            });
            refreshLayout.autoRefresh();
        }else {
            // Without an account the list gets no adapter or listeners, so no page is ever
            // requested.
            Toast.makeText(getActivity(),"参数错误",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void getIndianaListClient(List<UserJoin> result) {
        // Example with limit 10: a refresh returning 10 rows moves start from 0 to 10 and leaves
        // allProData with those 10. A load-more returning 4 moves start to 20, appends them and
        // grows allProData to 14. A further empty reply calls onNoMore and keeps start at 20.
        // start grows by limit, not by the number of rows received.
        if (result!=null) {
            if (result.size() > 0) {
                start = start + limit;
            } else {
                refreshLayout.onNoMore();
            }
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
            // Runs after either branch, so after a refresh clear it holds only the new page.
            allProData.addAll(result);
        }
    }
    @Override
    public void selectNewPrizeOrderCode(String result) {

    }
    /**
     * Both error callbacks hand their text to the refresh view together with the base fragment's
     * context.
     */
    @Override
    public void onError(String reason) {
        refreshLayout.onError(mContext, reason);
    }
    @Override
    public void onErrorInfo(String msg) {
        refreshLayout.onError(mContext, msg);
    }

}

/*
 * Shows, in a pull-to-refresh list, the entries the signed-in client has joined, fetched page by
 * page through ClientJoinPresenter with the account name as the client code. onCreateView binds
 * the views and calls initData, which sets up the adapter and both listeners and then starts a
 * refresh. Each page comes back through getIndianaListClient. The start offset is shared between
 * the listeners and that callback: refresh resets it to zero, and only a non-empty page moves it
 * forward. Without an account nothing is wired and only a toast appears.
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
import com.pelredor.sharebike.adapter.lottery.ClientJoinAdapter;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.pelredor.sharebike.presenter.lottery.ClientJoinPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ClientJoinPresenterView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的 fragment
 */
public class ClientJoinFragment extends BaseFragment<ClientJoinPresenter> implements ClientJoinPresenterView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ClientJoinAdapter mAdapter;
    private String mParam1;
    private String mParam2;
    String code = "";
    /**
     * Offset of the next page to request, moved forward by limit only after a page that held rows.
     */
    private int start = 0;
    private int limit = 10;
    /**
     * Mirrors the rows the adapter shows; it is emptied when a refresh reply arrives and extended
     * with every page.
     */
    List<UserJoin> allProData = new ArrayList<>();
    LinearLayoutManager mLayoutManager;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ClientJoinFragment.
     */
    public static ClientJoinFragment newInstance(String param1, String param2) {
        ClientJoinFragment fragment = new ClientJoinFragment();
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
        View view = inflater.inflate(R.layout.fragment_client_join, container, false);
        // Binding has to come before initData, which uses refreshLayout straight away.
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData() {
        Account account = MyApplication.getAccount();
        if(account != null){
            code = account.getName();
            mAdapter = new ClientJoinAdapter();
            refreshLayout.setAdapter(mAdapter);
            mAdapter.setDatas(allProData);
            refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
            refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh always asks for the first page, whatever offset earlier load-more
                    // calls reached.
                    start = 0;
                    mPresenter.getIndianaListClient(code,start,limit,null);
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Reuses the offset left by the last non-empty page; after two pages of 10
                    // rows, start is 20, so this asks with start 20 and limit 10.
                    mPresenter.getIndianaListClient(code,start,limit, null);
                }
            });
            refreshLayout.autoRefresh();
        }else {
            Toast.makeText(getActivity(), "参数错误", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Ignores a null page. A non-empty page advances start by limit, and an empty one calls
     * onNoMore. During a refresh the adapter gets this page alone and the list jumps to the top.
     * Otherwise a non-empty page is appended. Example: a refresh returning 10 rows moves start
     * from 0 to 10 and shows those 10 rows. A following load-more of 4 rows moves start to 20 and
     * shows 14 rows.
     */
    @Override
    public void getIndianaListClient(List<UserJoin> result) {
        if(result != null){
            if(result.size()>0){
                start += limit;
            }else{
                refreshLayout.onNoMore();
            }
            // Both listeners call the same presenter method, so isRefreshing is what tells a
            // refresh reply from a load-more reply.
            if (refreshLayout.isRefreshing()) {
                // Old rows go first, so after the addAll below allProData holds only this page.
                allProData.clear();
                mAdapter.setDatas(result);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            }else {
                if(result.size()>0){
                    mAdapter.addDatas(result);
                    if(result.isEmpty()){
                        refreshLayout.onNoMore();
                    }
                }
            }
            allProData.addAll(result);
        }
    }

    @Override
    public void selectNewPrizeOrderCode(String result) {

    }

    /**
     * Both error callbacks pass their text, with the fragment's context, to refreshLayout.onError.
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

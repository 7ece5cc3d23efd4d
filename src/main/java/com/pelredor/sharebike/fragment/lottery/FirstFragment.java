/*
 * Shows a two-column grid of lottery items fetched page by page through LotteryPresenter, with a
 * strip of recent-winner notices above it. initData wires the adapter, paging and refresh
 * listeners, then requests the first page and the notices. Pages come back through getIndianaList
 * and notices through selectLotteryNotice. Every page is appended to allProData, which is then
 * handed whole to the adapter. CURRENT_CODE records whether the pending request came from refresh
 * or load-more, and that choice decides how getIndianaList ends the loading state.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lhh.ptrrv.library.PullToRefreshRecyclerView;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.lottery.FirstAdapter;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.LotteryNotice;
import com.pelredor.sharebike.presenter.lottery.LotteryPresenter;
import com.pelredor.sharebike.presenter.view.lottery.LotteryPresenterView;
import com.pelredor.sharebike.view.AdvertView;
import com.six.fastlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment<LotteryPresenter> implements LotteryPresenterView{

    Unbinder unbinder;
    private static final int MSG_CODE_REFRESH = 0;
    private static final int MSG_CODE_LOADMORE = 1;
    private static final int DEFAULT_ITEM_SIZE = 10;
    private static final int ITEM_SIZE_OFFSET = 10;
    private static final int TIME = 1000;
    FirstAdapter firstAdapter;
    @BindView(R.id.ptrrv)
    PullToRefreshRecyclerView mPtrrv;
    @BindView(R.id.notice)
    AdvertView notice;
    List<Indiana> allProData = new ArrayList<>();
    private static FirstFragment instance;
    private volatile View self;
    /**
     * Static, so every FirstFragment instance shares one value; each listener sets it just before
     * sending its request.
     */
    private static int CURRENT_CODE = MSG_CODE_REFRESH;
    private int start = 0;
    private int limit = 10;
    public static FirstFragment newInstance(String param1, String param2) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_fragment,
                container, false);
        unbinder = ButterKnife.bind(this,view);
        initData();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mPtrrv and notice, and a second unbind throws, so this must pair with
        // exactly one bind.
        unbinder.unbind();
    }
    private void initData() {
        firstAdapter = new FirstAdapter();
        firstAdapter.setDatas(allProData);
        mPtrrv.setSwipeEnable(true);
        mPtrrv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mPtrrv.setPagingableListener(new PullToRefreshRecyclerView.PagingableListener() {
            @Override
            public void onLoadMoreItems() {
                CURRENT_CODE = MSG_CODE_LOADMORE;
                // Load-more advances start before asking: from start 0 with limit 10, the first
                // load-more requests start 10.
                start = start + limit;
                mPresenter.getIndianaList(start, limit);
            }
        });
        mPtrrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                CURRENT_CODE = MSG_CODE_REFRESH;
                // Emptying the list here makes the reply rebuild the grid from the first page
                // instead of appending to stale rows.
                allProData.clear();
                start = 0;
                limit = DEFAULT_ITEM_SIZE;
                mPresenter.getIndianaList(start, limit);
            }
        });
        mPtrrv.setAdapter(firstAdapter);
        mPtrrv.setEmptyView(View.inflate(mContext, R.layout.ing_my_empty, null));
        mPtrrv.onFinishLoading(true, false);
        // This first request bypasses the refresh listener, so CURRENT_CODE keeps whatever static
        // value it already holds.
        mPresenter.getIndianaList(start, limit);
        mPresenter.selectLotteryNotice();
    }
    @Override
    protected LotteryPresenter createPresenter() {
        return new LotteryPresenter();
    }
    /**
     * A non-empty page is appended and the whole list is set again on the adapter. A refresh reply
     * also stops the spinner, and either kind calls onFinishLoading(true, false). A null or empty
     * page shows a toast, ends the refresh and passes false as the first argument instead.
     */
    @Override
    public void getIndianaList(List<Indiana> result) {
        if(result != null && result.size()>0){
            allProData.addAll(result);
            firstAdapter.setDatas(allProData);
            firstAdapter.notifyDataSetChanged();
            if(CURRENT_CODE == MSG_CODE_REFRESH){
                mPtrrv.setOnRefreshComplete();
                mPtrrv.onFinishLoading(true, false);
            }else if(CURRENT_CODE == MSG_CODE_LOADMORE){
                firstAdapter.notifyDataSetChanged();
                mPtrrv.onFinishLoading(true, false);
            }
        }else{
            Toast.makeText(getActivity(), "没有更多记录了", Toast.LENGTH_SHORT).show();
            // A refresh has cleared the list already, so the adapter hears of it and the spinner stops.
            firstAdapter.notifyDataSetChanged();
            mPtrrv.setOnRefreshComplete();
            mPtrrv.onFinishLoading(false, false);
        }

    }

    /**
     * 查询活动抽奖顶部滚动信息
     */
    @Override
    public void selectLotteryNotice(List<LotteryNotice> datas) {
        // datas must not be null, because isEmpty is called on it. An empty list leaves the strip
        // as it was. Otherwise each notice becomes one line built from its client code and prize
        // name.
        if(!datas.isEmpty()){
            List<String> notices = new ArrayList<>();
            for (LotteryNotice ls : datas){
                notices.add("顾客 "+ls.getClientCode()+" 获得 "+ls.getPrizeName());
            }
            notice.setData(notices);
        }
    }
}

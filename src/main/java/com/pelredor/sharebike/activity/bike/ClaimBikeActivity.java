/*
 * Lists bikes not yet claimed in a paged pull-to-refresh list and lets the signed-in user claim
 * one, either by tapping a row or by entering a code in InputUnlockActivity. A claim goes to the
 * presenter, and a successful one yields an Order that is opened in PayActivity. When PayActivity
 * returns RESULT_OK, the list is refreshed. The presenter also fills userText with a description
 * and the notice view with recent claims. The showProgress flag, set before each request, decides
 * whether progress and errors go through BaseActivity or stay inside the refresh list.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.ClaimBikeAdapter;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.presenter.ClaimBikePresenter;
import com.pelredor.sharebike.presenter.view.ClaimBikeView;
import com.pelredor.sharebike.view.AdvertView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ClaimBikeActivity extends BaseActivity<ClaimBikePresenter> implements ClaimBikeView {
    /**
     * Number of bikes asked for per page, used both on refresh and on load-more.
     */
    private static final int PAGE_SIZE = 10;
    private ClaimBikeAdapter mAdapter;
    @BindView(R.id.notice)
    AdvertView notice;
    @BindView(R.id.user_text)
    TextView userText;
    @BindView(R.id.back_ground_layout)
    LinearLayout backGroundLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.confirm_text)
    TextView confirmText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_bike);
        ButterKnife.bind(this);
        initToolBarWhithBack("认领单车");
        initDialog();
        mAdapter = new ClaimBikeAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        // Refresh reloads from offset 0. Load-more uses the current row count as the offset, so
        // after 20 rows the request is (20, 10). Both clear showProgress so feedback appears in
        // the list, not as a dialog.
        refreshLayout.setOnRefreshListener(() -> {
            showProgress = false;
            mPresenter.getAllNotReceiveBike(0, PAGE_SIZE);
        });
        refreshLayout.setOnLoadMoreListener(() -> {
            showProgress = false;
            mPresenter.getAllNotReceiveBike(mAdapter.getDatas().size(), PAGE_SIZE);
        });
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        // autoRefresh starts the first page through the refresh listener set above.
        refreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new ClaimBikeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Bike bike) {
                // A claim sets showProgress so its progress and any error go through
                // BaseActivity's own handling.
                showProgress = true;
                mPresenter.ClaimBike(bike.getBicycleCode(), MyApplication.getAccount().getClientId());
            }
        });
        mPresenter.loadMenu("4");
        mPresenter.getListClaim();
        // The scrolling movement method lets long text scroll inside userText.
        userText.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    protected ClaimBikePresenter createPresenter() {
        return new ClaimBikePresenter();
    }

    /**
     * False for list refresh and paging, true for claims. Read by showProgress() and onError to
     * route feedback.
     */
    boolean showProgress;

    @Override
    public void getAllNotReceiveBikeSuccess(List<Bike> data) {
        // isRefreshing tells a refresh result from a load-more result. A refresh replaces the rows
        // and scrolls to the top. A load-more appends them, and only an empty page calls onNoMore.
        // A short page, such as 3 of 10, does not end paging.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setDatas(data);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            mAdapter.addDatas(data);
            if (data.isEmpty()) {
                refreshLayout.onNoMore();
            }
        }
    }

    @Override
    public void claimBikeSuccess(Order data) {
        Intent intent = new Intent(this, PayActivity.class);
        // The order is tagged with type 5 before going to PayActivity. Request code REQUEST_PAY_CODE is
        // matched in onActivityResult.
        data.setOrderType(5);
        // PayActivity reads the order from the "order" extra, and "isShowScore" is passed as false
        // alongside it.
        intent.putExtra("order", data);
        intent.putExtra("isShowScore", false);
        this.startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
    }

    @Override
    public void loadClaimTextSuccess(String type, List<MainGridItem> datas) {
        if (datas != null && datas.size() > 0) {
            // Only the first item's getS1 text is shown, and the type argument is not used.
            userText.setText(datas.get(0).getS1());
        }
    }

    @Override
    public void loadBikeTextSuccess(List<BikeINfo> datas) {
        if (datas != null && datas.size() > 0) {
            List<String> notices = new ArrayList<>();
            for (BikeINfo bikeInfo : datas) {
                // Each claim record becomes one notice line built from the client name and the
                // bike code.
                String note = "顾客" + bikeInfo.getClientName() + "认领了单车 " + bikeInfo.getBikeCode();
                notices.add(note);
            }
            notice.setData(notices);
        }
    }

    @Override
    public void showProgress() {
        // When showProgress is false, the progress indicator is skipped because the refresh list
        // shows its own state.
        if (showProgress) {
            super.showProgress();
        }
    }

    @Override
    public void onError(String reason) {
        // Claim errors use BaseActivity's handling, while list errors are shown by the refresh
        // view itself.
        if (showProgress) {
            super.onError(reason);
        } else {
            refreshLayout.onError(mContext, reason);
        }
    }

    @Override
    public void onErrorInfo(String msg) {
        // onErrorInfo goes through the same routing as onError.
        onError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a completed payment the list is fetched again from the first page.
        if (requestCode == PayActivity.REQUEST_PAY_CODE && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
        // A number typed in InputUnlockActivity is claimed like a tapped row.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            showProgress = true;
            mPresenter.ClaimBike(data.getStringExtra("SCAN_RESULT"), MyApplication.getAccount().getClientId());
        }
        // super is called for every result so BaseActivity also receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.confirm_text, R.id.btn_my, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_text:
                // This hides backGroundLayout, and nothing in this class makes it visible again.
                backGroundLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_my:
                startActivity(new Intent(mContext, MyClaimBikesActivity.class));
                break;
            case R.id.btn_search:
                // Request code 1000 is the value matched in onActivityResult, and startType 2 is
                // passed to InputUnlockActivity as an extra.
                mContext.startActivityForResult(new Intent(mContext, InputUnlockActivity.class).putExtra("startType", 2), 1000);
                break;
        }
    }
}

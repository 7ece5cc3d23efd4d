/*
 * Lists the account's protected persons and lets the user add or remove one. Two presenters share
 * this view. The base-class presenter loads the list and deletes; insertPresenter, attached in
 * onCreate and detached in onDestroy, adds a person. Every onResume, and each successful add or
 * delete, reloads the list for the current account's client id. getHelpListSuccess then gives the
 * totals and rows to the adapter. A new person comes from HelpDialogFragment through
 * onFragmentInteraction.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.JoinHelpInsertAdapter;
import com.pelredor.sharebike.dialog.HelpDialogFragment;
import com.pelredor.sharebike.entity.HelpJoinVo;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.presenter.HelpJoinInsertPresenter;
import com.pelredor.sharebike.presenter.JoinHelpListPresenter;
import com.pelredor.sharebike.presenter.view.HelpJoinInsertView;
import com.pelredor.sharebike.presenter.view.JoinHelpInsertView;
import com.six.fastlibrary.base.BaseActivity;

/**
 * 我的互助: the user's protected persons with the totals; adds one through HelpDialogFragment and
 * deletes one still to pay. Reached from the plan list.
 */
public class JoinHelpListActivity extends BaseActivity<JoinHelpListPresenter>
        implements JoinHelpInsertView, HelpJoinInsertView, HelpDialogFragment.OnFragmentInteractionListener {
    /** What joining costs, in fen; it is paid from the person's detail screen. */
    private static final int JOIN_AMOUNT = 1000;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private final JoinHelpInsertAdapter mAdapter = new JoinHelpInsertAdapter();
    /**
     * A second presenter that createPresenter does not make, so this class attaches and detaches
     * it by hand.
     */
    private final HelpJoinInsertPresenter insertPresenter = new HelpJoinInsertPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_help_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("我的互助");
        initDialog();
        // Attached before any click can reach joinHelpInsert, whose results come back to this
        // activity.
        insertPresenter.attachView(this);
        mAdapter.setOnItemClickListener(new JoinHelpInsertAdapter.OnItemClickListener() {
            @Override
            public void onButtonClick() {
                HelpDialogFragment.showHelpDialog(JoinHelpListActivity.this);
            }

            @Override
            public void onDeleteClick(Protectioner protectioner, int position) {
                // Deletes by the person's mutualCode and ignores position; the reload after
                // success redraws the list.
                mPresenter.deleteProtectioner(protectioner.getMutualCode());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    /** Reloads on every return, since the detail screen may have changed a person. */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getHelpList(MyApplication.getAccount().getClientId());
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so a late insert result does not reach a destroyed
        // activity.
        insertPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected JoinHelpListPresenter createPresenter() {
        return new JoinHelpListPresenter();
    }

    @Override
    public void getHelpListSuccess(HelpJoinVo helpJoinVo) {
        // The totals are set before setDatas, so they are already in place when the rows are
        // handed over.
        mAdapter.setMutualAidInfo(helpJoinVo.getMutualAidInfo());
        mAdapter.setDatas(helpJoinVo.getList());
    }

    @Override
    public void joinHelpInsertSuccess(String mutualCode) {
        // The returned mutualCode is not used here; the list is simply fetched again.
        mPresenter.getHelpList(MyApplication.getAccount().getClientId());
    }

    @Override
    public void deleteProtectionerSuccess() {
        mPresenter.getHelpList(MyApplication.getAccount().getClientId());
    }

    @Override
    public void onFragmentInteraction(Protectioner protectioner) {
        // Sends the entered person's phone, name and card code with JOIN_AMOUNT, under the
        // logged-in account's client id.
        insertPresenter.joinHelpInsert(MyApplication.getAccount().getClientId(), protectioner.getPhone(), protectioner.getName(), protectioner.getCardCode(), JOIN_AMOUNT);
    }
}

/*
 * Shows one apply-help record chosen by the caller. onCreate reads the applyCode extra from the
 * launching intent and asks ApplyHelpDetailsPresenter for the details. getApplyHelpDetailsSuccess
 * copies the record's fields into the text views and fills a three-column image grid.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.ApplyHelpDetailsAdapter;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.pelredor.sharebike.presenter.ApplyHelpDetailsPresenter;
import com.pelredor.sharebike.presenter.view.ApplyHelpDetailsView;
import com.six.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ApplyHelpDetailsActivity extends BaseActivity<ApplyHelpDetailsPresenter> implements ApplyHelpDetailsView {
    @BindView(R.id.edit_code)
    TextView editCode;
    @BindView(R.id.edit_title)
    TextView editTitle;
    @BindView(R.id.edit_money)
    TextView editMoney;
    @BindView(R.id.edit_state)
    TextView editState;
    @BindView(R.id.edit_content)
    TextView editContent;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    String applyCode;
    ApplyHelpDetailsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_help_details);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("互助申请详情");
        initDialog();
        applyCode = getIntent().getStringExtra("applyCode");
        mPresenter.getApplyHelpDetails(applyCode);
    }

    @Override
    protected ApplyHelpDetailsPresenter createPresenter() {
        return new ApplyHelpDetailsPresenter();
    }

    @Override
    public void getApplyHelpDetailsSuccess(ApplyHelpVO data) {
        editCode.setText(data.getApplyCode());
        editTitle.setText(data.getTitle());
        // Appending an empty string turns the money value into text for display.
        editMoney.setText(data.getApplyMoney() + "");
        editState.setText(data.getDataName());
        editContent.setText(data.getDescription());
        editName.setText(data.getName());
        // imgUrl holds the image addresses joined by ';'. For example, 'a.jpg;b.jpg' splits into
        // two entries, and a trailing ';' adds none because split drops trailing empty strings.
        String imgs[] = data.getImgUrl().split(";");
        ArrayList<String> images=new ArrayList<>();
        images.addAll(Arrays.asList(imgs));
        // A new adapter is built on each success, so a repeated load replaces the grid's contents
        // instead of adding to them.
        mAdapter= new ApplyHelpDetailsAdapter();
        mAdapter.setDatas(images);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(mAdapter);
    }
}

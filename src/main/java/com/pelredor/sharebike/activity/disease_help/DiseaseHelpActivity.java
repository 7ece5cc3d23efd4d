/*
 * Shows the mutual-aid plan summary above a tabbed pager. onCreate binds the views, links the tab
 * strip to a pager of HelpFragmentPagerAdapter pages, and asks the presenter for the summary. The
 * presenter's callback getDiseaseHelpVOSuccess then fills the three summary lines.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.HelpFragmentPagerAdapter;
import com.pelredor.sharebike.entity.DiseaseHelpVO;
import com.pelredor.sharebike.presenter.DiseaseHelpPresenter;
import com.pelredor.sharebike.presenter.view.DiseaseHelpView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;

/**
 * 互助计划 home: the plan's figures and its four tabs.
 */
public class DiseaseHelpActivity extends BaseActivity<DiseaseHelpPresenter> implements DiseaseHelpView {
    @BindView(R.id.text_people)
    TextView textPeople;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_average)
    TextView textAverage;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_help);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("互助计划");
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's current adapter.
        viewPager.setAdapter(new HelpFragmentPagerAdapter(getSupportFragmentManager(), this));
        tabLayout.setupWithViewPager(viewPager);
        // Requested after ButterKnife.bind, because the success callback writes into the bound
        // text views.
        mPresenter.getDiseaseHelpVO();
    }

    @Override
    protected DiseaseHelpPresenter createPresenter() {
        return new DiseaseHelpPresenter();
    }

    @Override
    public void getDiseaseHelpVOSuccess(DiseaseHelpVO data) {
        // Each line pairs the running total with today's figure; head counts are shown as they
        // come.
        textPeople.setText("累计参与" + data.getPeopleNumber() + "人  今日新增" + data.getTodayPeopleNumber() + "人");
        // Money values go through DataFormatUtil.moneyFormat, both here and on the average line.
        textMoney.setText("累计补助" + DataFormatUtil.moneyFormat(data.getSumMoney()) + "元  今日补助" + DataFormatUtil.moneyFormat(data.getTodayMoney()) + "元");
        textAverage.setText("人均补助" + DataFormatUtil.moneyFormat(data.getAvgMoney()) + "元  今日人均" + DataFormatUtil.moneyFormat(data.getTodayAvgMoney()) + "元");
    }
}

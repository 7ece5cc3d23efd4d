/*
 * Hosts three tabbed child lists in a view pager with a scrolling indicator, shows the signed-in
 * user's score above them and offers a button that opens the address screen. initData builds the
 * three children and the tabs each time the view is created. Each onResume asks the presenter for
 * the score by account name, and onLoadScoreSuccess writes the gold value into userScore. Bound
 * views are released in onDestroyView through the stored Unbinder.
 */
package com.pelredor.sharebike.fragment.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.ClientAddressActivity;
import com.pelredor.sharebike.adapter.lottery.ViewPageAdapter;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.presenter.lottery.ThirdPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ThirdPresenterView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.six.fastlibrary.base.BaseFragment;

import java.util.LinkedList;
import java.util.List;

public class ThirdFragment extends BaseFragment<ThirdPresenter> implements ThirdPresenterView {
    @BindView(R.id.user_score)
    TextView userScore;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.moretab_viewPager)
    ViewPager viewPager;
    @BindView(R.id.address_button)
    TextView addressButton;
    private OnFragmentInteractionListener mListener;

    Unbinder unbinder;
    private static ThirdFragment instance;
    private volatile View self;
    List<Fragment> fragments;

    private IndicatorViewPager indicatorViewPager;

    public static ThirdFragment newInstance() {
        ThirdFragment fragment = new ThirdFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.third_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the score is fetched again whenever the screen returns; nothing
        // is requested without an account.
        if (MyApplication.getAccount()!=null){
            initDialog();
            mPresenter.selectUserScoreInfo(MyApplication.getAccount().getName());
        }
    }
    /**
     * Called from onCreateView, so the child list and pager adapter are rebuilt each time the view
     * is recreated.
     */
    private void initData() {
        fragments = new LinkedList<>();
        //互动抽奖等待开奖中
        ClientJoinFragment first;
        //开奖中
        LotteryIngFragment second;
        //我的中奖，未中奖
        MyLotteryFragment third;
        String param1 = "";
        String param2 = "";
        first = ClientJoinFragment.newInstance(param1, param2);
        second = LotteryIngFragment.newInstance(param1, param2);
        third = MyLotteryFragment.newInstance(param1, param2);
        fragments.add(first);fragments.add(second);fragments.add(third);
        final float unSelectSize = 14;
        // selectSize equals unSelectSize, so selected and unselected tabs differ only in color,
        // not in text size.
        final float selectSize = unSelectSize * 1.0f;
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#2196f3"), Color.GRAY).setSize(selectSize, unSelectSize));
        scrollIndicatorView.setScrollBar(new ColorBar(getActivity(), Color.parseColor("#2196f3"), 4));
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so no child is
        // destroyed while swiping between tabs.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getFragmentManager(),getActivity(),fragments));

        addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address screen through the base fragment's context.
                Intent intent = new Intent(mContext, ClientAddressActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected ThirdPresenter createPresenter() {
        return new ThirdPresenter();
    }

    @Override
    public void onLoadScoreSuccess(ScoreInfo datas) {
        // A null score is ignored; the gold value becomes text by string concatenation.
        if (datas!=null){
            userScore.setText(datas.getGold()+"");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the four bound view fields.
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

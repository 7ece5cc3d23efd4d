/*
 * Supplies the IndicatorViewPager with one fragment per page and one text tab per position. The
 * page count comes from the fragment list given to the constructor, while the tab labels come from
 * TITLES at the same index. The list must therefore hold at most three fragments; a fourth would
 * index past TITLES.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelredor.sharebike.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * The pages of the "我的" tab with their tab titles.
 */
public class ViewPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Order must match the fragment list: the label at index i heads fragments.get(i).
     */
    private static final String[] TITLES = {"我参与的", "进行中", "我的中奖"};
    private final Context context;
    private final List<Fragment> fragments;

    public ViewPageAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as is. It is expected to be the TextView inflated from
        // lottery_tab.
        TextView tab = convertView == null
                ? (TextView) LayoutInflater.from(context).inflate(R.layout.lottery_tab, container, false) : (TextView) convertView;
        tab.setText(TITLES[position]);
        return tab;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns the caller's own fragment instances; none are created here.
        return fragments.get(position);
    }
}

/*
 * Supplies a ViewPager with four fixed help pages and their tab titles. The constructor creates
 * the four fragments once, in order. getItem and getPageTitle index the fragment list and the
 * titles array by the same position, so both must keep the same order and the length given by
 * COUNT.
 */
package com.pelredor.sharebike.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.sharebike.fragment.disease_help.HelpJoinFragment;
import com.pelredor.sharebike.fragment.disease_help.HelpPlanFragment;
import com.pelredor.sharebike.fragment.disease_help.HelpQuestionFragment;
import com.pelredor.sharebike.fragment.disease_help.HelpSafeFragment;

import java.util.ArrayList;
import java.util.List;

public class HelpFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this constant rather than fragments.size(), so positions 0 to 3 must exist
     * in both fragments and titles.
     */
    public final int COUNT = 4;
    private String[] titles = {"互助计划", "如何加入", "互助保障", "常见问题"};
    private Context context;
    List<Fragment> fragments = new ArrayList<>();

    public HelpFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        fragments.add(HelpPlanFragment.newInstance("", ""));
        fragments.add(HelpJoinFragment.newInstance("", ""));
        fragments.add(HelpSafeFragment.newInstance("", ""));
        fragments.add(HelpQuestionFragment.newInstance("", ""));

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

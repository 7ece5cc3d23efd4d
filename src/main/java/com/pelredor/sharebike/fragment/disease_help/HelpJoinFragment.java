/*
 * One mutual-aid tab. It asks the base class for help texts of code 2 and hands the returned list
 * unchanged to a HelpJoinAdapter.
 */
package com.pelredor.sharebike.fragment.disease_help;

import android.support.v7.widget.RecyclerView;

import com.pelredor.sharebike.adapter.HelpJoinAdapter;
import com.pelredor.sharebike.entity.HelpBaseBean;

import java.util.List;

/**
 * 如何加入: the steps to join, from the server.
 */
public class HelpJoinFragment extends HelpTextFragment {
    private final HelpJoinAdapter mAdapter = new HelpJoinAdapter();

    /**
     * Both arguments are ignored; each call returns a fresh fragment with no arguments set.
     */
    public static HelpJoinFragment newInstance(String param1, String param2) {
        return new HelpJoinFragment();
    }

    @Override
    int code() {
        return 2;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return mAdapter;
    }

    @Override
    void show(List<HelpBaseBean> list) {
        mAdapter.setDatas(list);
    }
}

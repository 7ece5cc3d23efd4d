/*
 * Coverage tab. The base class loads help texts of code 3, and show passes them straight to a
 * HelpJoinAdapter, the same adapter type the join tab uses.
 */
package com.pelredor.sharebike.fragment.disease_help;

import android.support.v7.widget.RecyclerView;

import com.pelredor.sharebike.adapter.HelpJoinAdapter;
import com.pelredor.sharebike.entity.HelpBaseBean;

import java.util.List;

/**
 * 互助保障: what the plan covers, from the server.
 */
public class HelpSafeFragment extends HelpTextFragment {
    private final HelpJoinAdapter mAdapter = new HelpJoinAdapter();

    /**
     * The parameters are not used.
     */
    public static HelpSafeFragment newInstance(String param1, String param2) {
        return new HelpSafeFragment();
    }

    @Override
    int code() {
        return 3;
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

/*
 * Mutual-aid plan tab. The base class loads help texts of code 1. show then pairs each text row,
 * by position, with a screen from SCREENS, building HelpPlan rows that share one picture and
 * giving them to the adapter.
 */
package com.pelredor.sharebike.fragment.disease_help;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.disease_help.ApplyHelpListActivity;
import com.pelredor.sharebike.activity.disease_help.JoinHelpListActivity;
import com.pelredor.sharebike.adapter.HelpPlanAdapter;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.HelpPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 互助计划: the plan rows from the server, in order the participants screen and the help
 * applications.
 */
public class HelpPlanFragment extends HelpTextFragment {
    /**
     * Row i from the server opens SCREENS.get(i), so reordering this list changes which row opens
     * which screen.
     */
    private static final List<Class<? extends Activity>> SCREENS = new ArrayList<>();

    static {
        SCREENS.add(JoinHelpListActivity.class);
        SCREENS.add(ApplyHelpListActivity.class);
    }

    private final HelpPlanAdapter mAdapter = new HelpPlanAdapter();

    public static HelpPlanFragment newInstance(String param1, String param2) {
        return new HelpPlanFragment();
    }

    @Override
    int code() {
        return 1;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return mAdapter;
    }

    @Override
    void show(List<HelpBaseBean> list) {
        List<HelpPlan> plans = new ArrayList<>();
        // Stops at the shorter of the two lists. With three server rows only two are shown, and an
        // empty server list gives no rows.
        for (int i = 0; i < list.size() && i < SCREENS.size(); i++) {
            plans.add(new HelpPlan(list.get(i).getS2(), list.get(i).getS3(), R.drawable.help_plan, SCREENS.get(i)));
        }
        mAdapter.setDatas(plans);
    }
}

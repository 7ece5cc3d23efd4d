/*
 * Questions tab. The base class loads help texts of code 4, and show wraps each one as a
 * question-and-answer HelpPlan, in server order, before handing them to the adapter.
 */
package com.pelredor.sharebike.fragment.disease_help;

import android.support.v7.widget.RecyclerView;

import com.pelredor.sharebike.adapter.HelpQuestionAdapter;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.HelpPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题: questions from the server; a tap shows the answer.
 */
public class HelpQuestionFragment extends HelpTextFragment {
    private final HelpQuestionAdapter mAdapter = new HelpQuestionAdapter();

    public static HelpQuestionFragment newInstance(String param1, String param2) {
        return new HelpQuestionFragment();
    }

    @Override
    int code() {
        return 4;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return mAdapter;
    }

    @Override
    void show(List<HelpBaseBean> list) {
        List<HelpPlan> questions = new ArrayList<>();
        // Uses the two-argument HelpPlan constructor, so on these rows imageId is 0 and clazz is
        // null.
        for (HelpBaseBean bean : list) questions.add(new HelpPlan(bean.getS2(), bean.getS3()));
        mAdapter.setDatas(questions);
    }
}

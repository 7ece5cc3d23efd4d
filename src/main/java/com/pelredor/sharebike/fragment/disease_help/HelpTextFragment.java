/*
 * Template for the mutual-aid tabs. onCreateView inflates a RecyclerView, attaches the subclass's
 * adapter, then asks the presenter for the texts of code(). The presenter's success callback
 * reaches show, where each subclass turns the list into its own rows.
 */
package com.pelredor.sharebike.fragment.disease_help;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.presenter.HelpBasePresenter;
import com.pelredor.sharebike.presenter.view.HelpBaseView;
import com.six.fastlibrary.base.BaseFragment;

import java.util.List;

/**
 * A mutual-aid tab: a list filled from the server's help texts of one code.
 */
abstract class HelpTextFragment extends BaseFragment<HelpBasePresenter> implements HelpBaseView {

    /** The code of the help texts this tab shows. */
    abstract int code();

    /**
     * Each subclass returns a field, so the adapter attached here is the same one that show later
     * fills.
     */
    abstract RecyclerView.Adapter adapter();

    abstract void show(List<HelpBaseBean> list);

    @Override
    protected HelpBasePresenter createPresenter() {
        return new HelpBasePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_help_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter());
        // The request goes out only after the adapter is attached, so a reply finds the list ready
        // to fill. The request is sent again each time the view is recreated.
        mPresenter.getHelpBaseBean(code());
        return recyclerView;
    }

    @Override
    public void getHelpBaseBeanSuccess(List<HelpBaseBean> list) {
        show(list);
    }
}

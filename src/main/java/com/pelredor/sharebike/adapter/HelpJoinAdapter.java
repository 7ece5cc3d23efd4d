/*
 * Shows each HelpBaseBean as a title and content pair. Holders come from help_join_item, and
 * binding copies getS2 into textTitle and getS3 into textContent. No click handling is set.
 */
package com.pelredor.sharebike.adapter;

import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.six.fastlibrary.base.NormalAdapter;

public class HelpJoinAdapter extends NormalAdapter<HelpBaseBean, MyViewHolder> {
    @Override
    public MyViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateView(R.layout.help_join_item, parent));
    }

    @Override
    public void bindCustomViewHolder(MyViewHolder holder, HelpBaseBean helpBaseBean, int position) {
        holder.textTitle.setText(helpBaseBean.getS2());
        holder.textContent.setText(helpBaseBean.getS3());
    }
}

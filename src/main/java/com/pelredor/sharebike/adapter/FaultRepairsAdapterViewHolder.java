/*
 * Row holder with one TextView. The constructor hands the row to the base holder, then
 * ButterKnife.bind assigns textView from the text_view id.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class FaultRepairsAdapterViewHolder extends BaseViewHolder {
    @BindView(R.id.text_view)
    TextView textView;

    public FaultRepairsAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

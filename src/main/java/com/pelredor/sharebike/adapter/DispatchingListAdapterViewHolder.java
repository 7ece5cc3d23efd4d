/*
 * Keeps the four text views of one dispatching row so the adapter can set them without repeated
 * lookups. ButterKnife.bind in the constructor fills them from itemView.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class DispatchingListAdapterViewHolder extends BaseViewHolder {
    @BindView(R.id.job_number)
    TextView jobNumber;
    @BindView(R.id.surplus_count)
    TextView surplusCount;
    @BindView(R.id.bak)
    TextView bak;
    @BindView(R.id.distance)
    TextView distance;

    public DispatchingListAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

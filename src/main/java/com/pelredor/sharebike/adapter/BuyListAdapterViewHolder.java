/*
 * Holds five TextView references for one list row so that the adapter can set them without looking
 * them up again; the constructor passes the row to the base holder and then has ButterKnife fill
 * the @BindView fields from itemView.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class BuyListAdapterViewHolder extends BaseViewHolder {
    /**
     * The fields are package-private because the binder in this package assigns them directly.
     */
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.link_phone)
    TextView linkPhone;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.create_date)
    TextView createDate;

    public BuyListAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Row holder for MyRouteAdapter with a start-time view and an amount view; ButterKnife fills both
 * from itemView in the constructor, before the adapter binds any order.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class MyRouteViewHolder extends BaseViewHolder {

    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.order_amount)
    TextView orderAmount;

    public MyRouteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}

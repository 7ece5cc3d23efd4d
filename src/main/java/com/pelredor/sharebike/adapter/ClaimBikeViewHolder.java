/*
 * Row holder for ClaimBikeAdapter. After the base constructor stores the row, ButterKnife.bind
 * fills textCode and textPrice from their ids in itemView.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class ClaimBikeViewHolder extends BaseViewHolder {
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.text_price)
    TextView textPrice;

    public ClaimBikeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the square image view of one image_item cell, bound from the cell view by ButterKnife in
 * the constructor for ApplyHelpDetailsAdapter.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.view.SquareImageView;
import com.six.fastlibrary.base.BaseViewHolder;

class ApplyHelpDetailsAdapterViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    SquareImageView imageView;

    public ApplyHelpDetailsAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

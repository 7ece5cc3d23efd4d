/*
 * Holds the square image view of one image cell, bound from the cell view by ButterKnife when the
 * holder is constructed.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.view.SquareImageView;
import com.six.fastlibrary.base.BaseViewHolder;

class ApplyHelpSubmitAdapterViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    SquareImageView imageView;

    public ApplyHelpSubmitAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Row holder with a code text view and a state text view; the constructor fills both from itemView
 * through ButterKnife, so they are set as soon as the holder exists.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class MyClaimBikesAdapterViewHolder extends BaseViewHolder {
	@BindView(R.id.text_code)
	TextView textCode;
	@BindView(R.id.text_state)
	TextView textState;

	public MyClaimBikesAdapterViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

}

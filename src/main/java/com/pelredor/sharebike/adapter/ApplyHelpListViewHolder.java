/*
 * Holds the five TextViews of one apply_help_item row, which ApplyHelpListAdapter fills with code,
 * summary, applicant, time and status. ButterKnife binds them from the row view in the
 * constructor.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class ApplyHelpListViewHolder extends BaseViewHolder {
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.text_apply_name)
    TextView textApplyName;
    public ApplyHelpListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

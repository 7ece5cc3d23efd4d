/*
 * Lists help applications and shows each one's code, summary, applicant, creation time and status
 * as labelled text. Tapping a row opens ApplyHelpDetailsActivity. Only the apply code is passed
 * on, under the extra applyCode, so the details screen gets nothing else from this list.
 */
package com.pelredor.sharebike.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.disease_help.ApplyHelpDetailsActivity;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.six.fastlibrary.base.BaseAdapter;

public class ApplyHelpListAdapter extends BaseAdapter<ApplyHelpVO, ApplyHelpListViewHolder> {

    @Override
    public ApplyHelpListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ApplyHelpListViewHolder(inflateView(R.layout.apply_help_item, parent));
    }

    @Override
    public void bindCustomViewHolder(ApplyHelpListViewHolder holder, ApplyHelpVO applyHelpVO, int position) {
        // Labels are padded with full-width spaces so the values line up. 申请人 is one character
        // shorter than the other labels and gets two spaces instead of one.
        holder.textCode.setText("申请编号:　" + applyHelpVO.getApplyCode());
        holder.textTitle.setText("申请概述:　" + applyHelpVO.getTitle());
        holder.textApplyName.setText("申请人:　　" + applyHelpVO.getName());
        holder.textCreateTime.setText("申请时间:　" + applyHelpVO.getCreateTime());
        holder.textState.setText("申请状态:　" + applyHelpVO.getDataName());
        holder.textCode.setText("申请编号:　" + applyHelpVO.getApplyCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ApplyHelpDetailsActivity.class).putExtra("applyCode", applyHelpVO.getApplyCode()));
            }
        });
    }
}

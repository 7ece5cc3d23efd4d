/*
 * Shows JoinDetail records as list rows. createCustomViewHolder inflates the lottery_f_join layout
 * into a ViewHolder, whose constructor binds its views by id. bindCustomViewHolder then writes the
 * record's client code, time and total count into three of those views for each position.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class JoinLotteryAdapter extends NormalAdapter<JoinDetail, JoinLotteryAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_join, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final JoinDetail jd, int position) {
        // Adding an empty string yields a String whatever the getter's type. A number is therefore
        // shown as text and not passed to setText(int), which would read it as a string resource
        // id.
        holder.joinUserName.setText( jd.getClientCode()+"");
        // The time is passed as it is, so it is already text.
        holder.joinUserTime.setText(jd.getTime());
        holder.joinUserNum.setText(jd.getAllTimes()+"");
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.client_join_logo)
        CircleImageView clientJoinLogo;
        @BindView(R.id.join_user_name)
        TextView joinUserName;
        @BindView(R.id.join_user_ip)
        TextView joinUserIp;
        @BindView(R.id.join_user_time)
        TextView joinUserTime;
        @BindView(R.id.join_unit)
        TextView joinUnit;
        @BindView(R.id.join_user_num)
        TextView joinUserNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before
            // bindCustomViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}

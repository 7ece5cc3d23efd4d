/*
 * Lists HisLottery records. Each row comes from the lottery_f_open layout wrapped in a ViewHolder
 * that binds its views on construction. bindCustomViewHolder fills the row's issue label, client
 * code, drawn number and count; the joinUnit2 view is bound but not written here.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class LotteryOpenAdapter extends NormalAdapter<HisLottery, LotteryOpenAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_open, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final HisLottery hisLottery, int position) {
        // The issue code is shown after a fixed label prefix.
        holder.hisUserName.setText("期号: "+hisLottery.getIndianaCode() );
        // Adding an empty string makes the value a String, so a numeric code is not taken by
        // setText(int) as a resource id.
        holder.hisUserId.setText(hisLottery.getClientCode()+"");
        // The drawn number is passed unchanged, so its getter already returns text.
        holder.hisLotteryNum.setText(hisLottery.getIndianaNumber() );
        holder.hisUserNum.setText( hisLottery.getNum()+"");
    }

    /**
     * Non-static inner holder; fields are set by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.his_user_name)
        TextView hisUserName;
        @BindView(R.id.his_user_id)
        TextView hisUserId;
        @BindView(R.id.his_lottery_num)
        TextView hisLotteryNum;
        @BindView(R.id.join_unit_2)
        TextView joinUnit2;
        @BindView(R.id.his_user_num)
        TextView hisUserNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder the adapter creates has its views in
            // place before its first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}

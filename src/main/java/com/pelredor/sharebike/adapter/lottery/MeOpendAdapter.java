/*
 * Shows UserJoin records in the user's joined-draws list. createCustomViewHolder inflates
 * lottery_f_me_opend into a ViewHolder that binds its views by id. bindCustomViewHolder loads the
 * prize image, fixes which sub-layouts are visible, and fills the counts, issue and prize name. It
 * shows the drawn number only when there is one. Two click targets each open
 * ConfirmPrizeInfoActivity with the draw's code.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.ConfirmPrizeInfoActivity;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class MeOpendAdapter extends NormalAdapter<UserJoin, MeOpendAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_me_opend, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final UserJoin userJoin, int position) {
        // The image address is a fixed host prefix followed by the record's relative path. The
        // application context ties the request to the app rather than to an activity. dontAnimate
        // turns off the fade, so a recycled row switches image at once.
        Glide.with(MyApplication.getInstance()).load("http://storage.example"+userJoin.getImageUrl()).dontAnimate().into(holder.goodsImage);
        // Visibility is set on every bind rather than left to the layout. This hides both progress
        // areas and the join count and shows the join icon, so a recycled row never keeps another
        // state.
        holder.layout_progress.setVisibility(View.GONE);
        holder.layout_progress_text.setVisibility(View.GONE);
        holder.layout_join_icon.setVisibility(View.VISIBLE);
        holder.layout_join_num.setVisibility(View.GONE);
        // Adding an empty string makes the count a String, so setText does not treat a number as a
        // resource id.
        holder.joinUserNum.setText(userJoin.getJoinNum() + "");
        // The total price and remaining count each follow a fixed label prefix.
        holder.allJoinNumber.setText("总需" + userJoin.getPrizePrice());
        holder.remainValue.setText("剩余" + userJoin.getRemainingTimes());
        holder.prizeNum.setText("期号: "+userJoin.getIndianaCode());
        holder.goodsTitle.setText(userJoin.getPrizeName());
        // A null drawn number hides the view. The else branch matters because a recycled row would
        // otherwise keep the previous row's visible number.
        if (userJoin.getIndianaNumber() != null) {
            holder.prize_open_num.setText("开奖号码: "+userJoin.getIndianaNumber());
            holder.prize_open_num.setVisibility(View.VISIBLE);
        } else {
            holder.prize_open_num.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind, so a recycled row opens the draw it now shows. userJoin
        // is final so the anonymous class can capture it.
        holder.layout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target sends the code, image path and prize name. The other target sends
                // only the code, so the receiving activity must cope without image and name.
                Intent intent = new Intent(getContext(), ConfirmPrizeInfoActivity.class);
                intent.putExtra("orderCode", userJoin.getIndianaCode());
                intent.putExtra("image", userJoin.getImageUrl());
                intent.putExtra("name", userJoin.getPrizeName());
                getContext().startActivity(intent);
            }
        });

        // Also replaced on each bind, so it always carries the code of the row currently shown.
        holder.joinLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ConfirmPrizeInfoActivity.class);
                intent.putExtra("orderCode", userJoin.getIndianaCode());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Non-static inner holder whose views are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.prize_num)
        TextView prizeNum;
        @BindView(R.id.pbCrosswise)
        ProgressBar pbCrosswise;
        @BindView(R.id.all_join_number)
        TextView allJoinNumber;
        @BindView(R.id.remain_value)
        TextView remainValue;
        @BindView(R.id.join_unit)
        TextView joinUnit;
        @BindView(R.id.join_user_num)
        TextView joinUserNum;
        @BindView(R.id.prize_open_num)
        TextView prize_open_num;
        @BindView(R.id.join_lottery)
        TextView joinLottery;
        @BindView(R.id.layout_progress)
        RelativeLayout layout_progress;
        @BindView(R.id.layout_progress_text)
        RelativeLayout layout_progress_text;
        @BindView(R.id.layout_join_num)
        RelativeLayout layout_join_num;
        @BindView(R.id.layout_join_icon)
        RelativeLayout layout_join_icon;
        @BindView(R.id.layout_more)
        LinearLayout layout_more;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here means the fields are set before bindCustomViewHolder first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows the draws the user has joined, one UserJoin per row in the lottery_f_me_join layout.
 * bindCustomViewHolder loads the prize image and writes the name, draw code, total needed,
 * remaining count and participant count. It also hides the prize-open number and sets the progress
 * bar to the share already taken. The join button opens TransitionActivity with the prize code as
 * the "code" extra.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.TransitionActivity;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

import java.text.NumberFormat;

public class IngLotteryAdapter extends NormalAdapter<UserJoin, IngLotteryAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_me_join, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final UserJoin userJoin, int position) {
        // The image always loads through the application instance, so the request does not depend
        // on the adapter's own context.
        Glide.with(MyApplication.getInstance())
                .load("http://images.example" + userJoin.getImageUrl())
                .dontAnimate()
                .into(holder.goodsImage);

        holder.goodsTitle.setText(userJoin.getPrizeName());
        holder.allJoinNumber.setText(userJoin.getPassengers() + "");
        holder.prizeNum.setText("期号: " + userJoin.getIndianaCode());
        // This call replaces the passenger count set on the same view just above; the passenger
        // count is still shown in joinUserNum.
        holder.allJoinNumber.setText("总需 " + userJoin.getPrizePrice());
        holder.remainValue.setText(userJoin.getRemainingTimes() + "");

        // The number is hidden on every bind, so a recycled row never shows a stale value in it.
        holder.prizeOpenNum.setVisibility(View.GONE);
        holder.joinUserNum.setText(userJoin.getPassengers() + "");
        NumberFormat numberFormat = NumberFormat.getInstance();
        //不保留小数
        numberFormat.setMaximumFractionDigits(0);
        // This uses the same rounding as the home list: price 300 with 100 remaining gives 200 /
        // 300 * 100 = 66.67, formatted as "67" and passed to setProgress.
        String result = numberFormat.format((float) (userJoin.getPrizePrice() - userJoin.getRemainingTimes()) / userJoin.getPrizePrice() * 100);
        holder.pbCrosswise.setProgress(Integer.valueOf(result));

        holder.joinLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransitionActivity.class);
                // Only the prize code is passed to the next screen, not the whole UserJoin.
                intent.putExtra("code", userJoin.getPrizeCode());
                mContext.startActivity(intent);
            }
        });
    }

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
        @BindView(R.id.prize_open_num)
        TextView prizeOpenNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

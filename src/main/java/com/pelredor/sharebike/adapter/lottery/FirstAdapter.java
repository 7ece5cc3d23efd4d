/*
 * Lists draws on the home page, one Indiana per row. createCustomViewHolder inflates the row
 * layout, and bindCustomViewHolder fills in the title, the total needed, the remaining count, the
 * image and a progress bar. Progress is the share already taken, computed from the prize price and
 * the remaining times and rounded to a whole percent. Both the join button and the row background
 * open ItemDetailActivity with the Indiana passed as the "Indiana" extra.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.ItemDetailActivity;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

import java.text.NumberFormat;

/**
 * 类描述： 首页列表
 */
public class FirstAdapter extends NormalAdapter<Indiana, FirstAdapter.ViewHolder> {


    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_first, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final Indiana indiana, int position) {
        holder.goodsTitle.setText(indiana.getPrizeName());
        holder.allJoinNumber.setText("总需" + indiana.getPrizePrice());
        holder.remainValue.setText("" + indiana.getRemainingTimes());
        // The image loads through the application instance, but only while the adapter has a
        // context; the address is a fixed host prefix followed by the item's relative image path.
        if (getContext() != null)
            Glide.with(MyApplication.getInstance())
                    .load("http://images.example" + indiana.getImageUrl())
                    .dontAnimate()
                    .into(holder.goodsImage);

        NumberFormat numberFormat = NumberFormat.getInstance();
        //不保留小数
        numberFormat.setMaximumFractionDigits(0);
        // The float cast applies before the division, so it is not integer division. Price 200
        // with 50 remaining gives 150 / 200 * 100 = 75.0, formatted as "75"; 1 taken out of 3
        // gives 33.33, shown as "33".
        String result = numberFormat.format(
                (float) (indiana.getPrizePrice() - indiana.getRemainingTimes()) /
                        indiana.getPrizePrice() * 100);
        holder.pbCrosswise.setProgress(Integer.valueOf(result));
        //点击立即进入详情页面
        holder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ItemDetailActivity.class);
                // The activity receives the whole Indiana object, so it has to stay Parcelable or
                // Serializable for putExtra to accept it.
                intent.putExtra("Indiana", indiana);
                mContext.startActivity(intent);
            }
        });
        holder.backGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ItemDetailActivity.class);
                intent.putExtra("Indiana", indiana);
                mContext.startActivity(intent);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.pbCrosswise)
        ProgressBar pbCrosswise;
        @BindView(R.id.all_join_number)
        TextView allJoinNumber;
        @BindView(R.id.remain_value)
        TextView remainValue;
        @BindView(R.id.join_lottery_button)
        TextView joinButton;
        @BindView(R.id.back_ground)
        LinearLayout backGround;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

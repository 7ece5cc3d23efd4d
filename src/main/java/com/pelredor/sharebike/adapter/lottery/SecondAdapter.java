/*
 * Lists NewLotteryOpen results. Each row is inflated from lottery_f_second and wrapped in a
 * ViewHolder that binds its views by id. bindCustomViewHolder loads the prize image from a fixed
 * host prefix plus the record's relative path, then fills the date, name, count, winner's client
 * code, issue code and drawn number. Tapping the row's background layout opens
 * ItemDetailHistoryActivity with the issue code and prize code.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.ItemDetailHistoryActivity;
import com.pelredor.sharebike.entity.lottery.NewLotteryOpen;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class SecondAdapter extends NormalAdapter<NewLotteryOpen, SecondAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.lottery_f_second, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final NewLotteryOpen lotteryOpen, int position) {
        // The image is loaded with the application context, so the request is not bound to an
        // activity. dontAnimate skips the fade, so a recycled row swaps its picture at once.
        Glide.with(MyApplication.getInstance()).load("http://storage.example"+lotteryOpen.getImageUrl()).dontAnimate().into(holder.goodsImage);
        holder.createDate.setText(lotteryOpen.getCreateDate());
        holder.goodsTitle.setText(lotteryOpen.getPrizeName());
        // Putting the empty string first forces String concatenation, so numeric values reach
        // setText as text rather than as a resource id.
        holder.joinNum.setText(""+lotteryOpen.getNumber());
        holder.openName.setText(""+lotteryOpen.getClientCode());
        holder.orderNumber.setText(""+lotteryOpen.getIndianaCode());
        // Passed unchanged, so the drawn number's getter already returns text.
        holder.openNumber.setText(lotteryOpen.getIndianaNumber());
        // Replaced on each bind so the captured lotteryOpen matches the row currently shown. A recycled row
        // never opens a stale draw.
        holder.backGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),ItemDetailHistoryActivity.class);
                // "code" carries the issue code and "prizeCode" the prize's code. These keys must
                // match what the receiving activity reads.
                intent.putExtra("code",lotteryOpen.getIndianaCode());
                intent.putExtra("prizeCode",lotteryOpen.getPrizeCode());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Non-static inner holder; its fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.open_number)
        TextView openNumber;
        @BindView(R.id.open_name)
        TextView openName;
        @BindView(R.id.join_num)
        TextView joinNum;
        @BindView(R.id.create_date)
        TextView createDate;
        @BindView(R.id.back_ground)
        LinearLayout backGround;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures the views exist before bindCustomViewHolder
            // writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}

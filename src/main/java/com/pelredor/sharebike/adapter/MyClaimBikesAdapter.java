/*
 * Lists the bikes a user has claimed with their plate code and a state. A bike whose platform code
 * is "1" shows as unpaid and its row opens PayActivity with an Order built from the bike; other
 * bikes show their date name and have no row action.
 */
package com.pelredor.sharebike.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.base.NormalAdapter;

public class MyClaimBikesAdapter extends NormalAdapter<Bike, MyClaimBikesAdapterViewHolder> {

    @Override
    public MyClaimBikesAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        return new MyClaimBikesAdapterViewHolder(inflateView(R.layout.my_claim_bike_item, parent));
    }


    @Override
    public void bindCustomViewHolder(MyClaimBikesAdapterViewHolder holder, final Bike bike, int position) {
        holder.textCode.setText("车牌号: " + bike.getBicycleCode());
        if (bike.getPlatformCode().equals("1")) {
            holder.textState.setText("未付款");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order takes the bike price as amount, order type 5 and the claim bike
                    // code as order id, and PayActivity receives isShowScore set to false.
                    Order order  = new Order();
                    order.setAmount(bike.getPrice());
                    order.setOrderType(5);
                    order.setOrderId(bike.getClaimBikeCode());
                    mContext.startActivity(new Intent(mContext, PayActivity.class).putExtra("order", order).putExtra("isShowScore", false));
                }
            });
        } else {
            holder.textState.setText(bike.getDateName());
            // a recycled row may still carry the pay listener of an unpaid bike
            holder.itemView.setOnClickListener(null);
        }

    }

    /**
     * Returns one + two with the first part in text_color and the second in colorPrimary; for "ab"
     * and "cd" the spans cover 0 to 2 and 2 to 4.
     */
    private SpannableStringBuilder getSpan(String one, String two) {
        int start = one.length();
        int end = one.length() + two.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(one + two);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}

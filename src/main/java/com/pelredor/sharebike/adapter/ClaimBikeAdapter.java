/*
 * Shows a list of Bike objects, one row each, with the bike's code and a two-coloured price line,
 * and reports taps on a row to an optional listener. The base NormalAdapter calls
 * createCustomViewHolder to inflate claim_bike_item and calls bindCustomViewHolder for each
 * position. Binding writes the text and installs a click handler that passes that row's Bike to
 * mListener.
 */
package com.pelredor.sharebike.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Bike;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.DataFormatUtil;

public class ClaimBikeAdapter extends NormalAdapter<Bike, ClaimBikeViewHolder> {
    /**
     * May be null, in which case taps are ignored. The handler reads it when the tap happens, so a
     * listener set after binding still receives clicks.
     */
    ClaimBikeAdapter.OnItemClickListener mListener;

    public ClaimBikeAdapter() {
    }

    public void setOnItemClickListener(ClaimBikeAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public ClaimBikeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ClaimBikeViewHolder(this.inflateView(R.layout.claim_bike_item, parent));
    }

    public void bindCustomViewHolder(ClaimBikeViewHolder holder, final Bike bike, int position) {
        holder.textCode.setText("车牌号: " + bike.getBicycleCode());
        // The label and the formatted amount get different colours through getSpan, and the unit
        // character is appended after moneyFormat's output.
        holder.textPrice.setText(getSpan("价格: ", DataFormatUtil.moneyFormat(bike.getPrice()) + "元"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ClaimBikeAdapter.this.mListener != null) {
                    ClaimBikeAdapter.this.mListener.onItemClick(bike);
                }

            }
        });
    }

    /**
     * Concatenates one and two, colouring the first part with text_color and the second with
     * colorPrimary. For example, one = "价格: " (4 chars) and two = "12.00元" (6 chars) give spans
     * over 0–4 and 4–10. Uses mContext from the base adapter.
     */
    private SpannableStringBuilder getSpan(String one, String two) {
        int one_start = 0;
        int one_end = one.length();
        int two_start = one_end;
        int two_end = one_end + two.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(one + two);
        ForegroundColorSpan textSpan = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.text_color));
        builder.setSpan(textSpan, one_start, one_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan primarySpan = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.colorPrimary));
        builder.setSpan(primarySpan, two_start, two_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public interface OnItemClickListener {
        void onItemClick(Bike bike);
    }
}

/*
 * Lists DispatchingInfo entries with a masked phone label. Depending on the work state, each row
 * shows either stock, distance and delivery range or a not-at-work notice, and row taps go to an
 * optional listener. A MailOtherBean set through setOtherBean supplies the maximum delivery
 * distance and minimum count shared by every row, so it must be set before any row is bound. The
 * base adapter creates holders from dispatching_info_item and calls bindCustomViewHolder for each
 * position.
 */
package com.pelredor.sharebike.adapter;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.DispatchingInfo;
import com.pelredor.sharebike.entity.MailOtherBean;
import com.six.fastlibrary.base.BaseAdapter;
import com.six.fastlibrary.utils.DataFormatUtil;

public class DispatchingListAdapter extends BaseAdapter<DispatchingInfo, DispatchingListAdapterViewHolder> {

    OnItemClickListener onItemClickListener;
    /**
     * Shared by all rows and read both during binding and inside the click handlers, so a later
     * setOtherBean changes what subsequent clicks report.
     */
    MailOtherBean otherBean;

    public DispatchingListAdapter() {
    }

    public DispatchingListAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DispatchingListAdapterViewHolder(this.inflateView(R.layout.dispatching_info_item, parent));
    }

    public void setOtherBean(MailOtherBean otherBean){
        this.otherBean = otherBean;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    public void bindCustomViewHolder(DispatchingListAdapterViewHolder holder, final DispatchingInfo dispatchingInfo, int position) {
        // The regex keeps the first three and last four digits of an eleven-digit run, so
        // 13812345678 becomes 138****5678. A string with no run of eleven digits is shown
        // unchanged.
        holder.jobNumber.setText("配送工号: " + dispatchingInfo.getDispatchingPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Only the exact state string 已上班 takes this branch, and any other value falls to the
        // off-duty layout. getWorkState must not return null here.
        if (dispatchingInfo.getWorkState().equals("已上班")) {
            holder.surplusCount.setText(getSpan("剩余: ", dispatchingInfo.getSurplusNum() + "份"));
            // From 1000 m up, the value goes to distanceFormat in km, so 2500 becomes 2.50; below
            // that the raw metres are shown.
            if(dispatchingInfo.getDistance()>=1000){
                // Dividing by 1000.0 keeps the fraction; integer division by 1000 would turn 1500
                // into 1.
                holder.distance.setText(getSpan("距您: ", DataFormatUtil.distanceFormat(dispatchingInfo.getDistance()/1000.0) + "公里"));
            }else {
                holder.distance.setText(getSpan("距您: ", dispatchingInfo.getDistance() + "米"));
            }
            // The delivery range uses the same 1000 m threshold, so a max distance of 800 reads in
            // metres and 3000 in kilometres.
            if(otherBean.getMaxDistance()>=1000){
                holder.bak.setText(DataFormatUtil.distanceFormat(otherBean.getMaxDistance()/1000.0)+"公里内可配送,超过需自提");
            }else {
                holder.bak.setText(otherBean.getMaxDistance()+"米内可配送,超过需自提");
            }
            // A new listener is set on every bind because a recycled row can switch between the
            // on-duty and off-duty branches.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(dispatchingInfo.getDispatchingPhone(),
                                dispatchingInfo.getWorkState(),
                                dispatchingInfo.getDistance(),
                                dispatchingInfo.getLatitude(),
                                dispatchingInfo.getLongitude(),
                                otherBean.getMaxDistance(),
                                otherBean.getMinCount());
                    }
                }
            });
        } else {
            // Distance is cleared explicitly because a recycled view may still show the previous
            // row's text.
            holder.surplusCount.setText("未上班");
            holder.distance.setText("");
            holder.bak.setText("可预订,需自提 (买够" + otherBean.getMinCount()+ "份可配送)");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Off-duty taps report distance, latitude and longitude as 0 instead of
                        // the entry's values.
                        onItemClickListener.onItemClick(dispatchingInfo.getDispatchingPhone(),
                                dispatchingInfo.getWorkState(), 0, 0, 0,otherBean.getMaxDistance(),otherBean.getMinCount());
                    }
                }
            });
        }
    }

    /**
     * Same two-colour split as in ClaimBikeAdapter: the first string's characters take text_color
     * and the rest take colorPrimary. For example, "剩余: " (4 chars) plus "5份" gives spans over 0–4
     * and 4–6.
     */
    private SpannableStringBuilder getSpan(String one, String two) {
        int one_start = 0;
        int one_end = one.length();
        int two_start = one_end;
        int two_end = one_end + two.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(one + two);
        ForegroundColorSpan spanA = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color));
        builder.setSpan(spanA, one_start, one_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan spanB = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary));
        builder.setSpan(spanB, two_start, two_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Receives raw values rather than the entity, so callers get the unmasked phone plus the
     * shared range and minimum count with each tap.
     */
    public interface OnItemClickListener {
        void onItemClick(String dispatchingPhone,
                         String state,
                         int distance,
                         double lat,
                         double lng,
                         int maxDistance,
                         int minCount);
    }
}

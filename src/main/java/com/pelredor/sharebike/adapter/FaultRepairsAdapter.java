/*
 * Renders each BikeRepairBean as a single text view showing its name and reports taps on that text
 * to an optional listener by adapter position. The base NormalAdapter inflates fault_repair_item
 * for each holder and calls bindCustomViewHolder for each item.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.BikeRepairBean;
import com.six.fastlibrary.base.NormalAdapter;

public class FaultRepairsAdapter extends NormalAdapter<BikeRepairBean, FaultRepairsAdapterViewHolder> {

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public FaultRepairsAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new FaultRepairsAdapterViewHolder(inflateView(R.layout.fault_repair_item, parent));
    }

    @Override
    public void bindCustomViewHolder(FaultRepairsAdapterViewHolder holder, BikeRepairBean repair, final int position) {
        holder.textView.setText(repair.getName());

        // Only the text view is clickable, not the whole row. The callback gets the position
        // captured at bind time, not the item itself.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

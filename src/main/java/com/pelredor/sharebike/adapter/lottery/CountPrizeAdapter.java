/*
 * Shows how a draw was computed as a list: one header row with four figures from a PrizeResult,
 * followed by one row per PushTime entry. customItemViewType marks position 0 as the header, and
 * createCustomViewHolder inflates a separate layout for each type. onBindViewHolder sends the
 * header to bindHeaderView and every other position to bindCustomViewHolder, using the entry one
 * index earlier. The PrizeResult is set through setPrizeResult and read only when the header is
 * bound, and getItemCount adds one slot for the header.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.JoinHelpInsertAdapter;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.entity.lottery.PrizeResult;
import com.pelredor.sharebike.entity.lottery.PushTime;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.MultipleAdapter;

public class CountPrizeAdapter extends MultipleAdapter<PushTime, BaseViewHolder> {

    JoinHelpInsertAdapter.OnItemClickListener onItemClickListener;
    /**
     * HEADER_VIEW is used both as the header's position and as its view type; NORMAL_VIEW is
     * simply a different type value.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 2;


    public void setPrizeResult(PrizeResult prizeResult) {
        // This only stores the result; the header shows it the next time position 0 is bound.
        this.prizeResult = prizeResult;
    }

    PrizeResult prizeResult ;


    @Override
    public int customItemViewType(int position) {
        if (position == HEADER_VIEW)
            return HEADER_VIEW;
        else
            return NORMAL_VIEW;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == HEADER_VIEW) {
            bindHeaderView((CountPrizeHeaderViewHolder) holder);
        } else {
            // the header occupies position 0, so data items are shifted by one
            PushTime pushTime = getDatas().get(position - 1);
            bindCustomViewHolder(holder, pushTime, position);
        }
    }

    public void setOnItemClickListener(JoinHelpInsertAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new CountPrizeHeaderViewHolder(inflateView(R.layout.prize_top_layout, parent));
        } else {
            return new CountPrizeAdapterViewHolder(inflateView(R.layout.i_prize_open_detail, parent));
        }
    }



    @Override
    public void bindCustomViewHolder(BaseViewHolder baseViewHolder, PushTime pushTime, int position) {
        CountPrizeAdapterViewHolder holder= (CountPrizeAdapterViewHolder) baseViewHolder;
        // Prefixing "" converts the value to a String, so setText never treats it as a string
        // resource id even if it is numeric.
        holder.clientCode.setText("" + pushTime.getClientCode());
        holder.createDate.setText( "" + pushTime.getOriginalDate() + " > ");
        holder.unixDate.setText(pushTime.getUnixDate());
    }

    private void bindHeaderView(CountPrizeHeaderViewHolder holder) {
        // Without a PrizeResult the header views are left untouched and keep whatever text they
        // already had.
        if (prizeResult != null) {
            holder.number1.setText("" + prizeResult.getTotal());
            holder.number2.setText("" + prizeResult.getSumTime());
            // The third figure is sumTime modulo total, padded with a space on each side; for
            // sumTime 12345 and total 100 it shows " 45 ".
            holder.number3.setText(" " + (prizeResult.getSumTime() % prizeResult.getTotal() ) + " ");
            holder.number4.setText("" + prizeResult.getIndianaNumber());
        }
    }


    class CountPrizeHeaderViewHolder extends BaseViewHolder {
        PrizeResult prizeResult;
        @BindView(R.id.number_1)
        TextView number1;
        @BindView(R.id.number_2)
        TextView number2;
        @BindView(R.id.number_3)
        TextView number3;
        @BindView(R.id.number_4)
        TextView number4;

        public CountPrizeHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CountPrizeAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.client_code)
        TextView clientCode;
        @BindView(R.id.create_date)
        TextView createDate;
        @BindView(R.id.unix_date)
        TextView unixDate;

        public CountPrizeAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // With no data list there is still one row, the header, so the list never reports zero
        // items.
        if (getDatas() == null) {
            return 1;
        }
        return getDatas().size() + 1;
    }

    public interface OnItemClickListener {
        void onDeleteClick(Protectioner data, int position);

        void onButtonClick();
    }
}

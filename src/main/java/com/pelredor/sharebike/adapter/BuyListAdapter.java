/*
 * Lists purchase orders with order number, formatted total, dispatch phone, state and creation
 * time. Only orders whose state text equals 未付款 react to taps. Such a tap passes that BuyHistory
 * to the listener set through setItemclickListener.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.BuyHistory;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.DataFormatUtil;

public class BuyListAdapter extends NormalAdapter<BuyHistory, BuyListAdapterViewHolder> {

    OnItemclickListener itemclickListener;
    @Override
    public BuyListAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BuyListAdapterViewHolder(inflateView(R.layout.item_buy_list,parent));
    }

    public void setItemclickListener(OnItemclickListener itemclickListener) {
        this.itemclickListener = itemclickListener;
    }

    @Override
    public void bindCustomViewHolder(BuyListAdapterViewHolder holder, BuyHistory buyHistory, int position) {
        holder.orderNo.setText("订单编号:"+buyHistory.getOrderFlowNumber());
        holder.orderAmount.setText("总花费:"+ DataFormatUtil.moneyFormat(buyHistory.getTotalPrice()));
        holder.linkPhone.setText("配送工号:"+buyHistory.getDispatchingPhone());
        holder.orderState.setText(buyHistory.getOrderState());
        holder.createDate.setText("创建时间"+buyHistory.getCreateDate());
        // The state is compared with equals, so any other wording or spacing counts as a different
        // state and gets the inert listener below.
        if (buyHistory.getOrderState().equals("未付款")){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemclickListener!=null){
                        itemclickListener.onItemclick(buyHistory);
                    }
                }
            });
        }else {
            // A recycled holder may still carry the tap handler of an earlier unpaid order. The
            // empty listener replaces it, so tapping this row does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }

    public interface OnItemclickListener{
        void onItemclick(BuyHistory buyHistory);
    }


}

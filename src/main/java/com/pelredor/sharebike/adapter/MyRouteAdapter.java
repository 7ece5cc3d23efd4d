/*
 * Binds OrderDetail items into my_route_item rows that show the cycling start time and the
 * formatted amount. Each row's click is screened by order state. States 1 and 4 only show a toast.
 * Any other state is passed to the listener registered through setOnclickListener.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.OrderDetail;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.DataFormatUtil;
import com.six.fastlibrary.utils.DateUtils;

public class MyRouteAdapter extends NormalAdapter<OrderDetail, MyRouteViewHolder> {

	
	public void setOnclickListener(OnclickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Null until setOnclickListener is called; the click handler checks for that.
	 */
	OnclickListener mListener;

	public interface OnclickListener {

		void onClick(OrderDetail order);

	}


	@Override
	public MyRouteViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
		return new MyRouteViewHolder(inflateView(R.layout.my_route_item, parent));
	}

	@Override
	public void bindCustomViewHolder(MyRouteViewHolder holder, final OrderDetail order, int position) {
		holder.textTime.setText(DateUtils.formatStringFull(order.getStartCyclingTime()));
		holder.orderAmount.setText("￥：" + DataFormatUtil.moneyFormat(order.getOrderAmount())+"");
		// The handler captures this row's order, which is why the parameter is final. The state is
		// read when the row is clicked, not when it is bound.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (order.getOrderState()==1){//进行中
					Toast.makeText(mContext, "该订单正在进行中", Toast.LENGTH_SHORT).show();
				}else if (order.getOrderState()==4){//保留中
					Toast.makeText(mContext, "该单车正在保留中", Toast.LENGTH_SHORT).show();
				}else {
					// With no listener registered, a click on an order in any other state does
					// nothing.
					if (mListener!=null){
						mListener.onClick(order);
					}
				}

			}
		});
	}
}

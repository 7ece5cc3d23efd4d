/*
 * Lists PoiInfo search results by name and address and reports a tapped entry to a listener.
 * NormalAdapter holds the data and calls createCustomViewHolder and bindCustomViewHolder. Each
 * bind attaches a fresh click handler tied to that row's PoiInfo.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.NormalAdapter;

public class AddressMapAdapter extends NormalAdapter<PoiInfo, AddressMapAdapterViewHolder> {



    @Override
    public AddressMapAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AddressMapAdapterViewHolder(inflateView(R.layout.address_map_item,parent));
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindCustomViewHolder(AddressMapAdapterViewHolder holder, PoiInfo poiInfo, int position) {
        holder.textName.setText(poiInfo.name);
        holder.textAddress.setText(poiInfo.address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // taps; while none is set, taps are ignored.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(poiInfo);
                }
            }
        });
    }


    public interface OnItemClickListener{
        void onItemClick(PoiInfo poiInfo);
    }
}

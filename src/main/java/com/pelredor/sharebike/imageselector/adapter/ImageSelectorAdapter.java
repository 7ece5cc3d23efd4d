/*
 * Feeds a RecyclerView grid of images, loading each path with Glide into a cell. In multi mode,
 * each cell's checkbox toggles its path in ImageSelectorActivity.selectedImages, the shared static
 * selection, capped at config.maxCount. Selected cells get a color filter. In single mode the
 * checkbox is hidden. Image taps and selection changes are reported by adapter position to an
 * optional listener.
 */
package com.pelredor.sharebike.imageselector.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.imageselector.ImageSelectorActivity;
import com.pelredor.sharebike.imageselector.ImageSelectorConfig;
import com.pelredor.sharebike.imageselector.bean.Image;

import java.util.List;

public class ImageSelectorAdapter extends RecyclerView.Adapter<ImageAdapterViewHolder> {
    private LayoutInflater mInflater;
    List<Image> mDatas;
    Activity activity;
    private ImageSelectorConfig config;
    private OnItemClickListener mListener;

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Replaces the list reference and redraws every cell. The list is held by reference, so later
     * changes to it show on the next bind.
     */
    public void setmDatas(List<Image> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public ImageSelectorAdapter(Activity activity, List<Image> datas, ImageSelectorConfig config) {
        this.activity = activity;
        this.mDatas = datas;
        this.config = config;
        mInflater = LayoutInflater.from(activity);

    }

    @Override
    public ImageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.image_selector_item, parent, false);
        ImageAdapterViewHolder holder = new ImageAdapterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ImageAdapterViewHolder holder, final int position) {
        // The path is captured once, so the click listener below toggles the same file the cell
        // was bound to.
        final String filePath = mDatas.get(position).getPath();
        Glide.with(activity).load(mDatas.get(position).getPath()).dontAnimate().into(holder.imageView);
        if (config.isSingle){
            holder.checkbox.setVisibility(View.GONE);
        }else{
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ImageSelectorActivity.selectedImages.contains(filePath)) {
                        ImageSelectorActivity.selectedImages.remove(filePath);
                    }else if (ImageSelectorActivity.selectedImages.size()==config.maxCount){
                        // When the cap is reached the new path is not added, and the checkbox,
                        // which the click has already checked, is reset.
                        Toast.makeText(activity, "不能超过最大选择数量哦", Toast.LENGTH_SHORT).show();
                        holder.checkbox.setChecked(false);

                    }else {
                        ImageSelectorActivity.selectedImages.add(filePath);
                    }
                    // The listener hears of every checkbox click, refused or not, so a counter
                    // elsewhere can refresh.
                    if (mListener != null) {
                        mListener.onItemSelected(position);
                    }
                    // Rebinding this cell reapplies the checkbox state and the filter from the
                    // shared set, which makes a removal or a refusal show correctly.
                    notifyItemChanged(position);
                }
            });
            // Checkbox and filter come from the shared set rather than the holder, because
            // recycled holders keep state from an earlier item.
            if (ImageSelectorActivity.selectedImages.contains(filePath)) {
                holder.checkbox.setChecked(true);
                holder.imageView.setColorFilter(Color.parseColor("#77000000"));
            } else {
                holder.checkbox.setChecked(false);
                holder.imageView.setColorFilter(null);
            }
        }

        // Tapping the picture, in either mode, only reports the position; the listener decides
        // what follows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Callback for the host: onItemClick fires on a tap on the image, and onItemSelected fires
     * after a checkbox toggle.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemSelected(int position);
    }


}

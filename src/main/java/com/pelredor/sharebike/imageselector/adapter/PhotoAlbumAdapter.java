/*
 * Lists image folders in a RecyclerView. Each row shows the folder's cover image, name and image
 * count, and a radio button is visible only on the selected row. selectedPosition starts at 0, so
 * the first folder is marked until a row is tapped. A tap moves the mark and reports the new index
 * to the listener.
 */
package com.pelredor.sharebike.imageselector.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.imageselector.bean.Folder;

import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PopListViewHolder> {
    private LayoutInflater inflater;
    private List<Folder> mDatas;
    private Activity activity;
    private int selectedPosition = 0;
    private OnFolderChangeListener mListener;

    public void setmDatas(List<Folder> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnFolderChangeListener {
        void onFolderChange(int position);
    }

    public void setOnFolderChangeListener(OnFolderChangeListener listener) {
        this.mListener = listener;
    }

    public PhotoAlbumAdapter(Activity activity, List<Folder> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public PopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.photo_album_item, parent, false);
        PopListViewHolder viewHolder = new PopListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PopListViewHolder holder, final int position) {
        // Each folder must have a cover, since its path is what Glide loads here.
        Glide.with(activity).load(mDatas.get(position).getCover().getPath()).dontAnimate().into(holder.imageView);
        holder.dirName.setText(mDatas.get(position).getName());
        // The count label is the folder's image count followed by a suffix, e.g. 12 images gives
        // 12 plus the suffix.
        holder.dirCount.setText(mDatas.get(position).getImages().size() + "张");
        if (selectedPosition == position) {
            holder.radioButton.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, not even move the mark. With one, the
                // whole list is redrawn so the old row hides its radio button and the new row
                // shows it.
                if (mListener != null) {
                    selectedPosition = position;
                    mListener.onFolderChange(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


}

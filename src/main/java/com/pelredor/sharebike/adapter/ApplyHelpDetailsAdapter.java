/*
 * Shows a grid of images whose paths are the adapter's data and opens a full-screen pager on tap.
 * A click passes the tapped position, the whole path list and an isOss flag set to true to
 * ImageViewPagerActivity.
 */
package com.pelredor.sharebike.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.imageselector.ImageViewPagerActivity;
import com.six.fastlibrary.base.NormalAdapter;

import java.util.ArrayList;

public class ApplyHelpDetailsAdapter extends NormalAdapter<String, ApplyHelpDetailsAdapterViewHolder> {

    @Override
    public ApplyHelpDetailsAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ApplyHelpDetailsAdapterViewHolder(inflateView(R.layout.image_item, parent));
    }

    @Override
    public void bindCustomViewHolder(ApplyHelpDetailsAdapterViewHolder holder, String imagePath, int position) {
        // Each path is appended to the image address setting. The placeholder shows until the load
        // finishes.
        Glide.with(mContext).load(mContext.getString(R.string.image_url)+imagePath).dontAnimate().placeholder(R.mipmap.camera_img).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, so the pager opens on the tapped
                // image. getDatas() must be an ArrayList for the cast to succeed.
                mContext.startActivity(new Intent(mContext, ImageViewPagerActivity.class).putExtra("position", position).putStringArrayListExtra("images", (ArrayList<String>) getDatas()).putExtra("isOss",true));
            }
        });
    }
}

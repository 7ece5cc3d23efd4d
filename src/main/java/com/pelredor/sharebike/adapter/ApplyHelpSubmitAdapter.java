/*
 * Grid adapter whose items are local photo paths. Each item inflates image_item, and Glide loads
 * the file into it with camera_img as the placeholder and no appear animation.
 */
package com.pelredor.sharebike.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.NormalAdapter;

/**
 * The photos picked for a help application, as square thumbnails of their files.
 */
public class ApplyHelpSubmitAdapter extends NormalAdapter<String, ApplyHelpSubmitAdapterViewHolder> {
    @Override
    public ApplyHelpSubmitAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ApplyHelpSubmitAdapterViewHolder(inflateView(R.layout.image_item, parent));
    }

    @Override
    public void bindCustomViewHolder(ApplyHelpSubmitAdapterViewHolder holder, String path, int position) {
        // Uses the path string directly as Glide's source; position is not needed.
        Glide.with(mContext).load(path).dontAnimate().placeholder(R.mipmap.camera_img).into(holder.imageView);
    }
}

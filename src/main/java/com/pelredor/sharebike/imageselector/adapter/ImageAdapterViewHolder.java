/*
 * Holds one grid cell's image and checkbox. They are bound from the item view in the constructor,
 * so they are ready before any onBindViewHolder call.
 */
package com.pelredor.sharebike.imageselector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;

class ImageAdapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public ImageAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }


}

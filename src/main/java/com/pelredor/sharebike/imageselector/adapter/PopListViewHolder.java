/*
 * Holds one folder row's views: the cover, the folder name, the image count and the radio button
 * that marks the selected folder. They are bound from the item view in the constructor.
 */
package com.pelredor.sharebike.imageselector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;

class PopListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.dir_name)
    TextView dirName;
    @BindView(R.id.dir_count)
    TextView dirCount;
    @BindView(R.id.radio_button)
    RadioButton radioButton;

    public PopListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}

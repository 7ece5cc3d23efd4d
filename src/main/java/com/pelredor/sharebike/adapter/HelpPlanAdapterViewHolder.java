/*
 * Holds the image and two text views of a help plan row; the constructor binds the annotated
 * fields from the row view, so they are set before any adapter bind uses them.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class HelpPlanAdapterViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;

    public HelpPlanAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

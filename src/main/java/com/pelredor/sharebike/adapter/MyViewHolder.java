/*
 * Holder with a title and a content text view; the constructor binds both from itemView through
 * ButterKnife, so they are ready once the holder is built.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

class MyViewHolder extends BaseViewHolder {
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;

    public MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

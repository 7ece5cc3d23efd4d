package com.pelredor.sharebike.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseViewHolder;

/**
 * Row holder for help_question_item: the question, its answer (hidden at first) and the arrow.
 */
class HelpQuestionAdapterViewHolder extends BaseViewHolder {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.image_view)
    ImageView imageView;

    public HelpQuestionAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Lists HelpPlan entries as expandable questions: each row shows the title and the content text,
 * and tapping the row toggles the content and swaps the arrow icon.
 */
package com.pelredor.sharebike.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.HelpPlan;
import com.six.fastlibrary.base.NormalAdapter;

public class HelpQuestionAdapter extends NormalAdapter<HelpPlan, HelpQuestionAdapterViewHolder> {

    @Override
    public HelpQuestionAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new HelpQuestionAdapterViewHolder(inflateView(R.layout.help_question_item, parent));
    }


    @Override
    public void bindCustomViewHolder(HelpQuestionAdapterViewHolder holder, HelpPlan helpPlan, int position) {
        holder.textTitle.setText(helpPlan.getTitle());
        holder.textContent.setText(helpPlan.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current visibility instead of keeping a flag, and binding
                // sets only the texts, so a recycled row keeps the open or closed state and arrow
                // the previous item left.
                if (holder.textContent.getVisibility() == View.VISIBLE) {
                    holder.textContent.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.drawable.right_arrow);
                } else {
                    holder.textContent.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(R.drawable.ic_arrow_down_gray);
                }
            }
        });

    }

}

/*
 * Shows HelpPlan entries as rows with a title, a short subtitle and an image, and opens the screen
 * each plan names when its row is tapped. Rows are inflated from help_plan_item and reached
 * through HelpPlanAdapterViewHolder.
 */
package com.pelredor.sharebike.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.HelpPlan;
import com.six.fastlibrary.base.NormalAdapter;

public class HelpPlanAdapter extends NormalAdapter<HelpPlan, HelpPlanAdapterViewHolder> {


    @Override
    public HelpPlanAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new HelpPlanAdapterViewHolder(inflateView(R.layout.help_plan_item, parent));
    }

    @Override
    public void bindCustomViewHolder(HelpPlanAdapterViewHolder holder, HelpPlan helpPlan, int position) {
        holder.textTitle.setText(helpPlan.getTitle());
        holder.textContent.setText(helpPlan.getTitleSmall());
        // Glide loads the plan's image id into the row image on every bind, so a recycled row gets
        // the new plan's picture.
        Glide.with(mContext).load(helpPlan.getImageId()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity comes from the plan itself, and the whole HelpPlan travels
                // under the key "data", so HelpPlan must be a type an Intent extra accepts.
                mContext.startActivity(new Intent(mContext, helpPlan.getClazz()).putExtra("data", helpPlan));
            }
        });
    }

}

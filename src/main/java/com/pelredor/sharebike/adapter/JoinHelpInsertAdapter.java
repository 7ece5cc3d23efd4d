/*
 * Builds a list of enrolled people framed by a summary header and an add footer. Positions run
 * header, then one row per Protectioner, then footer; customItemViewType maps a position to one of
 * four view types, createCustomViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches to that type's binder, indexing getDatas() at position - 1. Header figures come from
 * setMutualAidInfo, and footer and delete taps go out through OnItemClickListener.
 */
package com.pelredor.sharebike.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.disease_help.HelpDetailsActivity;
import com.pelredor.sharebike.entity.MutualAidInfo;
import com.pelredor.sharebike.entity.Protectioner;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.MultipleAdapter;
import com.six.fastlibrary.utils.DataFormatUtil;

public class JoinHelpInsertAdapter extends MultipleAdapter<Protectioner, BaseViewHolder> {

    /**
     * View type codes returned by customItemViewType and matched in createCustomViewHolder and
     * onBindViewHolder; each value must be distinct.
     */
    private static final int HEADER_VIEW = 0;
    private static final int FOOTER_VIEW = 1;
    private static final int NORMAL_VIEW = 2;
    private static final int CUSTOM_VIEW = 3;

    /**
     * Header figures; while null the header keeps its inflated texts, and setting it does not
     * itself rebind the list.
     */
    MutualAidInfo mutualAidInfo;

    public void setMutualAidInfo(MutualAidInfo mutualAidInfo) {
        this.mutualAidInfo = mutualAidInfo;
    }

    /**
     * Both call sites check for null, so with no listener the footer and delete taps do nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int customItemViewType(int position) {
        // Position 0 is the header and the last position the footer; otherwise the person at
        // position - 1 decides, state "0" giving the normal row and any other state the custom
        // row. With three people the count is 5: 0 header, 1 to 3 people 0 to 2, 4 footer. The
        // state must not be null, since equals is called on it.
        return position == 0 ? HEADER_VIEW : (position == getItemCount() - 1 ? FOOTER_VIEW : getDatas().get(position-1).getState().equals("0")?NORMAL_VIEW:CUSTOM_VIEW);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The casts rely on the holder having been created in createCustomViewHolder for the same
        // view type.
        if (getItemViewType(position) == HEADER_VIEW) {
            bindHeaderView((JoinHelpInsertHeaderViewHolder) holder);
        } else if (getItemViewType(position) == FOOTER_VIEW) {
            bindFooterView((JoinHelpInsertFooterViewHolder) holder);
        }else if (getItemViewType(position) == CUSTOM_VIEW){
            bindCustomViewHolder(holder, getDatas().get(position - 1), position);
        } else {
            bindNormalViewHolder(holder, getDatas().get(position - 1), position);
        }
    }


    /**
     * Fills a row for a person in state "0" with name, phone, card code and state label. The
     * position passed to onDeleteClick is the adapter position, one more than the person's index
     * in getDatas().
     */
    private void bindNormalViewHolder(BaseViewHolder hold, final Protectioner data, int position) {
        JoinHelpInsertNormalViewHolder holder = (JoinHelpInsertNormalViewHolder) hold;
        holder.textName.setText(data.getName());
        holder.textPhone.setText(data.getPhone());
        holder.textCode.setText(data.getCardCode());
        if (data.getState().equals("0")) {
            holder.textState.setText("待付款");
            // A person still to pay can be deleted through the row's button.
            holder.button.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onDeleteClick(data, position);
            });
        } else {
            holder.button.setVisibility(View.GONE);
            if (data.getState().equals("1")) {
                holder.textState.setText("审核中");
            } else if (data.getState().equals("2")) {
                holder.textState.setText("正  常");
            } else if (data.getState().equals("3")) {
                holder.textState.setText("冻  结");
            } else if (data.getState().equals("4")) {
                holder.textState.setText("失  效");
            }
        }
        // Tapping the row opens HelpDetailsActivity with the person's mutual code under
        // "mutualCode".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HelpDetailsActivity.class).putExtra("mutualCode", data.getMutualCode()));
            }
        });
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each view type has its own layout and holder; any type other than header, footer or
        // custom falls through to the normal row.
        return viewType == HEADER_VIEW ? new JoinHelpInsertHeaderViewHolder(inflateView(R.layout.join_help_top_layout, parent)) : (viewType == FOOTER_VIEW ? new JoinHelpInsertFooterViewHolder(inflateView(R.layout.join_help_bottom_layout, parent))
                : (viewType == CUSTOM_VIEW?new JoinHelpInsertCustomViewHolder(inflateView(R.layout.join_insert_item_custom, parent)):new JoinHelpInsertNormalViewHolder(inflateView(R.layout.join_help_insert_item, parent))));
    }

    @Override
    public void bindCustomViewHolder(BaseViewHolder hold, final Protectioner data, int position) {
        JoinHelpInsertCustomViewHolder holder = (JoinHelpInsertCustomViewHolder) hold;
        // Custom rows hold states other than "0": name and mutual code share one label, and the
        // balance is formatted with DataFormatUtil.moneyFormat.
        holder.textName.setText(data.getName()+"  "+data.getMutualCode());
        holder.textMoney.setText("账户余额"+DataFormatUtil.moneyFormat(data.getMoney())+"元 ");
        // State 1 shows the red corner image and the remaining days; states 2, 3 and 4 pick green,
        // blue and gray and hide the countdown, so a recycled row drops a countdown left by a
        // state 1 person.
        if(data.getState().equals("1")){
            holder.imageView.setImageResource(R.mipmap.right_top_red);
            holder.textTime.setText("生效倒计时"+data.getRemainTime()+"天");
            holder.textTime.setVisibility(View.VISIBLE);
        }else if(data.getState().equals("2")){
            holder.imageView.setImageResource(R.mipmap.right_top_green);
            holder.textTime.setVisibility(View.GONE);
        }else if(data.getState().equals("3")){
            holder.imageView.setImageResource(R.mipmap.right_top_blue);
            holder.textTime.setVisibility(View.GONE);
        }else if(data.getState().equals("4")){
            holder.imageView.setImageResource(R.mipmap.right_top_gray);
            holder.textTime.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HelpDetailsActivity.class).putExtra("mutualCode", data.getMutualCode()));
            }
        });
    }

    /**
     * Each bind sets a fresh listener on the add button that reports onButtonClick.
     */
    private void bindFooterView(JoinHelpInsertFooterViewHolder hold) {
        hold.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onButtonClick();
                }
            }
        });
    }

    private void bindHeaderView(JoinHelpInsertHeaderViewHolder hold) {
        // textAllAmount shows the obtained money, textAverageAmount the spent money and textCount
        // the number of people.
        if (mutualAidInfo != null) {
            hold.textAllAmount.setText(DataFormatUtil.moneyFormat(mutualAidInfo.getObtainMoney()) + "元");
            hold.textAverageAmount.setText(DataFormatUtil.moneyFormat(mutualAidInfo.getSpendMoney()) + "元");
            hold.textCount.setText(mutualAidInfo.getPeople() + "人");

        }
    }

    @Override
    public int getItemCount() {
        // Two extra positions for header and footer; a null list still gives 2, so header and
        // footer show with no people.
        return getDatas() == null ? 2 : getDatas().size() + 2;
    }

    class JoinHelpInsertHeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.text_all_amount)
        TextView textAllAmount;
        @BindView(R.id.text_count)
        TextView textCount;
        @BindView(R.id.text_average_amount)
        TextView textAverageAmount;

        public JoinHelpInsertHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class JoinHelpInsertNormalViewHolder extends BaseViewHolder {
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_code)
        TextView textCode;
        @BindView(R.id.text_phone)
        TextView textPhone;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.text_is_pay)
        TextView textState;

        public JoinHelpInsertNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class JoinHelpInsertCustomViewHolder extends BaseViewHolder {
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_money)
        TextView textMoney;
        @BindView(R.id.imageView)
        ImageView imageView;

        public JoinHelpInsertCustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class JoinHelpInsertFooterViewHolder extends BaseViewHolder {

        @BindView(R.id.add_button)
        TextView addButton;

        public JoinHelpInsertFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the hosting screen: onButtonClick for the footer button, onDeleteClick with the
     * person and adapter position from a state "0" row.
     */
    public interface OnItemClickListener {
        void onButtonClick();

        void onDeleteClick(Protectioner protectioner, int position);
    }
}

/*
 * Shows UserJoin entries in lottery_f_me_join rows. Each bind loads the prize image with Glide and
 * sets the visibility of the progress areas, the winner badge and the draw-number line from the
 * entry. It fills the counters and title. It also makes the join button open TransitionActivity
 * with the prize code as the "code" extra. The holder's views are filled by ButterKnife in its
 * constructor.
 */
package com.pelredor.sharebike.adapter.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.lottery.TransitionActivity;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class ClientJoinAdapter extends NormalAdapter<UserJoin, ClientJoinAdapter.ViewHolder> {


	@Override
	public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflateView(R.layout.lottery_f_me_join, parent));
	}

	@Override
	public void bindCustomViewHolder(ViewHolder holder,final UserJoin userJoin, int position) {
		// The URL is a fixed host prefix plus getImageUrl(). Loading through the application
		// context keeps the request off any activity's lifecycle. dontAnimate skips Glide's fade,
		// so a rebound row swaps images without a transition.
		Glide.with(MyApplication.getInstance()).load("http://images.example" + userJoin.getImageUrl()).dontAnimate().into(holder.goodsImage);
		// Both branches here and in the checks below set visibility explicitly, so a holder bound
		// again to another entry never keeps the earlier entry's state. An isOver of 1 hides both
		// progress areas; any other value shows them.
		if (userJoin.getIsOver() == 1){
			holder.layout_progress.setVisibility(View.GONE);
			holder.layout_progress_text.setVisibility(View.GONE);
		}else{
			holder.layout_progress.setVisibility(View.VISIBLE);
			holder.layout_progress_text.setVisibility(View.VISIBLE);
		}
		// Comparing from the literal side gives false instead of throwing when getIsPrize() is
		// null, which hides the badge.
		if("已中奖".equals(userJoin.getIsPrize())){
			holder.layout_join_icon.setVisibility(View.VISIBLE);
		}else{
			holder.layout_join_icon.setVisibility(View.GONE);
		}
		// Prefixing an empty string hands setText text instead of a number, which for an int would
		// be read as a resource id.
		holder.joinUserNum.setText(""+userJoin.getJoinNum());
		holder.allJoinNumber.setText("总需 "+userJoin.getPrizePrice());
		holder.remainValue.setText(""+userJoin.getRemainingTimes());
		holder.prizeNum.setText("期号: "+userJoin.getIndianaCode());
		holder.goodsTitle.setText(userJoin.getPrizeName());
		// A null draw number hides the line; otherwise it is shown after its label.
		if (userJoin.getIndianaNumber()!=null){
			holder.prize_open_num.setVisibility(View.VISIBLE);
			holder.prize_open_num.setText("开奖号码: "+userJoin.getIndianaNumber());
		}else{
			holder.prize_open_num.setVisibility(View.GONE);
		}
		// A new listener is set on each bind, replacing the earlier one, and it captures this
		// row's userJoin.
		holder.joinLottery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, TransitionActivity.class);
				intent.putExtra("code", userJoin.getPrizeCode());
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * An inner class rather than a static one, so each holder keeps a reference to its adapter.
	 */
	class ViewHolder extends BaseViewHolder {
 		@BindView(R.id.goods_image)
		ImageView goodsImage;
		@BindView(R.id.goods_title)
		TextView goodsTitle;
		@BindView(R.id.prize_num)
		TextView prizeNum;
		@BindView(R.id.pbCrosswise)
		ProgressBar pbCrosswise;
		@BindView(R.id.all_join_number)
		TextView allJoinNumber;
		@BindView(R.id.remain_value)
		TextView remainValue;
		@BindView(R.id.join_unit)
		TextView joinUnit;
		@BindView(R.id.join_user_num)
		TextView joinUserNum;
		@BindView(R.id.prize_open_num)
		TextView prize_open_num;
		@BindView(R.id.join_lottery)
		TextView joinLottery;
		@BindView(R.id.layout_progress)
		RelativeLayout layout_progress;
		@BindView(R.id.layout_progress_text)
		RelativeLayout layout_progress_text;
		@BindView(R.id.layout_join_num)
		RelativeLayout layout_join_num;
		@BindView(R.id.layout_join_icon)
		RelativeLayout layout_join_icon;
 		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

		}
	}
}

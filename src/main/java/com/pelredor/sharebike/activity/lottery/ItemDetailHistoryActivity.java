/*
 * Shows a lottery item's detail screen. It binds the layout, reads a code and a prizeCode from the
 * launching intent, and asks ItemDetailPresenter for four pieces of data. The presenter answers
 * through the ItemDetailPresenterView callbacks, and each callback fills or hides one section of
 * the screen from the first entries of what it receives. getIndianaDetail also stores the Indiana
 * that the three click targets need, so those clicks do nothing until it has arrived. Other
 * lottery screens are opened from here with either the item's code or the whole Indiana.
 */
package com.pelredor.sharebike.activity.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.pelredor.sharebike.presenter.lottery.ItemDetailPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ItemDetailPresenterView;
import com.six.fastlibrary.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ItemDetailHistoryActivity extends BaseActivity<ItemDetailPresenter> implements ItemDetailPresenterView {


    /**
     * Each bound field is filled by the view binder during onCreate and set to null on unbind, so
     * none of them can be used before ButterKnife.bind runs.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.imagesLayout)
    RelativeLayout imagesLayout;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.lottery_num)
    TextView lotteryNum;
    @BindView(R.id.lottery_num_label)
    TextView lotteryNumLabel;
    @BindView(R.id.lottery_open_num)
    TextView lottery_open_num;

    @BindView(R.id.client_prize_logo)
    CircleImageView clientPrizeLogo;
    @BindView(R.id.prize_user_name)
    TextView prizeUserName;
    @BindView(R.id.prize_user_ip)
    TextView prizeUserIp;
    @BindView(R.id.prize_user_time)
    TextView prizeUserTime;
    @BindView(R.id.prize_unit)
    TextView prizeUnit;
    @BindView(R.id.prize_user_num)
    TextView prizeUserNum;
    @BindView(R.id.lottery_function)
    TextView lotteryFunction;

    @BindView(R.id.temp_log)
    CircleImageView tempLog;
    @BindView(R.id.my_unit)
    TextView myUnit;
    @BindView(R.id.my_join_num)
    TextView myJoinNum;
    @BindView(R.id.client_join_logo)
    CircleImageView clientJoinLogo;
    @BindView(R.id.join_user_name)
    TextView joinUserName;
    @BindView(R.id.join_user_ip)
    TextView joinUserIp;
    @BindView(R.id.join_user_time)
    TextView joinUserTime;
    @BindView(R.id.join_unit)
    TextView joinUnit;
    @BindView(R.id.join_user_num)
    TextView joinUserNum;
    @BindView(R.id.join_lottery_more)
    TextView joinLotteryMore;

    @BindView(R.id.his_user_name)
    TextView hisUserName;
    @BindView(R.id.his_user_id)
    TextView hisUserId;
    @BindView(R.id.his_lottery_num)
    TextView hisLotteryNum;
    @BindView(R.id.join_unit_2)
    TextView joinUnit2;
    @BindView(R.id.his_user_num)
    TextView hisUserNum;
    @BindView(R.id.open_lottery_more)
    TextView openLotteryMore;
    @BindView(R.id.join_now_client)
    TextView joinNowClient;
    @BindView(R.id.new_join_layout)
    LinearLayout new_join_layout;
    @BindView(R.id.over_open_layout)
    LinearLayout over_open_layout;

    @BindView(R.id.images_layout)
    LinearLayout images_layout;

    /**
     * Read from MyApplication in initData; its name is sent with the detail-more request.
     */
    Account account;
    /**
     * indiana code
     */
    String code=null;
    /**
     * Taken from the intent extra of the same name and passed on even when null, because only code
     * is checked before the requests are sent.
     */
    String prizeCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the ids in this layout,
        // and bind must come before initData, because the presenter callbacks write into the bound
        // views.
        setContentView(R.layout.activity_item_detail_history);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("开奖历史");
        initData();
    }

    private void initData() {
        account = MyApplication.getAccount();
        Intent intent = getIntent();
        // Both extras are cast to String, so an extra stored with another type throws
        // ClassCastException here.
        code = (String) intent.getSerializableExtra("code");
        prizeCode = (String) intent.getSerializableExtra("prizeCode");
        // Without a code no request is sent, and every section keeps its layout defaults.
        if(code!=null){
            mPresenter.getIndianaDetail(code);
            mPresenter.getIndianaClientList(code, 0, 1);
            // This request is keyed by prizeCode rather than code, and its result fills the
            // over_open_layout section.
            mPresenter.getOverIndianaList(prizeCode, 0, 1);
            // account must be non-null here, because getName is called on it directly.
            mPresenter.getIndianaDetailMore(code,account.getName());

        }
    }

    @Override
    protected ItemDetailPresenter createPresenter() {
        return new ItemDetailPresenter();
    }

    @Override
    public void getIndianaDetail(Indiana indiana) {
        // A null result leaves the screen unchanged and indiana unset, so the click targets stay
        // inert.
        if(indiana!=null){
            // Saved before the views are filled; onViewClicked reads it to build the intents it
            // starts.
            this.indiana = indiana;
            goodsTitle.setText(indiana.getPrizeName());
            lotteryNum.setText("期号: "+indiana.getIndianaCode());
            // Glide loads in the background; the item's relative image path is appended to a fixed
            // host prefix.
            Glide.with(this)
                    .load("http://oss.example"+indiana.getImageUrl())
                    .dontAnimate()
                    .into(goodsImage);
            // Each ';'-separated path becomes one row: for example, "a.jpg;b.jpg" adds two rows.
            // Rows are appended to whatever images_layout already holds.
            String[] urls = indiana.getMorePicture().split(";");
            for (String ls:urls){
                images_layout.addView(imageRow(ls));
            }
        }
    }

    //动态布局，用代码添加一张图片
    private View imageRow(String url) {

        // Each picture sits in its own full-width horizontal row, so pictures stack one per line
        // in images_layout while each ImageView keeps its content size.
        LinearLayout.LayoutParams lp;
        lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout view = new LinearLayout(this);
        view.setLayoutParams(lp);
        view.setOrientation(LinearLayout.HORIZONTAL);

        ViewGroup.LayoutParams vlp;
        vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(vlp);

        // The row is returned before the picture arrives; Glide fills the ImageView later with the
        // path prefixed like the main image.
        Glide.with(this)
                .load("http://oss.example"+url)
                .dontAnimate()
                .into(imageView);

        view.addView(imageView);

        return view;
    }

    @Override
    public void getIndianaRecordDetail(List<JoinDetail> detail) {
        // Only a list of exactly two entries is used; with one or three entries every field keeps
        // its previous text. The first entry fills the prize-winner fields and the open number,
        // and the second fills only myJoinNum.
        if(detail.isEmpty()||detail.size()!=2){
            return;
        }
        JoinDetail jd1 = detail.get(0);
        JoinDetail jd2 = detail.get(1);
        prizeUserName.setText(jd1.getClientCode());
        prizeUserTime.setText(jd1.getCreateDate());
        // Concatenating with an empty string turns the value into text, so setText never receives
        // a bare int, which it would read as a string resource id.
        prizeUserNum.setText(""+jd1.getNumber());
        lottery_open_num.setText(""+jd1.getIndianaNumber());
        myJoinNum.setText(""+jd2.getNumber());
    }

    @Override
    public void getIndianaClientList(List<JoinDetail> datas) {
        // A null or empty list hides the whole section; otherwise only the first entry is shown
        // and the section is made visible.
        if(datas==null||datas.isEmpty()){
            new_join_layout.setVisibility(View.GONE);
            return;
        }
        JoinDetail jd = datas.get(0);
        joinUserName.setText(""+jd.getClientCode());
        joinUserTime.setText(jd.getTime());
        joinUserNum.setText(""+jd.getAllTimes());
        new_join_layout.setVisibility(View.VISIBLE);

    }

    @Override
    public void getOverIndianaList(List<HisLottery> datas) {
        // Hides the history section when there is nothing to show; otherwise the first entry fills
        // the history fields.
        if(datas==null||datas.isEmpty()){
            over_open_layout.setVisibility(View.GONE);
            return;
        }
        HisLottery hisLottery = datas.get(0);
        hisUserName.setText("期号: "+hisLottery.getIndianaCode());
        hisUserId.setText(""+hisLottery.getClientCode());
        hisLotteryNum.setText(hisLottery.getIndianaNumber());
        hisUserNum.setText(""+hisLottery.getNum());
    }

    @Override
    public void addIndiana(String tag) {

    }

    /**
     * Stays null until getIndianaDetail receives a non-null item; every branch of onViewClicked
     * checks it.
     */
    Indiana indiana;

    @OnClick({R.id.lottery_function, R.id.join_lottery_more, R.id.open_lottery_more})
    public void onViewClicked(View view) {
        Intent intent;
        // The three ids here match the views the binder wires to this method; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.lottery_function:
                if (indiana!=null){
                    intent = new Intent(this, CountPrizeResultActivity.class);
                    // This screen receives only the item code, while the other two screens receive
                    // the whole Indiana under the key "Indiana".
                    intent.putExtra("code",indiana.getIndianaCode());
                    startActivity(intent);
                }
                break;
            case R.id.join_lottery_more:
                if (indiana!=null){
                    intent = new Intent(mContext, ClientJoinHisActivity.class);
                    intent.putExtra("Indiana", indiana);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.open_lottery_more:
                if(indiana!=null){
                    intent = new Intent(mContext, LotteryOpenHisActivity.class);
                    intent.putExtra("Indiana",indiana);
                    mContext.startActivity(intent);
                }
                break;
        }
    }
}

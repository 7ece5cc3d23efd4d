/*
 * Shows one lottery round, received in the launching Intent under the key "Indiana", and lets the
 * user join it. onCreate binds the views and calls initData, which sends three presenter requests:
 * round detail, participant list and finished-round list. The ItemDetailPresenterView methods
 * below display what comes back and show or hide each section depending on whether its list is
 * empty. onViewClicked handles every tap: opening history screens, toggling the join panel, and
 * changing the count currentNum. EditChangedListener keeps currentNum in step with the text in
 * joinNum. Joining sends the round code, the account name and currentNum; a successful addIndiana
 * reloads all three queries.
 */
package com.pelredor.sharebike.activity.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.text.NumberFormat;
import java.util.List;

public class ItemDetailActivity extends BaseActivity<ItemDetailPresenter> implements ItemDetailPresenterView {

    /**
     * None of these fields may be private, because ItemDetailActivity$$ViewBinder assigns them
     * directly from the same package.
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
    @BindView(R.id.goods_more)
    TextView goodsMore;
    @BindView(R.id.pbCrosswise)
    ProgressBar pbCrosswise;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.all_join_number)
    TextView allJoinNumber;
    @BindView(R.id.remain_label)
    TextView remainLabel;
    @BindView(R.id.remain_value)
    TextView remainValue;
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
    @BindView(R.id.join_top_layout)
    RelativeLayout joinTopLayout;
    @BindView(R.id.small_goods_icon)
    ImageView smallGoodsIcon;
    @BindView(R.id.join_price)
    TextView joinPrice;
    @BindView(R.id.less_num)
    Button lessNum;
    @BindView(R.id.join_num)
    EditText joinNum;
    @BindView(R.id.add_num)
    Button addNum;
    @BindView(R.id.button_add_5)
    Button buttonAdd5;
    @BindView(R.id.button_add_20)
    Button buttonAdd20;
    @BindView(R.id.button_add_50)
    Button buttonAdd50;
    @BindView(R.id.button_add_100)
    Button buttonAdd100;
    @BindView(R.id.join_now)
    TextView joinNow;
    @BindView(R.id.now_join_layout)
    LinearLayout nowJoinLayout;
    @BindView(R.id.new_join_layout)
    LinearLayout new_join_layout;
    @BindView(R.id.over_open_layout)
    LinearLayout over_open_layout;
    @BindView(R.id.images_layout)
    LinearLayout images_layout;


    /**
     * Starts at 1. less_num keeps it at 1 or above and add_num stops at 999, but the presets and
     * typed text are written into it directly.
     */
    int currentNum = 1;
    /**
     * Read in initData. The join action does nothing while it is null.
     */
    Account account;
    /**
     * Re-read from the Intent on every initData call. The queries, the history screens and joining
     * all require it to be non-null.
     */
    Indiana indiana;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because every lookup in the
        // binder requires its id to be present.
        setContentView(R.layout.activity_item_detail);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("奖品详情");
        // Every result callback touches bound views, so the requests are sent only after binding.
        initData();
        // From this point, each setText on joinNum in onViewClicked also runs EditChangedListener,
        // which re-parses the same number into currentNum.
        joinNum.addTextChangedListener(new EditChangedListener());
    }

    @Override
    protected ItemDetailPresenter createPresenter() {
        return new ItemDetailPresenter();
    }

    /**
     * Runs on creation and again after a successful join. Both times it re-reads the same Intent
     * extra, so the same round is reloaded.
     */
    private void initData() {
        account = MyApplication.getAccount();
        indiana = (Indiana) getIntent().getSerializableExtra("Indiana");
        if (indiana != null) {
            mPresenter.getIndianaDetail(indiana.getIndianaCode());
            mPresenter.getIndianaClientList(indiana.getIndianaCode(), 0, 1);
            // Finished rounds are looked up by prize code rather than round code, unlike the two
            // requests above.
            mPresenter.getOverIndianaList(indiana.getPrizeCode(), 0, 1);
        }
    }

    /**
     * The parameter hides the field of the same name. The loaded round is displayed, but the field
     * keeps the object taken from the Intent.
     */
    @Override
    public void getIndianaDetail(Indiana indiana) {
        if (indiana != null) {
            goodsTitle.setText(indiana.getPrizeName());
            allJoinNumber.setText("总需" + indiana.getPrizePrice());
            remainValue.setText("" + indiana.getRemainingTimes());
            Glide.with(this).load("http://files.example" + indiana.getImageUrl())
                    .dontAnimate()
                    .into(goodsImage);
            Glide.with(this).load("http://files.example" + indiana.getImageUrl())
                    .dontAnimate()
                    .into(smallGoodsIcon);
            orderNumber.setText("期号 " + indiana.getIndianaCode());
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 不保留小数
            numberFormat.setMaximumFractionDigits(0);
            // Progress is the sold share as a whole percent. For example, price 200 with 50
            // remaining gives (200-50)/200*100 = 75.0, formatted as "75". Price 7 with 3 remaining
            // gives 57.14, formatted as "57".
            String result = numberFormat.format((float) (indiana.getPrizePrice() - indiana.getRemainingTimes()) / indiana.getPrizePrice() * 100);
            pbCrosswise.setProgress(Integer.valueOf(result));
            // Picture URLs are separated by ";" and each piece gets its own row. split drops
            // trailing empty pieces, so a trailing ";" adds no extra row.
            String[] morePic = indiana.getMorePicture().split(";");
            // Existing rows are cleared first, so a reload after joining replaces the images
            // instead of adding them a second time.
            images_layout.removeAllViews();
            for (String str : morePic) {
                images_layout.addView(imageRow(str));
            }
            goodsMore.setText(indiana.getIntroduction());
        }
    }

    /**
     * Wraps one image in a full-width horizontal row. The image keeps its own wrap-content size
     * inside that row.
     */
    private View imageRow(String url) {
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout row = new LinearLayout(this);
        row.setLayoutParams(lp1);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(lp2);
        Glide.with(this).load("http://files.example" + url)
                .dontAnimate()
                .into(imageView);
        row.addView(imageView);
        return row;
    }

    @Override
    public void getIndianaRecordDetail(List<JoinDetail> datas) {

    }

    @Override
    public void getIndianaClientList(List<JoinDetail> datas) {
        // Only the first entry is shown. A null or empty list hides the whole section.
        if (datas != null && !datas.isEmpty()) {
            JoinDetail jd = datas.get(0);
            joinUserName.setText("" + jd.getClientCode());
            joinUserTime.setText(jd.getTime());
            joinUserNum.setText("" + jd.getAllTimes());
            new_join_layout.setVisibility(View.VISIBLE);
        } else {
            new_join_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOverIndianaList(List<HisLottery> datas) {
        // As with the participant list, only the first finished round is shown, and no data hides
        // the section.
        if (datas != null && !datas.isEmpty()) {
            HisLottery hisLottery = datas.get(0);
            hisUserName.setText("期号: " + hisLottery.getIndianaCode());
            hisUserId.setText("" + hisLottery.getClientCode());
            hisLotteryNum.setText(hisLottery.getIndianaNumber());
            hisUserNum.setText("" + hisLottery.getNum());
            over_open_layout.setVisibility(View.VISIBLE);
        } else {
            over_open_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addIndiana(String data) {
        // Reloads all three queries so that the remaining count and the lists reflect the new
        // entry. currentNum is left as it was.
        initData();
        Toast.makeText(this, "参与成功", Toast.LENGTH_SHORT).show();
        nowJoinLayout.setVisibility(View.GONE);
    }


    /**
     * This id list matches the twelve views that the binder wires to this method.
     */
    @OnClick({R.id.join_top_layout, R.id.less_num
            , R.id.add_num, R.id.button_add_5, R.id.button_add_20
            , R.id.button_add_50, R.id.join_lottery_more, R.id.open_lottery_more, R.id.button_add_100
            , R.id.join_now, R.id.close_join
            , R.id.join_now_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_lottery_more:
                if (indiana != null) {
                    Intent it = new Intent(mContext, ClientJoinHisActivity.class);
                    it.putExtra("Indiana", indiana);
                    mContext.startActivity(it);
                }
                break;
            case R.id.open_lottery_more:
                if (indiana != null) {
                    Intent it = new Intent(mContext, LotteryOpenHisActivity.class);
                    it.putExtra("Indiana", indiana);
                    mContext.startActivity(it);
                }
                break;
            case R.id.join_now_client:
                // join_now_client only opens the panel. join_top_layout and close_join are the two
                // ways to close it.
                if (nowJoinLayout.getVisibility() == View.GONE) {
                    nowJoinLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.less_num:
                // The guard keeps the count from going below 1. For example, with a count of 1,
                // tapping does nothing.
                if (currentNum > 1) {
                    // Decrement first, then show. setText fires EditChangedListener, which parses
                    // the same value back into currentNum.
                    joinNum.setText("" + --currentNum);
                }
                break;
            case R.id.join_top_layout:
                if (nowJoinLayout.getVisibility() == View.VISIBLE) {
                    nowJoinLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.close_join:
                if (nowJoinLayout.getVisibility() == View.VISIBLE) {
                    nowJoinLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.add_num:
                // The count is capped at 999. At 998, one tap shows 999; further taps change
                // nothing.
                if (currentNum < 999) {
                    joinNum.setText("" + ++currentNum);
                }
                break;
            case R.id.button_add_5:
                // Each preset replaces the count instead of adding to it. Setting the field before
                // setText keeps it correct even before the listener re-parses the text.
                currentNum = 5;
                joinNum.setText("5");
                break;
            case R.id.button_add_20:
                currentNum = 20;
                joinNum.setText("20");
                break;
            case R.id.button_add_50:
                currentNum = 50;
                joinNum.setText("50");
                break;
            case R.id.button_add_100:
                currentNum = 100;
                joinNum.setText("100");
                break;
            case R.id.join_now:
                // Joining needs both the round and a signed-in account. Otherwise the tap does
                // nothing and no request is sent.
                if (indiana != null && account != null) {
                    initDialog();
                    mPresenter.addIndiana(indiana.getIndianaCode(), account.getName(), currentNum);
                }
                break;
        }
    }


    /**
     * Copies what the user types into currentNum. Only afterTextChanged does any work.
     */
    class EditChangedListener implements TextWatcher {

        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 10;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * An empty field leaves currentNum at its last value. Clearing the text and then joining
         * sends the previous count.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!"".equals(joinNum.getText().toString())) {
                currentNum = Integer.valueOf(joinNum.getText().toString());
            }
        }
    }

}

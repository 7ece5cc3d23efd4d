/*
 * Shows how delivery of a won prize is progressing and lets the winner confirm a delivery address.
 * onCreate binds the views, and initData reads the order code, image path and name from the
 * launching Intent, draws the image and title, and asks the presenter for the shipping record. The
 * presenter answers through selectSendLog, which caches the record in goods and picks the layout
 * from its send state. Confirming the address edits goods and sends it back, and
 * confirmAddressSuccess then moves the screen to the second step.
 */
package com.pelredor.sharebike.activity.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.lottery.LotterySendGoods;
import com.pelredor.sharebike.presenter.lottery.ConfirmPrizeInfoPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ConfirmPrizeInfoPresenterView;
import com.six.fastlibrary.base.BaseActivity;

public class ConfirmPrizeInfoActivity extends BaseActivity<ConfirmPrizeInfoPresenter> implements ConfirmPrizeInfoPresenterView {

    @BindView(R.id.goods_image)
    ImageView goodsImage;//商品图片
    @BindView(R.id.goods_title)
    TextView goodsTitle;//商品名称
    @BindView(R.id.order_number)
    TextView orderNumber;//期号
    @BindView(R.id.progress_step)
    TextView progressStep;//流程
    @BindView(R.id.open_lottery_time)
    TextView openLotteryTime;//开奖时间
    @BindView(R.id.confirm_title)
    TextView confirmTitle;//确认标题
    @BindView(R.id.confirm_time)
    TextView confirmTime;//确认时间
    @BindView(R.id.show_address_layout)
    LinearLayout showAddressLayout;//显示收货地址
    @BindView(R.id.link_name)
    EditText linkName;//收货人姓名
    @BindView(R.id.link_phone)
    EditText linkPhone;//收货人电话
    @BindView(R.id.link_address)
    EditText linkAddress;//收货地址
    @BindView(R.id.confirm_address)
    TextView confirmAddress;//确认按钮
    @BindView(R.id.confirm_address_layout)
    LinearLayout confirmAddressLayout;//是否显示确定收货地址框
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;//流程条

    @BindView(R.id.step_1_red)
    ImageView step1Red;//第一步已完成(红色)
    @BindView(R.id.step_1_grey)
    ImageView step1Grey;//第一步已完成(灰色)
    @BindView(R.id.step_2_red)
    ImageView step2Red;//第二步已完成(红色)
    @BindView(R.id.step_2_grey)
    ImageView step2Grey;//第二步已完成(灰色)
    @BindView(R.id.link_name2)
    TextView linkName2;//收货人姓名
    @BindView(R.id.link_phone2)
    TextView linkPhone2;//收货人电话
    @BindView(R.id.link_address2)
    TextView linkAddress2;//联系地址

    /**
     * Key used to fetch the shipping record; it comes from the Intent extra "orderCode".
     */
    String orderCode;
    /**
     * Null until selectSendLog receives non-null data, which is why both click handlers check it
     * before use.
     */
    LotterySendGoods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it and
        // initData then writes to those views.
        setContentView(R.layout.activity_confirm_prize_info);
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        initDialog();
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");

        String image = intent.getStringExtra("image");
        String name = intent.getStringExtra("name");
        // The extra holds only a path, which is appended to a fixed host. Loading through the
        // application instance ties the request to the app rather than to this activity.
        Glide.with(MyApplication.getInstance()).load("http://images.example"+image).dontAnimate().into(goodsImage);
        goodsTitle.setText(name);
        // The result comes back later through selectSendLog, which may receive null.
        mPresenter.selectSendLogByOrderCode(orderCode);
    }

    @Override
    protected ConfirmPrizeInfoPresenter createPresenter() {
        return new ConfirmPrizeInfoPresenter();
    }

    @Override
    public void confirmAddressSuccess() {
        //隐藏确认地址框，显示收货地址，步骤条切换到第二步
        confirmAddressLayout.setVisibility(View.GONE);
        // Same visibility set as send state "2" in selectSendLog, so a freshly confirmed address
        // looks the same as a record loaded in that state.
        showAddressLayout.setVisibility(View.VISIBLE);
        step1Grey.setVisibility(View.VISIBLE);
        step1Red.setVisibility(View.GONE);

        step2Grey.setVisibility(View.GONE);
        step2Red.setVisibility(View.VISIBLE);
        progressStep.setText("等待发货");
    }

    @Override
    public void selectSendLog(LotterySendGoods data) {
        if (data != null){
            this.goods = data;
            orderNumber.setText("期号: "+data.getOrderCode());
            linkName.setText(data.getLinkName());
            linkPhone.setText(data.getLinkPhone());
            linkAddress.setText(data.getLinkAddress());
            linkName2.setText(data.getLinkName());
            linkPhone2.setText(data.getLinkPhone());
            linkAddress2.setText(data.getLinkAddress());


            // State "1" means the address is not yet confirmed. The editable form is shown, the
            // text reads "waiting for address confirmation", and the step images keep their layout
            // defaults.
            if ("1".equals(data.getSendState())){
                progressStep.setText("等待确认收货地址");
                confirmAddressLayout.setVisibility(View.VISIBLE);
                showAddressLayout.setVisibility(View.GONE);
            }else if ("2".equals(data.getSendState())){
                confirmAddressLayout.setVisibility(View.GONE);
                showAddressLayout.setVisibility(View.VISIBLE);
                progressStep.setText("等待发货");
                step1Grey.setVisibility(View.VISIBLE);
                step1Red.setVisibility(View.GONE);

                step2Grey.setVisibility(View.GONE);
                step2Red.setVisibility(View.VISIBLE);
            }else if ("3".equals(data.getSendState())){
                // The address is confirmed by state "3" as well, so the layout is that of state "2".
                confirmAddressLayout.setVisibility(View.GONE);
                showAddressLayout.setVisibility(View.VISIBLE);
                progressStep.setText("等待收货");
                step1Grey.setVisibility(View.VISIBLE);
                step1Red.setVisibility(View.GONE);

                step2Grey.setVisibility(View.GONE);
                step2Red.setVisibility(View.VISIBLE);
            }else {
                // Any other state only changes the progress text to "unknown status". Visibilities
                // stay as the layout or an earlier call left them.
                progressStep.setText("未知状态");
            }
            // createDate is shown as the open-lottery time for every state, known or unknown.
            openLotteryTime.setText(data.getCreateDate());
        }else{
            // A null record leaves goods unchanged and only shows a "failed to get data" toast.
            Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.confirm_address,R.id.join_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_address://确定地址
                if (goods != null){
                    initDialog();
                    // The entered texts overwrite the cached record and the state moves to "2"
                    // before the send, so the same object now describes a confirmed address.
                    goods.setLinkName(linkName.getText().toString());
                    goods.setLinkPhone(linkPhone.getText().toString());
                    goods.setLinkAddress(linkAddress.getText().toString());
                    goods.setSendState("2");
                    mPresenter.confirmAddress(goods);
                    // The read-only copies are filled from goods at once, before the presenter
                    // reports success; their panel only becomes visible in confirmAddressSuccess.
                    linkName2.setText(goods.getLinkName());
                    linkPhone2.setText(goods.getLinkPhone());
                    linkAddress2.setText(goods.getLinkAddress());
                }else{
                    // Reached when the record never loaded: a "parameter error" toast is shown and
                    // nothing is sent.
                    Toast.makeText(mContext, "参数错误", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.join_again://再次参与
                // With no record loaded, a join-again tap does nothing and shows no message.
                if (goods != null){
                    Intent intent = new Intent(mContext,TransitionActivity.class);
                    // TransitionActivity receives the prize code under the extra "code".
                    intent.putExtra("code",goods.getPrizeCode());
                    mContext.startActivity(intent);
                }
                break;
        }
    }
}

/*
 * Takes an Order passed in the intent and lets the user pay it, optionally offsetting part of it
 * with coins worth 10 units of the order amount each. onCreate shows the amount and, unless told
 * not to, asks the presenter for the coin balance, which arrives in getScoreSuccess. The pay
 * button either settles the whole order in coins through payOrderByScore or asks the presenter for
 * a Ping++ charge through payOrderByPingpp. That charge comes back in payOrderByPingppSuccess, is
 * handed to Pingpp, and its outcome is read in onActivityResult. Either success path sets
 * RESULT_OK and closes the screen.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.dialog.CustomOneButtonDialog;
import com.pelredor.sharebike.dialog.UseScoreDialogFragment;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.presenter.PayPresenter;
import com.pelredor.sharebike.presenter.view.PayView;
import com.pelredor.sharebike.util.IpUtil;
import com.pingplusplus.android.Pingpp;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;

public class PayActivity extends BaseActivity<PayPresenter> implements PayView {
    public static final int REQUEST_PAY_CODE = 9000;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.use_score)
    TextView textUseScore;
    @BindView(R.id.radio_zfb)
    RadioButton radioZfb;
    @BindView(R.id.radio_wx)
    RadioButton radioWx;
    /**
     * Only ever sent as alipay: the wx branch of the pay button stops before any request is made.
     */
    String channel = "alipay";
    /**
     * Null until the user confirms the coin dialog or presses pay; the first dialog opens at the
     * maximum, and pay treats null as zero.
     */
    Integer useScore;
    UseScoreDialogFragment useScoreDialogFragment;
    /**
     * Stays 0 when the balance is not fetched or the server returns null, so the coin option then
     * only shows a no-coins toast.
     */
    int allScore;
    int maxUseScore;
    @BindView(R.id.end_score)
    TextView endScore;
    @BindView(R.id.end_money)
    TextView endMoney;
    @BindView(R.id.all_score)
    TextView textAllScore;
    Order order;
    boolean isShowScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initDialog();
        initToolBarCenterTitleWithBack("支付");
        // Defaults to true, so the balance is fetched unless the caller passes false.
        isShowScore = getIntent().getBooleanExtra("isShowScore", true);
        if (isShowScore) {
            mPresenter.getScore(MyApplication.getAccount().getName());
        }
        // The caller must supply an Order under the key order; its int amount feeds every later
        // calculation.
        order = getIntent().getParcelableExtra("order");
        textMoney.setText("¥" + DataFormatUtil.moneyFormat(order.getAmount()));
        endMoney.setText(getSpan("支付金额:", "¥" + DataFormatUtil.moneyFormat(order.getAmount())));
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // Only the pay_result values success, invalid and fail get a response; any other
                // value, or a non-OK result code, leaves the screen open without a message.
                String result = data.getExtras().getString("pay_result");
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("success")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else if (result.equals("invalid")) {
                        new CustomOneButtonDialog(this)
                                .setTitle("支付失败")
                                .setMessage("未安装微信或支付宝")
                                .show();
                    } else if (result.equals("fail")) {
                        new CustomOneButtonDialog(this)
                                .setTitle("支付失败")
                                .setMessage("请检查失败原因后重试")
                                .show();
                    }
                }
            }
        }
    }

    @OnClick({R.id.use_score, R.id.zfb_layout, R.id.wx_layout, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.use_score:
                if (allScore == 0) {
                    Toast.makeText(mContext, "没有可用金币", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Coins may cover at most the whole amount. With 50 coins and an amount of 300,
                // 500 >= 300 gives a limit of 300 / 10 = 30; with 20 coins the limit is the
                // balance, 20. Integer division means an amount of 305 also allows 30 coins,
                // leaving 5 to pay.
                if (allScore * 10 >= order.getAmount()) {
                    maxUseScore = order.getAmount() / 10;
                } else {
                    maxUseScore = allScore;
                }
                // A choice made earlier is reopened as is; only the first opening starts at the
                // limit.
                if (useScore == null) {
                    useScore = maxUseScore;
                }
                useScoreDialogFragment = UseScoreDialogFragment.newInstance(useScore, maxUseScore);
                useScoreDialogFragment.setOnPositiveButtonClickListener(new UseScoreDialogFragment.OnPositiveButtonClickListener() {
                    @Override
                    public void onButtonClick(int usedScore) {
                        useScore = usedScore;
                        useScoreDialogFragment.dismissAllowingStateLoss();
                        endScore.setText("使用金币: " + useScore);
                        // The remaining amount is the order amount minus 10 per coin, so 20 coins
                        // on 300 shows 100.
                        endMoney.setText(getSpan("支付金额:", "¥" + DataFormatUtil.moneyFormat(order.getAmount() - usedScore * 10)));
                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(useScoreDialogFragment, "UseScoreDialogFragment");
                // Allowing state loss keeps the commit from throwing if the activity has already
                // saved its state.
                ft.commitAllowingStateLoss();
                break;
            case R.id.zfb_layout:
                radioZfb.setChecked(true);
                radioWx.setChecked(false);
                break;
            case R.id.wx_layout:
                radioZfb.setChecked(false);
                radioWx.setChecked(true);
                break;
            case R.id.button:
                if (radioZfb.isChecked()) {
                    channel = "alipay";
                    if (useScore == null) {
                        useScore = 0;
                    }
                    // Coin-only payment needs an exact match. 30 coins on an amount of 300 goes to
                    // payOrderByScore, while 30 coins on 305 goes through Ping++ with the 30 coins
                    // still passed along.
                    if (order.getAmount() == (useScore * 10)) {
                        payOrderByScore();
                    } else {
                        payOrderByPingpp();
                    }
                } else {
                    channel = "wx";
                    Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
    }

    /**
     * Sends the account name rather than the client id; only order types 0 and 1 lead to a
     * request, and its result returns through payOrderByScoreSuccess.
     */
    private void payOrderByScore() {
        if (order.getOrderType() == 0) {
            mPresenter.payRideOrderByScore(MyApplication.getAccount().getName(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 1) {
            mPresenter.payMallOrderByScore(MyApplication.getAccount().getName(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 2) {

        }
    }

    /**
     * Picks the presenter call by order type 0 to 6, each sending the client id, channel, device
     * IP, chosen coins and order id; types 3 and 4 also send the order amount. Any other type
     * sends nothing.
     */
    private void payOrderByPingpp() {
        if (order.getOrderType() == 0) {
            mPresenter.payRideOrder(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 1) {
            mPresenter.payMallOrder(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 2) {
            mPresenter.payHelpInsert(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 3) {
            mPresenter.payHelpRecharge(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId(), order.getAmount());
        } else if (order.getOrderType() == 4) {
            mPresenter.payHelpUnfreeze(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId(), order.getAmount());
        } else if (order.getOrderType() == 5) {
            mPresenter.payBuyBike(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId());
        } else if (order.getOrderType() == 6) {
            mPresenter.payJoinCome(MyApplication.getAccount().getClientId(), channel,
                    IpUtil.getHostIP(), useScore, order.getOrderId());
        }
    }

    /**
     * Colours the label with text_color and the value with colorPrimary; for the label 支付金额: of
     * length 5, the spans cover 0 to 5 and 5 to the end.
     */
    private SpannableStringBuilder getSpan(String one, String two) {
        int start = one.length();
        int end = one.length() + two.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(one + two);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void payOrderByPingppSuccess(String data) {
        // data is the charge returned by the server; Pingpp starts the payment and reports back to
        // onActivityResult with REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, data);
    }

    @Override
    public void getScoreSuccess(Integer data) {
        // Makes the coin option visible once a balance is known; a null balance counts as 0.
        textUseScore.setVisibility(View.VISIBLE);
        allScore = data == null ? 0 : data;
        textAllScore.setText("可用金币:" + allScore);
    }

    @Override
    public void payOrderByScoreSuccess() {
        // Same outcome as a Ping++ success, so the caller sees RESULT_OK either way.
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }
}

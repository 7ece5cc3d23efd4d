/*
 * Charges the bike deposit. The user picks one of two deposit options and a payment channel, and
 * the pay button asks the presenter for a Ping++ charge. payPledgeSuccess hands that charge to
 * Pingpp, and onActivityResult reads the outcome. On success the screen closes, first opening
 * AuthenticationActivity when started with state 1.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.dialog.CustomOneButtonDialog;
import com.pelredor.sharebike.presenter.PayPledgePresenter;
import com.pelredor.sharebike.presenter.view.PayPledgeView;
import com.pelredor.sharebike.util.IpUtil;
import com.orhanobut.logger.Logger;
import com.pingplusplus.android.Pingpp;
import com.six.fastlibrary.base.BaseActivity;

public class PayPledgeActivity extends BaseActivity<PayPledgePresenter> implements PayPledgeView {
    @BindView(R.id.radio_item1)
    RadioButton radioItem1;
    @BindView(R.id.radio_item2)
    RadioButton radioItem2;
    @BindView(R.id.radio_zfb)
    RadioButton radioZfb;
    @BindView(R.id.radio_wx)
    RadioButton radioWx;
    int state;//1-表示充值押金成功后进行实名认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pledge);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("押金充值");
        // Without the extra, state is 0 and success only closes the screen.
        state = getIntent().getIntExtra("state", 0);
        initDialog();
    }

    @Override
    protected PayPledgePresenter createPresenter() {
        return new PayPledgePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // Only success, invalid and fail get a response; other values or a non-OK result
                // code leave the screen open. No result is set for the caller here.
                String result = data.getExtras().getString("pay_result");
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("success")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        if (state == 1) {
                            startActivity(new Intent(this, AuthenticationActivity.class));
                        }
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

    @OnClick({R.id.bye_item_1, R.id.bye_item_2, R.id.zfb_layout, R.id.wx_layout, R.id.button})
    public void onViewClicked(View view) {
        // The two pairs of radio buttons are kept exclusive by hand: each layout click checks one
        // and unchecks its partner.
        switch (view.getId()) {
            case R.id.bye_item_1:
                radioItem1.setChecked(true);
                radioItem2.setChecked(false);
                break;
            case R.id.bye_item_2:
                radioItem1.setChecked(false);
                radioItem2.setChecked(true);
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
                String subject;
                String body;
                int amount;
                // Anything other than the first option being checked, including neither, charges
                // the second option: 23800 rather than 9900, with its own subject and body.
                if (radioItem1.isChecked()) {
                    subject = "骑行押金";
                    body = "99元骑行押金,交押金才可骑行";
                    amount = 9900;
                } else {
                    subject = "押金99+购9份板栗";
                    body = "交押金可骑行 并且赠送9份板栗 ";
                    amount = 23800;
                }
                String channel;
                // Likewise, any state other than alipay checked sends wx; unlike the order payment
                // screen, wx is not blocked here.
                if (radioZfb.isChecked()) {
                    channel = "alipay";
                } else {
                    channel = "wx";
                }
                // The presenter sends the client id, amount, device IP, channel and texts; the
                // charge it gets back returns through payPledgeSuccess.
                mPresenter.payPledge(MyApplication.getAccount().getClientId(), amount, IpUtil.getHostIP(), channel, subject, body);
        }
    }

    @Override
    public void payPledgeSuccess(String data) {
        Logger.e("服务端返回的 Charge  对象");
        // Pingpp starts the payment and reports back through onActivityResult with
        // REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, data);
    }
}

/*
 * Lets the user choose how many bikes to claim, between 100 and 5000, see the deposit-based total
 * and pay for it. onCreate binds views, makes two presenter requests and installs a TextWatcher on
 * the count field; the ComeJoinView callbacks then fill in price, deposit rate and notice text.
 * The plus and minus buttons, the watcher and the pay button share currentNum, bikeAmount and
 * bikeDeposit. Every change to the count field passes through the watcher, which clamps it and
 * recomputes allAmount. Paying submits currentNum, the returned order opens PayActivity, and a
 * successful result there finishes this screen.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.JoinComeInfo;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.presenter.ComeJoinPresenter;
import com.pelredor.sharebike.presenter.view.ComeJoinView;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;

import java.util.List;

public class ComeJoinActivity extends BaseActivity<ComeJoinPresenter> implements ComeJoinView {

    @BindView(R.id.number_1_textView)
    EditText number1TextView;
    @BindView(R.id.input_code_numbers_layout)
    LinearLayout inputCodeNumbersLayout;
    /**
     * These are the bounds the watcher from setRegion enforces; currentNum starts at the lower
     * bound, matching the text set in onCreate.
     */
    int minNum = 100;
    int maxNum = 5000;
    int currentNum = minNum;
    @BindView(R.id.join_bike_num)
    TextView joinBikeNum;
    @BindView(R.id.bike_price)
    TextView bikePrice;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.bike_price_bak)
    TextView bikePriceBak;
    @BindView(R.id.pay_join)
    TextView payJoin;
    @BindView(R.id.num_input_layout)
    RelativeLayout numInputLayout;
    @BindView(R.id.back_ground_layout)
    LinearLayout backGroundLayout;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.bike_deposit_rate)
    TextView bikeDepositRate;
    /**
     * bikeDeposit is a percentage; it and bikeAmount stay 0 until getJoinComeInfoSuccess runs, so
     * any total computed before then is 0.
     */
    int bikeDeposit;
    @BindView(R.id.user_text)
    TextView userText;
    int bikeAmount;
    int allAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_come_join);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("加盟入驻");
        mPresenter.getDiseaseHelpVO();
        // The initial text is set before setRegion adds the watcher, so this write does not
        // trigger clamping or a recompute.
        number1TextView.setText("" + minNum);
        setRegion(number1TextView, minNum, maxNum);
        mPresenter.loadMenu("5");
    }

    @Override
    protected ComeJoinPresenter createPresenter() {
        return new ComeJoinPresenter();
    }

    @OnClick({R.id.pay_join, R.id.remove_button, R.id.add_button, R.id.confirm_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_text:
                backGroundLayout.setVisibility(View.GONE);
                break;
            case R.id.add_button:
                // There is no bound check here because setText fires the watcher, which clamps:
                // from 5000, plus gives 5010, the watcher rewrites it to 5000, and currentNum ends
                // at 5000.
                currentNum += 10;
                number1TextView.setText("" + currentNum);
                break;
            case R.id.remove_button:
                // From 100, minus gives 90, and afterTextChanged sees 90 < 100 and resets the
                // field to 100.
                currentNum -= 10;
                number1TextView.setText("" + currentNum);
                break;
            case R.id.pay_join:
                mPresenter.addJoinCome(MyApplication.getAccount().getClientId(), currentNum);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String code = data.getStringExtra("KeyDataNumber");
            Toast.makeText(this, code, Toast.LENGTH_SHORT).show();
        }
        // REQUEST_PAY_CODE is the request code used to start PayActivity. A successful payment closes this
        // screen.
        if (requestCode == PayActivity.REQUEST_PAY_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void getJoinComeInfoSuccess(JoinComeInfo data) {
        textView4.setText("需要支付" + data.getDepositRate() + "%押金");
        // Integer division means a claim amount of 30000 shows here as 300, while bikePriceBak
        // below formats the full value.
        bikePrice.setText(data.getClaimAmount() / 100 + "");
        bikeDepositRate.setText(data.getDepositRate() + "");
        bikeAmount = data.getClaimAmount();
        bikeDeposit = data.getDepositRate();
        // This is the same total the watcher computes, in double arithmetic so that large counts
        // don't overflow: 100 * 30000 * 20 / 100 = 600000.
        allAmount = (int) (bikeDeposit*0.01*currentNum*bikeAmount);
        joinBikeNum.setText(currentNum + "");
        orderAmount.setText(DataFormatUtil.moneyFormat(allAmount));
        bikePriceBak.setText(DataFormatUtil.moneyFormat(bikeAmount));
    }

    @Override
    public void addJoinComeSuccess(Order data) {
        data.setOrderType(6);
        // Score display is turned off for this payment; the result returns to onActivityResult
        // under REQUEST_PAY_CODE.
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("order", data);
        intent.putExtra("isShowScore", false);
        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
    }

    @Override
    public void loadClaimTextSuccess(String type, List<MainGridItem> datas) {
        // Only the first item's text is shown; a null or empty list leaves userText unchanged.
        if (datas != null && datas.size() > 0) {
            userText.setText(datas.get(0).getS1());
        }
    }

    // Keeps the entered count within [MIN_MARK, MAX_MARK] and recomputes the order amount.
    private void setRegion(final EditText edit, final int MIN_MARK, final int MAX_MARK) {
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clamping here covers only edits that start at index 2 or later, so typing the
                // first two digits is left to afterTextChanged.
                if (start > 1 && MIN_MARK != -1 && MAX_MARK != -1) {

                    double num = Double.parseDouble(s.toString());
                    if (num > MAX_MARK) {
                        s = String.valueOf(MAX_MARK);
                        edit.setText(s);
                    } else if (num < MIN_MARK) {
                        s = String.valueOf(MIN_MARK);
                        edit.setText(s);
                    }
                    // Puts the cursor after the last character, whether or not the text was
                    // rewritten.
                    edit.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes MIN_MARK, and a value outside the range is replaced by the
                // nearer bound; each setText re-enters this method with the new text.
                if (!TextUtils.isEmpty(s)) {
                    Logger.e("这里执行了" + s.toString());
                    if (MIN_MARK != -1 && MAX_MARK != -1) {

                        int markVal = 0;
                        // Text that does not parse as an int leaves markVal at 0, which is below
                        // MIN_MARK, so the field is reset to 100.
                        try {
                            markVal = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                        }
                        if (markVal > MAX_MARK) {

                            edit.setText(String.valueOf(MAX_MARK));
                            edit.setSelection(String.valueOf(MAX_MARK).length());

                        }
                        if (markVal < MIN_MARK){

                            edit.setText(String.valueOf(MIN_MARK));
                            edit.setSelection(String.valueOf(MIN_MARK).length());
                        }
                    }
                }else {


                        edit.setText(String.valueOf(MIN_MARK));
                        edit.setSelection(String.valueOf(MIN_MARK).length());

                }

                // Reads the field again after any reset, so currentNum always matches the shown
                // value that pay_join submits.
                currentNum=Integer.valueOf(edit.getText().toString());
                joinBikeNum.setText(currentNum+"");
                // With a 20% rate, 30000 per bike and 110 entered, the total is 20 * 0.01 * 110 *
                // 30000 = 660000, cast to int.
                allAmount= (int) (bikeDeposit*0.01*currentNum*bikeAmount);
                orderAmount.setText(DataFormatUtil.moneyFormat(allAmount));

                Logger.e(allAmount+"");
            }
        });
    }
}

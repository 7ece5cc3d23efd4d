/*
 * Shows one membership record, identified by the mutualCode extra, and lets the user top up the
 * balance, open a level dialog or start an aid application. onCreate binds the views, reads the
 * code and asks HelpDetailsPresenter for the record. The presenter answers through
 * getProtectionDetailSuccess, which stores the Protectioner and fills the screen in initViews.
 * onViewClicked sends taps to the amount picker, the level dialog or
 * ApplyHelpSubmitSubmitActivity. A confirmed amount becomes an Order handed to PayActivity, and a
 * RESULT_OK from PayActivity makes onActivityResult fetch the record again, which refreshes the
 * views.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.dialog.HelpDetailColorFragmentDialog;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.presenter.HelpDetailsPresenter;
import com.pelredor.sharebike.presenter.view.HelpDetailsView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 互助详情
 */

public class HelpDetailsActivity extends BaseActivity<HelpDetailsPresenter> implements HelpDetailsView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.memberId)
    TextView memberId;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_card_code)
    TextView textCardCode;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_effect_time)
    TextView textEffectTime;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.text_money_state)
    TextView textMoneyState;
    @BindView(R.id.text_money_state1)
    TextView textMoneyState1;
    @BindView(R.id.text_money_state2)
    TextView textMoneyState2;
    @BindView(R.id.pay_button)
    Button payButton;
    @BindView(R.id.pay_v_button)
    Button payVButton;

    /**
     * Taken from the launching intent; sent to the presenter on every fetch and forwarded to the
     * apply screen.
     */
    String mutualCode;
    /**
     * Null until the presenter's first callback; initViews and the pay dialog's confirm handler
     * both read it.
     */
    Protectioner protectioner;
    /**
     * Created on first use and reused, so repeated taps show the same fragment instance.
     */
    HelpDetailColorFragmentDialog dialogFragment;

    /**
     * ButterKnife.bind must run before the presenter call, because the callback writes straight
     * into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("互助详情");
        // Null if the extra is absent; the value is passed on as is.
        mutualCode = getIntent().getStringExtra("mutualCode");
        initDialog();
        mPresenter.getProtectionDetail(mutualCode);
    }

    /**
     * Requires protectioner to be set; it is called only from the presenter callback, once per
     * fetch.
     */
    private void initViews() {
        memberId.setText("会员卡号: "+protectioner.getMutualCode());
        textName.setText("姓名: "+protectioner.getName());
        textPhone.setText("手机号: "+protectioner.getPhone());
        textCardCode.setText("身份证号: "+protectioner.getCardCode());
        textState.setText("保障状态: "+protectioner.getDateName());
        textCreateTime.setText("加入时间: "+protectioner.getCreateTime());
        // The effect time is shown as a count with a day unit appended.
        textEffectTime.setText("保障生效时间: "+protectioner.getTimeEffect()+"天");
        // State "2" shows the apply button and payButton; every other state hides both and shows
        // payVButton instead. getState must not be null here.
        if(protectioner.getState().equals("2"))
        {
            button.setClickable(true);
            button.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            payVButton.setVisibility(View.GONE);
        }
        else
        {
            button.setClickable(false);
            button.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            payVButton.setVisibility(View.VISIBLE);
        }
        // State "4" already took the else branch, so these visibilities repeat it; the only new
        // effect is making payButton not clickable.
        if(protectioner.getState().equals("4"))
        {
            payButton.setClickable(false);
            button.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            payVButton.setVisibility(View.VISIBLE);
        }
        textMoney.setText("账号余额: "+ DataFormatUtil.moneyFormat(protectioner.getMoney())+"元");
        //设置等级颜色
        if(protectioner.getMoney()>=1000)
        {
            textMoneyState2.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
            textMoneyState1.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
            textMoneyState.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
        }
        else if(protectioner.getMoney()>=500)
        {
            textMoneyState2.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
            textMoneyState1.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
            textMoneyState.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
        }
        else
        {
            textMoneyState2.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
            textMoneyState1.setBackgroundColor(ContextCompat.getColor(this,R.color.gray));
            textMoneyState.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
        }
    }

    /**
     * BaseActivity calls this to build mPresenter, which onCreate uses right after binding.
     */
    @Override
    protected HelpDetailsPresenter createPresenter() {
        return new HelpDetailsPresenter();
    }

    /**
     * Called again after each successful payment refetch, so initViews must be able to reset every
     * view it sets.
     */
    @Override
    public void getProtectionDetailSuccess(Protectioner data) {
        protectioner = data;
        initViews();
    }

    /**
     * The three level views share one action, and so do the two pay buttons; only the apply button
     * opens a new screen.
     */
    @OnClick({R.id.button,R.id.text_money_state,R.id.text_money_state1,R.id.text_money_state2,R.id.pay_button,R.id.pay_v_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_button:
                showPayDialog();
                break;
            case R.id.pay_v_button:
                showPayDialog();
                break;
            case R.id.text_money_state:
                showDialogFragment();
                break;
            case R.id.text_money_state1:
                showDialogFragment();
                break;
            case R.id.text_money_state2:
                showDialogFragment();
                break;
            case R.id.button: //申请互助
                // The apply screen receives the same membership code this screen was opened with.
                startActivity(new Intent(this, ApplyHelpSubmitSubmitActivity.class).putExtra("mutualCode",mutualCode));
                break;
        }
    }

    /**
     * Builds a fresh amount picker on each call. The chosen amount is never stored: it is kept
     * only as the chip whose text color is colorPrimary, and the confirm handler reads that color
     * back.
     */
    private void showPayDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_amount, null);
        TextView text10 = (TextView) v.findViewById(R.id.text_10);
        TextView text20 = (TextView) v.findViewById(R.id.text_20);
        TextView text50 = (TextView) v.findViewById(R.id.text_50);
        TextView text100 = (TextView) v.findViewById(R.id.text_100);
        TextView text200 = (TextView) v.findViewById(R.id.text_200);
        TextView text500 = (TextView) v.findViewById(R.id.text_500);
        List<TextView> mTexts = new ArrayList<>();
        mTexts.add(text10);
        mTexts.add(text20);
        mTexts.add(text50);
        mTexts.add(text100);
        mTexts.add(text200);
        mTexts.add(text500);
        // All six chips start gray, so no amount is selected when the dialog opens.
        for (TextView t : mTexts) {
            t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
            t.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
        // Each chip handler grays all six chips, then highlights only itself, so at most one chip
        // carries colorPrimary at a time.
        text10.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text10.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text10.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        text20.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text20.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text20.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        text50.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text50.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text50.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        text100.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text100.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text100.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        text200.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text200.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text200.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        text500.setOnClickListener(view -> {
            for (TextView t : mTexts) {
                t.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                t.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            text500.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
            text500.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        });
        TextView positiveButton = (TextView) v.findViewById(R.id.positive_button);
        TextView negativeButton = (TextView) v.findViewById(R.id.negative_button);
        // The dialog is built before the confirm listener is attached, so that listener can
        // dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(v).create();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chip index is found by comparing text colors; the scan keeps the last match,
                // which is safe because at most one chip is highlighted.
                Integer pos = null;
                for (int i = 0; i < mTexts.size(); i++) {
                    if (mTexts.get(i).getCurrentTextColor() == ContextCompat.getColor(mContext, R.color.colorPrimary)) {
                        pos = i;
                    }
                }
                // Without a selected chip the dialog stays open and only a toast is shown.
                if (pos == null) {
                    Toast.makeText(HelpDetailsActivity.this, "请选择充值金额", Toast.LENGTH_SHORT).show();
                } else {
                    // Each amount is 100 times the number in its chip's id; for example text_50,
                    // at index 2, gives 5000.
                    int amount = 0;
                    if (pos == 0) {
                        amount = 1000;
                    } else if (pos == 1) {
                        amount = 2000;
                    } else if (pos == 2) {
                        amount = 5000;
                    } else if (pos == 3) {
                        amount = 10000;
                    } else if (pos == 4) {
                        amount = 20000;
                    } else if (pos == 5) {
                        amount = 50000;
                    }
                    // The order type depends on the state: states "1" and "2" use type 3, "3" uses
                    // type 4 and "0" uses type 2. For any other state, "4" included, nothing
                    // happens and the dialog stays open.
                    if(protectioner.getState().equals("2")||protectioner.getState().equals("1"))
                    {
                        Order order = new Order();
                        order.setOrderId(protectioner.getMutualCode());
                        order.setAmount(amount);
                        order.setOrderType(3);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("order", order);
                        intent.putExtra("isShowScore", false);
                        // Request code REQUEST_PAY_CODE is what onActivityResult checks before reloading the
                        // detail.
                        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
                        dialog.dismiss();
                    }
                    else if(protectioner.getState().equals("3"))
                    {
                        Order order = new Order();
                        order.setOrderId(protectioner.getMutualCode());
                        order.setAmount(amount);
                        order.setOrderType(4);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("order", order);
                        intent.putExtra("isShowScore", false);
                        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
                        dialog.dismiss();
                    }
                    else if(protectioner.getState().equals("0"))
                    {
                        Order order = new Order();
                        order.setOrderId(protectioner.getMutualCode());
                        order.setAmount(amount);
                        order.setOrderType(2);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("order", order);
                        intent.putExtra("isShowScore", false);
                        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
                        dialog.dismiss();
                    }

                }
            }
        });
        // Cancel only closes the dialog; the chip selection is discarded with the inflated view.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Nothing from this dialog is kept on the activity, so each pay tap starts again from an
        // unselected picker.
        dialog.show();
    }

    /**
     * 显示对话框
     */
    private void showDialogFragment() {
        // A single instance is kept so that state survives repeated taps.
        if (dialogFragment == null) {
            dialogFragment = new HelpDetailColorFragmentDialog();
        }
        // The isAdded check stops the same fragment being added twice when a level view is tapped
        // again while the fragment is showing.
        if (!dialogFragment.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(dialogFragment, "HelpDetailColorFragmentDialog");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, at the cost of not restoring the fragment.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Only a successful result for REQUEST_PAY_CODE triggers a refetch; every result still goes on
     * to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == PayActivity.REQUEST_PAY_CODE && resultCode == Activity.RESULT_OK)
        {
            mPresenter.getProtectionDetail(mutualCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * A screen where the logged-in user trades diamonds for gold coins. A preset button (10, 20 or 50
 * diamonds) or a typed amount sets cashDiamonds, and getGoldNum shows cashDiamonds * rote. The
 * exchange button opens a confirmation dialog, and its positive button sends the amount and
 * account name to ExchangePresenter.updateUserScore. The presenter answers through the
 * ExchangePresenterView callbacks onGoldExchangeSuccess and onLoadScoreSuccess, which fill the
 * diamond, name and gold labels. initData runs on create, start and resume, and reloads the score
 * only when MyApplication holds an account.
 */
package com.pelredor.sharebike.activity.bike;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.dialog.CustomDialog;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.presenter.ExchangePresenter;
import com.pelredor.sharebike.presenter.view.ExchangePresenterView;
import com.six.fastlibrary.base.BaseActivity;

public class DiamondExchangeGoldActivity extends BaseActivity<ExchangePresenter> implements ExchangePresenterView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.my_diamonds)
    TextView myDiamonds;
    @BindView(R.id.client_code)
    TextView clientCode;
    @BindView(R.id.exchange_rate)
    TextView exchangeRate;
    @BindView(R.id.check_btn_1)
    TextView checkBtn1;
    @BindView(R.id.check_btn_2)
    TextView checkBtn2;
    @BindView(R.id.check_btn_3)
    TextView checkBtn3;
    @BindView(R.id.check_btn_4)
    TextView checkBtn4;
    @BindView(R.id.edit_btn_4)
    EditText editBtn4;
    @BindView(R.id.get_gold_num)
    TextView getGoldNum;
    @BindView(R.id.exchange_button)
    TextView exchangeButton;
    int rote = 10;//一颗钻石等于多少币
    int cashDiamonds = 10;//要兑换多少钻石
    /**
     * Cached by initData. The exchange dialog reads it to decide whether to send a request, and
     * the success callbacks use its name for the clientCode label.
     */
    Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_exchange_gold);
        // Views must be bound before the next lines use getGoldNum and editBtn4, or those fields
        // are still null.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("兑换金币");
        // With the defaults the label starts as 10 * 10 = 100 coins, which matches preset button
        // 1.
        getGoldNum.setText(cashDiamonds * rote + "金币");
        editBtn4.addTextChangedListener(new EditChangedListener());
        // On first launch onCreate, onStart and onResume each call initData, so
        // selectUserScoreInfo is issued three times.
        initData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("DiamondExchange","onResume");
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("DiamondExchange","onPause");
    }

    /**
     * Refreshes the cached account and then calls initDialog before asking the presenter for the
     * user's score. Without an account it shows a toast and leaves the previous account value in
     * place.
     */
    void initData(){
        if (MyApplication.getAccount() != null){
            account = MyApplication.getAccount();
            initDialog();
            mPresenter.selectUserScoreInfo(MyApplication.getAccount().getName());
        }else{
            Toast.makeText(mContext,"获取用户信息失败",Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    protected ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }


    /**
     * Each preset case sets cashDiamonds, recomputes the label, hides the edit field, shows button
     * 4 again and highlights only the chosen button. For example, check_btn_3 gives 50 * 10 = 500
     * coins.
     */
    @OnClick({R.id.check_btn_1, R.id.check_btn_2, R.id.check_btn_3, R.id.check_btn_4, R.id.edit_btn_4, R.id.exchange_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_btn_1:
                cashDiamonds = 10;
                getGoldNum.setText(cashDiamonds * rote + "金币");
                editBtn4.setVisibility(View.GONE);
                checkBtn4.setVisibility(View.VISIBLE);
                checkBtn1.setBackgroundResource(R.drawable.lott_btn_bg_small_checked);
                checkBtn2.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn3.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn4.setBackgroundResource(R.drawable.lott_btn_bg_small);
                break;
            case R.id.check_btn_2:
                cashDiamonds = 20;
                getGoldNum.setText(cashDiamonds * rote + "金币");
                editBtn4.setVisibility(View.GONE);
                checkBtn4.setVisibility(View.VISIBLE);
                checkBtn2.setBackgroundResource(R.drawable.lott_btn_bg_small_checked);
                checkBtn1.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn3.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn4.setBackgroundResource(R.drawable.lott_btn_bg_small);
                break;
            case R.id.check_btn_3:
                cashDiamonds = 50;
                getGoldNum.setText(cashDiamonds * rote + "金币");
                editBtn4.setVisibility(View.GONE);
                checkBtn4.setVisibility(View.VISIBLE);
                checkBtn3.setBackgroundResource(R.drawable.lott_btn_bg_small_checked);
                checkBtn2.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn1.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn4.setBackgroundResource(R.drawable.lott_btn_bg_small);
                break;
            // Swaps button 4 for the edit field without touching cashDiamonds. The amount
            // therefore keeps its last preset value until the watcher sees the text change.
            case R.id.check_btn_4:
                editBtn4.setVisibility(View.VISIBLE);
                checkBtn4.setVisibility(View.GONE);
                checkBtn4.setBackgroundResource(R.drawable.lott_btn_bg_small_checked);
                checkBtn2.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn3.setBackgroundResource(R.drawable.lott_btn_bg_small);
                checkBtn1.setBackgroundResource(R.drawable.lott_btn_bg_small);
                break;
            // edit_btn_4 has no case here, so a click on the field only takes focus. The account
            // is checked again when confirming, and the dialog is dismissed whether or not a
            // request was sent.
            case R.id.exchange_button:
                new CustomDialog(DiamondExchangeGoldActivity.this).setTitle("兑换金币").setMessage("确定要兑换金币么?").setPositiveButton("确定", new CustomDialog.OnPositiveButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(final CustomDialog dialog) {
                        if (account != null) {
                            initDialog();
                            mPresenter.updateUserScore(cashDiamonds,account.getName());
                        } else {
                            Toast.makeText(mContext,"获取用户信息失败",Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onGoldExchangeSuccess(ScoreInfo datas) {
        Toast.makeText(mContext,"兑换成功",Toast.LENGTH_SHORT).show();
        if (datas != null){
            myDiamonds.setText("钻石: "+datas.getDiamonds());
            clientCode.setText(""+account.getName());
            exchangeRate.setText("当前金币: "+datas.getGold());
        }

    }

    @Override
    public void onLoadScoreSuccess(ScoreInfo datas) {
        if (datas != null){
            myDiamonds.setText("钻石: "+datas.getDiamonds());
            clientCode.setText(""+account.getName());
            exchangeRate.setText("当前金币: "+datas.getGold());
        }
    }

    /**
     * Only afterTextChanged does any work. It keeps cashDiamonds and the coin label in step with
     * the typed amount.
     */
    class EditChangedListener implements TextWatcher {
        private int editEnd;
        private final int charMaxNum = 10;
        private int editStart;
        private CharSequence temp;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
             // Clearing the field sets the amount to 0, so no amount it no longer shows is sent.
             if (!"".equals(editBtn4.getText().toString())){
                 // The whole field text is parsed as the diamond count. For example, typing 25
                 // sets cashDiamonds to 25 and shows 25 * 10 = 250 coins.
                 cashDiamonds =Integer.valueOf(editBtn4.getText().toString());
                 getGoldNum.setText(cashDiamonds * rote + "金币");
             } else {
                 cashDiamonds = 0;
                 getGoldNum.setText(cashDiamonds * rote + "金币");
             }
        }
    }
}

/*
 * Shows the signed-in user's gold, diamond and cash balances and offers four wallet actions. Each
 * load checks the account held by MyApplication, then asks the ExchangePresenter for score info by
 * account name. The presenter answers through onLoadScoreSuccess, which writes the three numbers
 * into the bound text views. Clicks on the four action views arrive in onViewClicked, which opens
 * another screen for two of them and shows a toast for the other two.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.presenter.ExchangePresenter;
import com.pelredor.sharebike.presenter.view.ExchangePresenterView;
import com.six.fastlibrary.base.BaseActivity;

public class WalletActivity extends BaseActivity<ExchangePresenter> implements ExchangePresenterView {


    Account account;


    @BindView(R.id.client_cash)
    TextView clientCash;
    @BindView(R.id.quit_money)
    TextView quitMoney;
    @BindView(R.id.exchange_gold)
    TextView exchangeGold;
    @BindView(R.id.exchange_money)
    TextView exchangeMoney;
    @BindView(R.id.get_diamond)
    TextView getDiamond;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.diamonds)
    TextView diamonds;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and must come before any score callback writes to them.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("我的钱包");
        initData();


    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Wallet", "onResume");
        // onCreate, onStart and onResume each call initData, so opening the screen sends three
        // score requests, and coming back to it sends two (onStart, then onResume).
        initData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    void initData() {
        // Without an account there is no name to query, so only a toast is shown and the balances
        // keep their previous text.
        if (MyApplication.getAccount() != null) {
            account = MyApplication.getAccount();
            initDialog();
            mPresenter.selectUserScoreInfo(MyApplication.getAccount().getName());
        } else {
            Toast.makeText(mContext, "获取用户信息失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }


    @Override
    public void onLoadScoreSuccess(ScoreInfo datas) {
        if(datas!=null){
            // Prefixing an empty string turns each value into its text form, so a gold value of 25
            // shows as 25.
            gold.setText(""+datas.getGold());
            diamonds.setText(""+datas.getDiamonds());
            clientCash.setText(""+datas.getCashMoney());
        }
    }



    @OnClick({R.id.quit_money, R.id.exchange_gold, R.id.exchange_money, R.id.get_diamond})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Only the four ids in the OnClick list reach this switch: quit_money and exchange_money
        // just show a toast, while exchange_gold and get_diamond start other activities.
        switch (view.getId()) {
            case R.id.quit_money:
                Toast.makeText(mContext,"暂未开放",Toast.LENGTH_SHORT).show();
                break;
            case R.id.exchange_gold:
                intent=new Intent(mContext, DiamondExchangeGoldActivity.class);
                startActivity(intent);
                break;
            case R.id.exchange_money:
                Toast.makeText(mContext,"暂未开放",Toast.LENGTH_SHORT).show();
                break;
            case R.id.get_diamond:
                intent=new Intent(mContext, MyClaimBikesActivity.class);
                startActivity(intent);
                break;

        }

    }




    @Override
    public void onGoldExchangeSuccess(ScoreInfo datas) {

    }
}

package com.pelredor.sharebike.activity.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.UserJoin;
import com.pelredor.sharebike.presenter.lottery.ClientJoinPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ClientJoinPresenterView;
import com.six.fastlibrary.base.BaseActivity;

import java.util.List;

/**
 *
 * 1.中转页，查询出个人最新的订单， 跳转到详情页。
 * 2.没有新就弹出提示空订单。
 */

public class TransitionActivity extends BaseActivity<ClientJoinPresenter> implements ClientJoinPresenterView{

    /**
     * Stays null when the intent has no "code" extra. In that case no request is made and only the
     * layout is shown.
     */
    String code = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        code = getIntent().getStringExtra("code");
        if (code!=null) mPresenter.selectNewPrizeOrderCode(code);
    }

    @Override
    protected ClientJoinPresenter createPresenter() {
        return new ClientJoinPresenter();
    }

    @Override
    public void getIndianaListClient(List<UserJoin> result) {

    }

    /**
     * A non-null result opens the detail screen with an Indiana that carries the returned round
     * code and the prize code. A null result shows a toast and keeps this screen open.
     */
    @Override
    public void selectNewPrizeOrderCode(String result) {
        if (result!=null){
            Intent intent = new Intent(TransitionActivity.this, ItemDetailActivity.class);
            Indiana indiana = new Indiana();
            indiana.setIndianaCode(result);
            // The "code" extra is the prize code; the detail screen needs it for the past draws.
            indiana.setPrizeCode(code);
            intent.putExtra("Indiana", indiana);
            startActivity(intent);
            // Finishing here means Back from the detail screen skips this pass-through screen.
            finish();
        }else {
            Toast.makeText(this, "没有找到最新的订单", Toast.LENGTH_SHORT).show();
        }
    }
}

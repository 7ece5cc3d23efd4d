/*
 * Lets the user enter a seven-character bike number, either on the NumberCodeView keypad or in the
 * edit text, and returns it to the caller as the "SCAN_RESULT" extra with RESULT_OK before
 * closing. The "startType" extra sets the wording: 2 shows claim text, and any other value (0 when
 * the extra is absent) shows unlock text. The screen has no presenter.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lkp.numbercodeview.BaseNumberCodeView;
import com.lkp.numbercodeview.normal.NumberCodeView;
import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

public class InputUnlockActivity extends BaseActivity{
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.unlock_text)
    TextView unlockText;
    private NumberCodeView mNumberCodeView;
    int startType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_unlock);
        ButterKnife.bind(this);
        // startType defaults to 0 when the caller sets no extra, which selects the unlock wording.
        startType = getIntent().getIntExtra("startType",0);
        initToolBarCenterTitleWithBack("输入号码");
        mNumberCodeView = (NumberCodeView) findViewById(R.id.numberCodeView);
        mNumberCodeView.setIsPassword(false);
        mNumberCodeView.setNumberCodeCallback(new BaseNumberCodeView.OnInputNumberCodeCallback() {
            @Override
            public void onResult(String result) {
                // Same rule as the edit-text path: any result that is not seven characters long
                // only shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(result) || result.length() != 7){
                    Toast.makeText(mContext, "请输入有效车编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number goes back under "SCAN_RESULT", the same extra key the scanner flow
                // uses, so callers read either source the same way.
                setResult(RESULT_OK,new Intent().putExtra("SCAN_RESULT",result));
                finish();
            }
        });
        if (startType == 2){
            topText.setText("输入号码认领");
            mNumberCodeView.setUnLockText("认领");
        } else {
            topText.setText("输入号码解锁");
            mNumberCodeView.setUnLockText("开锁");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen needs no presenter.
        return null;
    }

    @OnClick(R.id.unlock_text)
    public void onViewClicked() {
        // Checks editText, not the keypad, so each entry path validates its own input.
        if (TextUtils.isEmpty(editText.getText().toString()) || editText.getText().toString().length() != 7){
            Toast.makeText(mContext, "请输入有效车编号", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK,new Intent().putExtra("SCAN_RESULT",editText.getText().toString()));
        finish();
    }
}

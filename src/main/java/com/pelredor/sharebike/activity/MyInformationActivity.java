/*
 * Shows the signed-in account's contact name, phone and address, lets the user edit and save them,
 * and offers a logout. When an account exists, onCreate asks the presenter to look up the address
 * by the account name. The ClientAddressPresenterView callbacks then fill the fields and keep the
 * returned ClientAddress in address. Saving reuses that object, or creates one keyed by the
 * account name, copies the three fields into it and passes it to the presenter. Logout clears the
 * account and finishes with RESULT_OK.
 */
package com.pelredor.sharebike.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.lottery.ClientAddress;
import com.pelredor.sharebike.presenter.lottery.ClientAddressPresenter;
import com.pelredor.sharebike.presenter.view.lottery.ClientAddressPresenterView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.SharedPreferencesUtils;

public class MyInformationActivity extends BaseActivity<ClientAddressPresenter> implements ClientAddressPresenterView {

    @BindView(R.id.link_name)
    EditText linkName;
    @BindView(R.id.link_phone)
    EditText linkPhone;
    @BindView(R.id.link_address)
    EditText linkAddress;
    Account account;
    ClientAddress address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        initToolBarCenterTitleWithBack("个人资料");
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. initData runs after binding because its callbacks write into the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // With no account no lookup is made, and address stays null until the first save.
        if (MyApplication.getAccount() != null) {
            account = MyApplication.getAccount();
            // The account name is the lookup code, the same value a new record gets as its client
            // code on save.
            mPresenter.selectClientAddressByCode(MyApplication.getAccount().getName());
        }
    }

    @Override
    protected ClientAddressPresenter createPresenter() {
        return new ClientAddressPresenter();
    }

    @Override
    public void loadAddressSuccess(ClientAddress address) {
        // A null result leaves the fields and address untouched, so the next save builds a new
        // ClientAddress.
        if (address != null) {
            this.address = address;
            linkName.setText(address.getLinkName());
            linkAddress.setText(address.getLinkAddress());
            linkPhone.setText(address.getLinkPhone());
        }
    }

    @Override
    public void saveAddressSuccess(ClientAddress address) {
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        if (address != null) {
            // Keeping the returned object means later saves send this record back to the presenter
            // rather than a new one.
            this.address = address;
        }
    }

    @OnClick({R.id.save_button, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                new AlertDialog.Builder(this)
                        .setMessage("确定要注销当前账号吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The account is cleared both in MyApplication and in the
                                // "account" object stored in the "six" preferences. RESULT_OK then
                                // tells the caller that the logout happened.
                                dialog.dismiss();
                                MyApplication.setAccount(null);
                                SharedPreferencesUtils sp=new SharedPreferencesUtils(MyInformationActivity.this, "six");
                                sp.setObject("account",null);
                                setResult(RESULT_OK);
                                MyInformationActivity.this.finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.save_button:
                initDialog();
                // A first save with nothing loaded creates a record whose client code is the
                // account name, matching the key used in initData.
                if (address == null) {
                    address = new ClientAddress();
                    address.setClientCode(account.getName());
                }
                // All three fields must be non-blank. For example, name "A", phone "1" and address
                // "  " fails, so only the prompt toast is shown and the presenter is not called.
                if (StringUtils.isNotBlank(linkAddress.getText().toString())
                        && StringUtils.isNotBlank(linkName.getText().toString())
                        && StringUtils.isNotBlank(linkPhone.getText().toString())) {
                    address.setLinkAddress(linkAddress.getText().toString());
                    address.setLinkName(linkName.getText().toString());
                    address.setLinkPhone(linkPhone.getText().toString());
                    mPresenter.saveOrUpdateAddress(address);
                } else {
                    Toast.makeText(mContext, "请填写联系信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

/*
 * Edits the shipping contact for the logged-in account. On creation it asks the presenter for the
 * account's stored address, and loadAddressSuccess fills the name, phone and address fields when
 * one is returned. Saving requires an account and three non-blank fields. It reuses the loaded
 * address, or creates one keyed by the account name, copies the field text into it and passes it
 * to saveOrUpdateAddress. saveAddressSuccess keeps the returned address so later saves send that
 * object.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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

public class ClientAddressActivity extends BaseActivity<ClientAddressPresenter> implements ClientAddressPresenterView {

    @BindView(R.id.link_name)
    EditText linkName;
    @BindView(R.id.link_phone)
    EditText linkPhone;
    @BindView(R.id.link_address)
    EditText linkAddress;
    @BindView(R.id.save_button)
    TextView saveButton;

    /**
     * Stays null when no account is logged in, which makes save show the parameter error.
     */
    Account account;

    /**
     * Null until a load or save returns one; save creates a new one in that case.
     */
    ClientAddress address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_address);

        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("收货地址");
        initData();
    }

    private void initData(){
        if (MyApplication.getAccount() != null){
            account = MyApplication.getAccount();
            // The account name is used as the client code for the lookup.
            mPresenter.selectClientAddressByCode(MyApplication.getAccount().getName());
        }

    }

    @Override
    protected ClientAddressPresenter createPresenter() {
        return new ClientAddressPresenter();
    }

    @Override
    public void loadAddressSuccess(ClientAddress address) {
        if (address != null){
            this.address = address;
            linkName.setText(address.getLinkName());
            linkAddress.setText(address.getLinkAddress());
            linkPhone.setText(address.getLinkPhone());
        }
    }

    @Override
    public void saveAddressSuccess(ClientAddress address) {
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        // A null result keeps whatever address was held before, so the next save still has an
        // object.
        if (address != null){
            this.address = address;
        }
    }

    @OnClick(R.id.save_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_button:
                initDialog();
                if (account == null){
                    Toast.makeText(mContext, "参数错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                // A new address is tied to the account by its name as the client code.
                if (address == null){
                    address = new ClientAddress();
                    address.setClientCode(account.getName());
                }
                // All three fields must be non-blank; if any is blank nothing is copied and the
                // presenter is not called.
                if (StringUtils.isNotBlank(linkAddress.getText().toString())
                        && StringUtils.isNotBlank(linkName.getText().toString())
                        && StringUtils.isNotBlank(linkPhone.getText().toString())){
                    address.setLinkAddress(linkAddress.getText().toString());
                    address.setLinkName(linkName.getText().toString());
                    address.setLinkPhone(linkPhone.getText().toString());
                    mPresenter.saveOrUpdateAddress(address);
                }else {
                    Toast.makeText(mContext, "请填写联系信息", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

}

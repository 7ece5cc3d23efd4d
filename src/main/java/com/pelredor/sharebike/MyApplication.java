package com.pelredor.sharebike;

import android.app.Application;

import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.MainGridItem;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.SharedPreferencesUtils;

import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;
    private static Account account;
    public static List<MainGridItem> gridItem;
    public static boolean isRegisterReceiver;
    public static String deviceToken;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BasePresenter.setBaseUrl(getString(R.string.server_url));
        account = new SharedPreferencesUtils(this, "six").getObject("account", Account.class);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Account getAccount() {
        return account;
    }

    public static void setAccount(Account account) {
        MyApplication.account = account;
    }
}

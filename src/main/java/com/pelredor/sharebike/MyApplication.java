/*
 * Application subclass that, on each process start, sets up the map SDK, registers the Weixin keys
 * with the sharing library, gives BasePresenter the server address and restores the saved Account
 * from the "six" preferences file. It then exposes that state through static fields.
 */
package com.pelredor.sharebike;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.MainGridItem;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.SharedPreferencesUtils;
import com.umeng.socialize.PlatformConfig;

import java.util.List;

public class MyApplication extends Application {
    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";

    private static MyApplication instance;
    /**
     * Null until an account has been saved. setAccount replaces only this in-memory copy and
     * writes nothing back to preferences.
     */
    private static Account account;
    public static List<MainGridItem> gridItem;
    public static boolean isRegisterReceiver;
    public static String deviceToken;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The map SDK must be ready before a layout with a MapView is inflated.
        SDKInitializer.initialize(getApplicationContext());
        PlatformConfig.setWeixin(WEIXIN_APP_ID, WEIXIN_APP_SECRET);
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

// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Activity base: makes and attaches the presenter, sets up the layout's toolbar (ids toolbar and
 * toolbar_title), and shows progress and errors.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Activity mContext;
    protected ProgressDialog progressDialog;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    protected void initToolBarCenterTitle(String title) {
        initToolBar(title, true, false);
    }

    protected void initToolBarCenterTitleWithBack(String title) {
        initToolBar(title, true, true);
    }

    protected void initToolBarWhithBack(String title) {
        initToolBar(title, false, true);
    }

    private void initToolBar(String title, boolean center, boolean back) {
        Toolbar toolbar = (Toolbar) findViewById(getResources().getIdentifier("toolbar", "id", getPackageName()));
        TextView titleView = (TextView) findViewById(getResources().getIdentifier("toolbar_title", "id", getPackageName()));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(!center);
        if (center) {
            titleView.setText(title);
        } else {
            actionBar.setTitle(title);
        }
        if (back) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    protected void initDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !isFinishing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String msg) {
        onError(msg);
    }
}

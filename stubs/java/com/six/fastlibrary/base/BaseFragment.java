// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.trello.rxlifecycle.components.support.RxFragment;

/** Fragment base: makes and attaches the presenter, and shows progress and errors. */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements BaseView {
    protected P mPresenter;
    protected Context mContext;
    protected ProgressDialog progressDialog;

    protected abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    protected void initDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && isAdded()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        if (mContext != null) Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String msg) {
        onError(msg);
    }
}

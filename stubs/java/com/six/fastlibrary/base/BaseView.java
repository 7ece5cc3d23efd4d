// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

public interface BaseView {
    void showProgress();

    void hideProgress();

    void onError(String msg);

    void onErrorInfo(String msg);
}

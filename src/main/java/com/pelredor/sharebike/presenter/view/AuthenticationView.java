/*
 * Adds one argument-free success callback to the BaseView contract.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface AuthenticationView extends BaseView {

    void authenticationSuccess();
}

/*
 * Declares two argument-free callbacks, one for the auth code and one for the password change.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface ForgetPasswordView extends BaseView {

    void getAuthCodeSuccess();

    void changePasswordSuccess();
}

/*
 * Declares two argument-free callbacks, one for the auth code and one for registration.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface RegisterView extends BaseView {

    void getAuthCodeSuccess();

    void registerSuccess();
}

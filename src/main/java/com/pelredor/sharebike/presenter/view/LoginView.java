/*
 * Declares one login callback that hands the resulting Account to implementers.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Account;
import com.six.fastlibrary.base.BaseView;

public interface LoginView extends BaseView {

    void loginSuccess(Account account);


}

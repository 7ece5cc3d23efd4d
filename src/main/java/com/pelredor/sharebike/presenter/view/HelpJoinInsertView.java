/*
 * Declares one insert callback, which receives a single String as its result.
 */
package com.pelredor.sharebike.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface HelpJoinInsertView extends BaseView {

    void joinHelpInsertSuccess(String baseModel);
}

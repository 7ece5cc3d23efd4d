/*
 * Declares three callbacks beyond BaseView. They receive a HelpJoinVo, a String after insertion,
 * and an argument-free deletion notice.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.HelpJoinVo;
import com.six.fastlibrary.base.BaseView;

public interface JoinHelpInsertView extends BaseView {

    void getHelpListSuccess(HelpJoinVo helpJoinVo);

    void joinHelpInsertSuccess(String baseModel);

    void deleteProtectionerSuccess();
}

/*
 * The callback the clause screen receives with its help entries once they have loaded.
 */
package com.pelredor.sharebike.view;

import com.pelredor.sharebike.entity.HelpBaseBean;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * 用户协议条款 screen contract.
 */
public interface ClauseView extends BaseView {

    void loadClauseSuccess(List<HelpBaseBean> list);
}

/*
 * Declares no methods of its own and only extends BaseView.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.six.fastlibrary.base.BaseView;

public interface MainPresenterView extends BaseView {
}

/*
 * Binds MainPresenterView to BasePresenter without adding any requests of its own.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.presenter.view.lottery.MainPresenterView;
import com.six.fastlibrary.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainPresenterView> {

}

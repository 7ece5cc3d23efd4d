/*
 * Declares one callback that delivers a single Protectioner object to the implementer.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.Protectioner;
import com.six.fastlibrary.base.BaseView;

public interface HelpDetailsView extends BaseView {


    void getProtectionDetailSuccess(Protectioner protectioner);
}

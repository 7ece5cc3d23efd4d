/*
 * Declares two callbacks that both carry a ClientAddress, one after saving the address and one
 * after loading it.
 */
package com.pelredor.sharebike.presenter.view.lottery;

import com.pelredor.sharebike.entity.lottery.ClientAddress;
import com.six.fastlibrary.base.BaseView;

public interface ClientAddressPresenterView extends BaseView {
    void saveAddressSuccess(ClientAddress clientAddress);

    void loadAddressSuccess(ClientAddress clientAddress);
}

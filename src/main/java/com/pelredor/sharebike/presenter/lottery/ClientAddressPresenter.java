/*
 * Loads and saves a client's address for ClientAddressPresenterView through Apis.Indianas. Both
 * methods build the Observable and hand it to the inherited start() with a MySubscriber. In
 * onNext, the data goes to a view success callback when isSuccess() holds; otherwise the server
 * message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter.lottery;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.lottery.ClientAddress;
import com.pelredor.sharebike.presenter.view.lottery.ClientAddressPresenterView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class ClientAddressPresenter extends BasePresenter<ClientAddressPresenterView> {

    /**
     * 加载地址
     *
     * @param clientCode
     */
    public void selectClientAddressByCode(String clientCode) {
        Observable<Result<ClientAddress>> observable = mRetrofit.create(Apis.Indianas.class).selectClientAddressByCode(clientCode);
        start(observable, new MySubscriber<Result<ClientAddress>>() {
            @Override
            public void onNext(Result<ClientAddress> clientAddressResult) {
                if (clientAddressResult.isSuccess()) {
                    mView.loadAddressSuccess(clientAddressResult.getData());
                } else {
                    mView.onErrorInfo(clientAddressResult.getMessage());
                }
            }
        });
    }

    /**
     * 保存或更新地址
     *
     * @param address
     */
    public void saveOrUpdateAddress(ClientAddress address) {
        // The ClientAddress is unpacked into id, client code, phone, address and name, so a null
        // address throws before any request is made. The view receives the address returned by the
        // server in saveAddressSuccess, not the object passed in.
        Observable<Result<ClientAddress>> observable = mRetrofit.create(Apis.Indianas.class).saveOrUpdateAddress(address.getId(), address.getClientCode(),
                address.getLinkPhone(), address.getLinkAddress(), address.getLinkName());
        start(observable, new MySubscriber<Result<ClientAddress>>() {
            @Override
            public void onNext(Result<ClientAddress> clientAddressResult) {
                if (clientAddressResult.isSuccess()) {
                    mView.saveAddressSuccess(clientAddressResult.getData());
                } else {
                    mView.onErrorInfo(clientAddressResult.getMessage());
                }
            }
        });
    }
}

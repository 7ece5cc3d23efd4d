/*
 * Loads a customer's help list and deletes an entry by its mutual code, both through
 * Apis.HelpService, and reports to a JoinHelpInsertView. Each request goes to the inherited start
 * with a MySubscriber that overrides only onNext and branches on Result.isSuccess. On success the
 * view gets the data or a no-argument callback; otherwise the server message goes to onErrorInfo.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.HelpJoinVo;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.JoinHelpInsertView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class JoinHelpListPresenter extends BasePresenter<JoinHelpInsertView> {
    public void getHelpList(Integer customerId){
        Observable<Result<HelpJoinVo>> observable = mRetrofit.create(Apis.HelpService.class).getHelpList(customerId);
        start(observable,new MySubscriber<Result<HelpJoinVo>>(){

            @Override
            public void onNext(Result<HelpJoinVo> result) {
                if (result.isSuccess()){
                    mView.getHelpListSuccess(result.getData());
                }else{
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
    public void deleteProtectioner(String mutualCode){
        // Raw Result: the payload is never read, only the success flag and the message.
        Observable<Result> observable = mRetrofit.create(Apis.HelpService.class).deleteProtectioner(mutualCode);
        start(observable,new MySubscriber<Result>(){
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()){
                    mView.deleteProtectionerSuccess();
                }else{
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });

    }
}

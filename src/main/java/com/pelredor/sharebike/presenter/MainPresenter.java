/*
 * Each method builds one request from one of four Retrofit interfaces (BikeService, UserService,
 * OrderService, Menu) created from the inherited mRetrofit, then passes the Observable and a
 * MySubscriber to the inherited start. Replies arrive in onNext, which routes each one to exactly
 * one MainView callback: the matching success method when Result.isSuccess is true, or onErrorInfo
 * with the server message otherwise. The class keeps no fields of its own, so calls don't depend
 * on each other and the code enforces no order among them. mView is read only when a reply
 * arrives, not when the request is sent.
 */
package com.pelredor.sharebike.presenter;

import com.pelredor.sharebike.Apis;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeLock;
import com.pelredor.sharebike.entity.HaveOrderVO;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.OrderDetail;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.presenter.view.MainView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * Explain：首页功能的逻辑层代码
 */
public class MainPresenter extends BasePresenter<MainView> {
    /**
     * 获取当前城市电子围栏
     */
    public void getGeoFence(String city) {
        // The city string goes to the server as given; the fence comes back as a single String and
        // is handed to the view without parsing.
        Observable<Result<String>> observable = mRetrofit.create(Apis.BikeService.class).getGeoFence(city);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> result) {
                if (result.isSuccess()) {
                    mView.getGeoFenceSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 经纬度获取附近单车列表
     */
    public void getNearlyBike(Double latitude, Double longitude) {
        // Latitude and longitude are boxed Doubles passed straight through; this method does no
        // check on them, so a null reaches the service call.
        Observable<Result<List<Bike>>> observable = mRetrofit.create(Apis.BikeService.class).getBikeList(latitude, longitude);
        start(observable, new MySubscriber<Result<List<Bike>>>() {
            @Override
            public void onNext(Result<List<Bike>> result) {
                if (result.isSuccess()) {
                    mView.getBikeListSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    public void authUserVip(Integer clientId){
        // The service method is judgeVip on UserService, the only call here outside BikeService,
        // OrderService and Menu; its Integer result goes to judgeVipSuccess.
        Observable<Result<Integer>> observable = mRetrofit.create(Apis.UserService.class).judgeVip(clientId);
        start(observable, new MySubscriber<Result<Integer>>() {
            @Override
            public void onNext(Result<Integer> result) {
                if (result.isSuccess()) {
                    mView.judgeVipSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 根据车辆ID获取蓝牙锁ID
     */
    public void getBikeLock(String bicycleCode, Integer userId) {
        // bicycleCode is captured by the anonymous subscriber below, so it must stay effectively
        // final; reassigning it in this method would stop the class compiling.
        Observable<Result<BikeLock>> observable = mRetrofit.create(Apis.OrderService.class).getBikeLock(bicycleCode, userId);
        start(observable, new MySubscriber<Result<BikeLock>>() {
            @Override
            public void onNext(Result<BikeLock> result) {
                if (result.isSuccess()) {
                    // The requested bicycleCode is passed back with the lock data, so the view can
                    // match the lock to the bike it asked about without storing the code itself.
                    mView.getBikeLockSuccess(result.getData(), bicycleCode);
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 上传蓝牙锁开锁状态结果
     */
    public void updateLockResultCode(Integer clientId, String resultCode, String bicyclerCode, double startLatitude, double startLongitude, String deviceToken) {
        // All six values, including the device token and the start coordinates, go in one call;
        // success carries no data, so updateBlueErrorCodeSuccess takes no arguments.
        Observable<Result> observable = mRetrofit.create(Apis.OrderService.class).updateLockResultCode(clientId, resultCode, bicyclerCode, startLatitude, startLongitude, deviceToken);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.updateBlueErrorCodeSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 判断当前会员是否有行程信息
     */
    public void getIsHaveOrder(Integer clientId) {
        // clientId is a boxed Integer here, unlike the int used by closeLock, keepBike,
        // getOrderDetails and endKeep.
        Observable<Result<HaveOrderVO>> observable = mRetrofit.create(Apis.OrderService.class).getIsHaveOrder(clientId);
        start(observable, new MySubscriber<Result<HaveOrderVO>>() {
            @Override
            public void onNext(Result<HaveOrderVO> result) {
                if (result.isSuccess()) {
                    mView.getIsHaveOrderSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
    /**
     * 关锁
     */
    public void closeLock(double distance,double mCurrentLat,double mCurrentLon,String bicycleCode,int clientId) {
        // Distance and the current position are sent with the bike code; the String in a
        // successful reply goes to closeLockSuccess unread.
        Observable<Result<String >> observable = mRetrofit.create(Apis.OrderService.class).closeLock(distance,mCurrentLat,mCurrentLon,bicycleCode,clientId);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> result) {
                if (result.isSuccess()) {
                    mView.closeLockSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
    /**
     * 上传蓝牙锁上锁状态结果
     */
    public void lockTransResult(String lockResults) {
        // lockResults is sent as one String and the reply body isn't read; on success
        // lockTransResult is called with no arguments.
        Observable<Result> observable = mRetrofit.create(Apis.OrderService.class).lockTransResult(lockResults);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.lockTransResult();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }
    public void keepBike(int keepTime,int clientId){
        // keepTime is passed as an int with no range check, so a zero or negative value reaches
        // the server unchanged.
        Observable<Result> observable = mRetrofit.create(Apis.OrderService.class).keepBike(keepTime,clientId);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.keepBikeSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取行程详情
     */
    public void getOrderDetails(int clientId) {
        // The OrderDetail from a successful Result goes to getOrderDetailsSuccess as the server
        // built it.
        Observable<Result<OrderDetail>> observable = mRetrofit.create(Apis.OrderService.class).getOrderDetails(clientId);
        start(observable, new MySubscriber<Result<OrderDetail>>() {
            @Override
            public void onNext(Result<OrderDetail> result) {
                if (result.isSuccess()) {
                    mView.getOrderDetailsSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    public void endKeep(int clientId) {
        // Raw Result, as in keepBike: only the flag and the message matter, and endKeepSuccess
        // gets no data.
        Observable<Result> observable = mRetrofit.create(Apis.OrderService.class).endKeep(clientId);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.endKeepSuccess();
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    /**
     * 通过模块获取菜单
     */
    public void loadMenu(final String type) {
        // type is declared final so the anonymous subscriber can capture it; it is echoed to
        // loadMenuSuccess so the view can tell which type a returned list was loaded for.
        Observable<Result<List<MainGridItem>>> observable = mRetrofit.create(Apis.Menu.class).loadMenu(type);
        start(observable, new MySubscriber<Result<List<MainGridItem>>>() {
            @Override
            public void onNext(Result<List<MainGridItem>> result) {
                if (result.isSuccess()) {
                    mView.loadMenuSuccess(type, result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

    public void getBikeHidden(){
        // Takes no arguments. The Integer from the server goes to getBikeHiddenSuccess as received.
        Observable<Result<Integer>> observable = mRetrofit.create(Apis.Menu.class).getBikeHidden();
        // Only onNext is overridden in each subscriber of this class, so errors and completion are
        // left to MySubscriber.
        start(observable, new MySubscriber<Result<Integer>>() {
            @Override
            public void onNext(Result<Integer> result) {
                if (result.isSuccess()) {
                    mView.getBikeHiddenSuccess(result.getData());
                } else {
                    mView.onErrorInfo(result.getMessage());
                }
            }
        });
    }

}

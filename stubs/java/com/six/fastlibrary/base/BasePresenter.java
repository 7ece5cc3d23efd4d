// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: a Retrofit on the server address the app sets, requests off the main thread and
 * answers on it, dropped when the view goes.
 */
public abstract class BasePresenter<V extends BaseView> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl = "http://127.0.0.1/";

    protected V mView;
    protected Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(CLIENT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        subscriptions.clear();
        mView = null;
    }

    protected <T> void start(Observable<T> observable, MySubscriber<T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public abstract class MySubscriber<T> extends Subscriber<T> {
        @Override
        public void onStart() {
            if (mView != null) mView.showProgress();
        }

        @Override
        public void onCompleted() {
            if (mView != null) mView.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            if (mView == null) return;
            mView.hideProgress();
            mView.onError(e instanceof IOException ? "网络连接失败,请稍后重试" : String.valueOf(e.getMessage()));
        }
    }
}

package com.pelredor.sharebike;

import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.Result;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务器接口. Every call is a form POST to a path under the server address (R.string.server_url).
 */
public class Apis {

    public interface LoginService {
        @FormUrlEncoded
        @POST("login/getCode")
        Observable<Result> getCode(@Field("account") String account);

        @FormUrlEncoded
        @POST("login/register")
        Observable<Result> register(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

        @FormUrlEncoded
        @POST("login/login")
        Observable<Result<Account>> login(@Field("account") String account, @Field("password") String password);

        @FormUrlEncoded
        @POST("login/forgetPassword")
        Observable<Result> forgetPassword(@Field("tel") String tel, @Field("pwd1") String pwd1, @Field("authCode") String authCode);
    }

    public interface BikeService {
        @FormUrlEncoded
        @POST("bike/getHelpBaseBean")
        Observable<Result<List<HelpBaseBean>>> getHelpBaseBean(@Field("type") int type, @Field("code") int code);
    }
}

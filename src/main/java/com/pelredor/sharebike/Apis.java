/*
 * Declares the Retrofit service interfaces the app uses to reach its server, covering login, bikes
 * and rides, menus, user checks, payments, lottery rounds, the store and mutual help. Each method
 * maps to one POST whose path has no leading slash, so Retrofit resolves it under the base URL's
 * own path; MyApplication hands that base URL to BasePresenter at start-up. Calls return RxJava 1
 * Observables, so a request goes out only when something subscribes. Most answers are decoded into
 * the Result wrapper, one into Result2, and the calls that take a payment channel get the raw
 * ResponseBody instead.
 */
package com.pelredor.sharebike;

import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.entity.ApplyHelpVO;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeINfo;
import com.pelredor.sharebike.entity.BikeLock;
import com.pelredor.sharebike.entity.BuyHistory;
import com.pelredor.sharebike.entity.DiseaseHelpVO;
import com.pelredor.sharebike.entity.DispatchingInfo;
import com.pelredor.sharebike.entity.HelpBaseBean;
import com.pelredor.sharebike.entity.HaveOrderVO;
import com.pelredor.sharebike.entity.HelpJoinVo;
import com.pelredor.sharebike.entity.JoinComeInfo;
import com.pelredor.sharebike.entity.MailOtherBean;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.OrderDetail;
import com.pelredor.sharebike.entity.Protectioner;
import com.pelredor.sharebike.entity.Result;
import com.pelredor.sharebike.entity.Result2;
import com.pelredor.sharebike.entity.ScoreInfo;
import com.pelredor.sharebike.entity.StoreMallInfo;
import com.pelredor.sharebike.entity.lottery.ClientAddress;
import com.pelredor.sharebike.entity.lottery.HisLottery;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.entity.lottery.JoinDetail;
import com.pelredor.sharebike.entity.lottery.LotteryNotice;
import com.pelredor.sharebike.entity.lottery.LotterySendGoods;
import com.pelredor.sharebike.entity.lottery.NewLotteryOpen;
import com.pelredor.sharebike.entity.lottery.PrizeResult;
import com.pelredor.sharebike.entity.lottery.UserJoin;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务器接口. Every call is a form POST to a path under the server address (R.string.server_url).
 */
public class Apis {

    /**
     * Account sign-up and sign-in. Only login carries data back, an Account; the other three calls
     * report their outcome through a bare Result with no payload type.
     */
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

    /**
     * Bike lists, claims, the city fence and fault reports. Paging is not uniform:
     * getAllHaveToReceiveBike takes startPos and size, while getAllNotReceiveBike takes page and
     * rows.
     */
    public interface BikeService {
        @FormUrlEncoded
        @POST("bike/getHelpBaseBean")
        Observable<Result<List<HelpBaseBean>>> getHelpBaseBean(@Field("type") int type, @Field("code") int code);

        @FormUrlEncoded
        @POST("bike/getAllHaveToReceiveBike")
        Observable<Result<List<Bike>>> getAllHaveToReceiveBike(@Field("clientId") String clientId, @Field("startPos") int startPos, @Field("size") int size);

        @FormUrlEncoded
        @POST("bike/getClaimBikeOrder")
        Observable<Result<Order>> getClaimBikeOrder(@Field("bicycleCode") String bicycleCode, @Field("clientId") int clientId);

        /** The fence of the city as "lat,lon;lat,lon;...". */
        @FormUrlEncoded
        @POST("bike/getGeoFence")
        Observable<Result<String>> getGeoFence(@Field("city") String city);

        @FormUrlEncoded
        @POST("bike/getBikeList")
        Observable<Result<List<Bike>>> getBikeList(@Field("latitude") Double latitude, @Field("longitude") Double longitude);

        @FormUrlEncoded
        @POST("bike/getAllNotReceiveBike")
        Observable<Result<List<Bike>>> getAllNotReceiveBike(@Field("page") int page, @Field("rows") int rows);

        @POST("bike/getJoinComeInfo")
        Observable<Result<JoinComeInfo>> getJoinComeInfo();

        @FormUrlEncoded
        @POST("bike/addJoinCome")
        Observable<Result<Order>> addJoinCome(@Field("clientId") int clientId, @Field("fee") int fee);

        /**
         * clientId is a boxed Integer, so a null id is dropped from the form. A null chooseCode,
         * remark or imgUrl is dropped the same way, leaving only the fields that were set.
         */
        @FormUrlEncoded
        @POST("bike/faultRepair")
        Observable<Result> faultRepair(@Field("clientId") Integer clientId, @Field("bicycleCode") String bicycleCode, @Field("chooseCode") String chooseCode, @Field("remark") String remark, @Field("imgUrl") String imgUrl);
    }

    /**
     * Start-screen data. loadMenu yields the same List<MainGridItem> type that
     * MyApplication.gridItem holds, and the other two calls take no parameters and so send no
     * form.
     */
    public interface Menu {
        @FormUrlEncoded
        @POST("menu/loadMenu")
        Observable<Result<List<MainGridItem>>> loadMenu(@Field("type") String type);

        @POST("menu/getListClaim")
        Observable<Result<List<BikeINfo>>> getListClaim();

        /** 1 hides the bike functions. */
        @POST("menu/getBikeHiden")
        Observable<Result<Integer>> getBikeHidden();
    }

    /**
     * Identity checks keyed by a boxed clientId; a null id omits the field. authenticationUser
     * submits a name and ID card number and only reports success or failure.
     */
    public interface UserService {
        @FormUrlEncoded
        @POST("user/authenticationUser")
        Observable<Result> authenticationUser(@Field("clientId") Integer clientId, @Field("customerName") String customerName, @Field("idcardNumber") String idcardNumber);

        /** 1 no deposit and no real name, 2 no deposit, 3 no real name, 0 may ride. */
        @FormUrlEncoded
        @POST("user/judgeVip")
        Observable<Result<Integer>> judgeVip(@Field("clientId") Integer clientId);
    }

    /**
     * Ride calls, from the lock lookup for a scanned bicycleCode through the lock's report to
     * closing and the order lookups. The user goes as "userId" in getBikeLock but as "clientId"
     * everywhere else here.
     */
    public interface OrderService {
        @FormUrlEncoded
        @POST("order/getBikeLock")
        Observable<Result<BikeLock>> getBikeLock(@Field("bicycleCode") String bicycleCode, @Field("userId") Integer userId);

        /** resultCode "0" opens the ride; any other code is the lock's refusal. */
        @FormUrlEncoded
        @POST("order/updateLockResultCode")
        Observable<Result> updateLockResultCode(@Field("clientId") Integer clientId, @Field("resultCode") String resultCode, @Field("bicyclerCode") String bicyclerCode,
                                                @Field("startLatitude") double startLatitude, @Field("startLongitude") double startLongitude, @Field("deviceToken") String deviceToken);

        /**
         * Takes a boxed clientId, so a null id sends an empty form. The answer is decoded into
         * HaveOrderVO inside Result.
         */
        @FormUrlEncoded
        @POST("order/getIsHaveOrder")
        Observable<Result<HaveOrderVO>> getIsHaveOrder(@Field("clientId") Integer clientId);

        /** Closes the ride; the answer is "out" when it ends outside the fence. */
        @FormUrlEncoded
        @POST("order/closeLock")
        Observable<Result<String>> closeLock(@Field("distance") double distance, @Field("latitude") double latitude, @Field("longitude") double longitude,
                                             @Field("bicycleCode") String bicycleCode, @Field("clientId") int clientId);

        @FormUrlEncoded
        @POST("order/lockTransResult")
        Observable<Result> lockTransResult(@Field("lockResults") String lockResults);

        /**
         * Both values are primitive ints and are always sent; a caller with no clientId must still
         * pass some number.
         */
        @FormUrlEncoded
        @POST("order/keepBike")
        Observable<Result> keepBike(@Field("keepTime") int keepTime, @Field("clientId") int clientId);

        @FormUrlEncoded
        @POST("order/getOrderDetails")
        Observable<Result<OrderDetail>> getOrderDetails(@Field("clientId") int clientId);

        @FormUrlEncoded
        @POST("order/endKeep")
        Observable<Result> endKeep(@Field("clientId") int clientId);
    }

    /**
     * Channel payments answer with the Ping++ charge as JSON text, handed to Pingpp.createPayment.
     */
    public interface PayService {
        /**
         * The ResponseBody calls bypass the JSON converter. The caller gets the raw text, must
         * read it once (for example with string(), which also closes it) and must close it, since
         * an unconsumed OkHttp body keeps its connection held.
         */
        @FormUrlEncoded
        @POST("pay/payRideOrder")
        Observable<ResponseBody> payRideOrder(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo);

        /**
         * The ByScore variants settle with points alone. They key the user by phone instead of
         * clientId and return only a status Result, so there is no charge text to hand on.
         */
        @FormUrlEncoded
        @POST("pay/payRideOrderByScore")
        Observable<Result> payRideOrderByScore(@Field("phone") String phone, @Field("score") int score, @Field("orderNo") String orderNo);

        @FormUrlEncoded
        @POST("pay/payMallOrder")
        Observable<ResponseBody> payMallOrder(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo);

        @FormUrlEncoded
        @POST("pay/payMallOrderByScore")
        Observable<Result> payMallOrderByScore(@Field("phone") String phone, @Field("score") int score, @Field("orderNo") String orderNo);

        /**
         * The same five form fields as payRideOrder, sent to a different path. The server tells
         * these orders apart by path, not by any field.
         */
        @FormUrlEncoded
        @POST("pay/payHelpInsert")
        Observable<ResponseBody> payHelpInsert(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo);

        @FormUrlEncoded
        @POST("pay/payBuyBike")
        Observable<ResponseBody> payBuyBike(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo);

        @FormUrlEncoded
        @POST("pay/payJoinCome")
        Observable<ResponseBody> payJoinCome(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo);

        @FormUrlEncoded
        @POST("pay/helpRecharg")
        Observable<ResponseBody> helpRecharge(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") int score, @Field("orderNo") String orderNo, @Field("amount") int amount);

        /**
         * score is boxed here, unlike the other channel calls, so a null score leaves the field
         * out of the form. amount is a primitive and is always sent.
         */
        @FormUrlEncoded
        @POST("pay/payHelpUnfreeze")
        Observable<ResponseBody> payHelpUnfreeze(@Field("clientId") int clientId, @Field("channel") String channel, @Field("clientIp") String clientIp, @Field("score") Integer score, @Field("orderNo") String orderNo, @Field("amount") int amount);

        /**
         * Reads the user's point balance by phone, as an Integer inside Result.
         */
        @FormUrlEncoded
        @POST("pay/getScore")
        Observable<Result<Integer>> getScore(@Field("phone") String phone);

        /**
         * Unlike the other channel calls, this one names the user userId and sends subject and
         * body text with the amount, with no score or orderNo. Every parameter is an object, so
         * any null is dropped from the form.
         */
        @FormUrlEncoded
        @POST("pay/payPledge")
        Observable<ResponseBody> payPledge(@Field("userId") Integer userId, @Field("amount") Integer amount, @Field("clientIp") String clientIp, @Field("channel") String channel, @Field("subject") String subject, @Field("body") String body);
    }

    /**
     * Lottery rounds, entries, winners and prize delivery, mostly keyed by string codes (userCode,
     * clientCode, indianaCode, prizeCode, orderCode) rather than the numeric clientId used in the
     * other services.
     */
    public interface Indianas {
        @FormUrlEncoded
        @POST("indiana/selectUserScoreInfo")
        Observable<Result<ScoreInfo>> selectUserScoreInfo(@Field("userCode") String userCode);

        /**
         * Sends a new score for userCode and gets the updated ScoreInfo back in the same Result.
         */
        @FormUrlEncoded
        @POST("indiana/updateUserScore")
        Observable<Result<ScoreInfo>> updateUserScore(@Field("score") int score, @Field("userCode") String userCode);

        /**
         * Pages with start and limit, while most lists in this service page with pageNum and
         * pageSize.
         */
        @FormUrlEncoded
        @POST("indiana/selectClientOrderList")
        Observable<Result<List<OrderDetail>>> selectClientOrderList(@Field("code") String code, @Field("start") int start, @Field("limit") int limit);

        @FormUrlEncoded
        @POST("indiana/selectClientAddressByCode")
        Observable<Result<ClientAddress>> selectClientAddressByCode(@Field("clientCode") String clientCode);

        /**
         * id is a boxed Integer, so passing null omits the id key and sends only the client code
         * and contact fields.
         */
        @FormUrlEncoded
        @POST("indiana/saveOrUpdateAddress")
        Observable<Result<ClientAddress>> saveOrUpdateAddress(@Field("id") Integer id, @Field("clientCode") String clientCode, @Field("linkPhone") String linkPhone, @Field("linkAddress") String linkAddress, @Field("linkName") String linkName);

        /** Open rounds; pageNum is a row offset, as in every paged call here. */
        @FormUrlEncoded
        @POST("indiana/getIndianaList")
        Observable<Result<List<Indiana>>> getIndianaList(@Field("pageNum") Integer pageNum, @Field("pageSize") Integer pageSize);

        @POST("indiana/selectLotteryNotice")
        Observable<Result<List<LotteryNotice>>> selectLotteryNotice();

        @FormUrlEncoded
        @POST("indiana/getIndianaDetail")
        Observable<Result<Indiana>> getIndianaDetail(@Field("indianaCode") String indianaCode);

        /** The winner's summary, then the asking client's. */
        @FormUrlEncoded
        @POST("indiana/publishRecordDetails")
        Observable<Result<List<JoinDetail>>> publishRecordDetails(@Field("indianaCode") String indianaCode, @Field("clientCode") String clientCode);

        @FormUrlEncoded
        @POST("indiana/getIndianaClientList")
        Observable<Result<List<JoinDetail>>> getIndianaClientList(@Field("indianaCode") String indianaCode, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

        /** The finished rounds of a prize. */
        @FormUrlEncoded
        @POST("indiana/getOverIndianaList")
        Observable<Result<List<HisLottery>>> getOverIndianaList(@Field("prizeCode") String prizeCode, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

        /**
         * allTimes is the entry count as a primitive int; the answer is a String inside Result.
         */
        @FormUrlEncoded
        @POST("indiana/addIndiana")
        Observable<Result<String>> addIndiana(@Field("indianaCode") String indianaCode, @Field("clientCode") String clientCode, @Field("allTimes") int allTimes);

        /**
         * state is boxed, so a null state sends no state key. The page fields are primitives and
         * always go out.
         */
        @FormUrlEncoded
        @POST("indiana/getIndianaListClient")
        Observable<Result<List<UserJoin>>> getIndianaListClient(@Field("clientCode") String clientCode, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("state") Integer state);

        /**
         * The same shape as getIndianaListClient without the state field, served from a separate
         * path.
         */
        @FormUrlEncoded
        @POST("indiana/underway")
        Observable<Result<List<UserJoin>>> underway(@Field("clientCode") String clientCode, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

        /** The open round of a prize. */
        @FormUrlEncoded
        @POST("indiana/selectNewPrizeOrderCode")
        Observable<Result<String>> selectNewPrizeOrderCode(@Field("prizeCode") String prizeCode);

        @FormUrlEncoded
        @POST("indiana/selectSendLogByOrderCode")
        Observable<Result<LotterySendGoods>> selectSendLogByOrderCode(@Field("orderCode") String orderCode);

        /**
         * id is boxed and dropped when null; sendState travels as a String, not a number.
         */
        @FormUrlEncoded
        @POST("indiana/confirmAddress")
        Observable<Result<String>> confirmAddress(@Field("id") Integer id, @Field("sendState") String sendState, @Field("linkPhone") String linkPhone,
                                                  @Field("linkAddress") String linkAddress, @Field("linkName") String linkName);

        @FormUrlEncoded
        @POST("indiana/selectOrderTime")
        Observable<Result<PrizeResult>> selectOrderTime(@Field("indianaCode") String indianaCode);

        @FormUrlEncoded
        @POST("indiana/publishRecords")
        Observable<Result<List<NewLotteryOpen>>> publishRecords(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);
    }

    public interface StoreService {
        @FormUrlEncoded
        @POST("store/getMallDetails")
        Observable<Result<StoreMallInfo>> getMallDetails(@Field("dispatchingPhone") String dispatchingPhone);

        @FormUrlEncoded
        @POST("store/addMallOrder")
        Observable<Result<Order>> addMallOrder(@Field("commodityId") String commodityId, @Field("customerId") int customerId,
                                               @Field("orderQuantity") int orderQuantity, @Field("consignee") String consignee,
                                               @Field("telephone") String telephone, @Field("deliveryAddress") String deliveryAddress,
                                               @Field("receivingLongitude") double receivingLongitude, @Field("receivingLatitude") double receivingLatitude,
                                               @Field("dispatchingPhone") String dispatchingPhone, @Field("deliveryTime") String deliveryTime,
                                               @Field("bak") String bak, @Field("buyState") int buyState);

        /**
         * The page size goes as "row", not "rows" as in getAllNotReceiveBike. clientId is boxed
         * and omitted when null.
         */
        @FormUrlEncoded
        @POST("store/getBuyList")
        Observable<Result<List<BuyHistory>>> getBuyList(@Field("clientId") Integer clientId, @Field("page") int page, @Field("row") int row);

        /**
         * Decoded into Result2, whose second type parameter carries a MailOtherBean beside the
         * DispatchingInfo list.
         */
        @FormUrlEncoded
        @POST("store/getDispatchingList")
        Observable<Result2<List<DispatchingInfo>, MailOtherBean>> getDispatchingList(@Field("latitude") double latitude, @Field("longitude") double longitude);
    }

    /**
     * Mutual-help membership and claims; getDiseaseHelpVO takes no parameters, so it sends no
     * form.
     */
    public interface HelpService {
        @POST("help/getDiseaseHelpVO")
        Observable<Result<DiseaseHelpVO>> getDiseaseHelpVO();

        @FormUrlEncoded
        @POST("help/getHelpList")
        Observable<Result<HelpJoinVo>> getHelpList(@Field("customerId") Integer customerId);

        @FormUrlEncoded
        @POST("help/deleteProtectioner")
        Observable<Result> deleteProtectioner(@Field("mutualCode") String mutualCode);

        /**
         * amount is a primitive int and always sent; customerId is boxed and dropped when null.
         * The answer is a String inside Result.
         */
        @FormUrlEncoded
        @POST("help/joinHelpInsert")
        Observable<Result<String>> joinHelpInsert(@Field("customerId") Integer customerId, @Field("phone") String phone, @Field("name") String name,
                                                  @Field("cardCode") String cardCode, @Field("amount") int amount);

        @FormUrlEncoded
        @POST("help/getProtectionDetail")
        Observable<Result<Protectioner>> getProtectionDetail(@Field("protectionCode") String protectionCode);

        /**
         * applyMoney is sent as a String, so any number formatting is up to the caller. imgUrl is
         * likewise one String field.
         */
        @FormUrlEncoded
        @POST("help/applyHelpInfo")
        Observable<Result> applyHelpInfo(@Field("mutualCode") String mutualCode, @Field("applyMoney") String applyMoney, @Field("imgUrl") String imgUrl,
                                         @Field("description") String description, @Field("title") String title);

        @FormUrlEncoded
        @POST("help/getApplyHelpList")
        Observable<Result<List<ApplyHelpVO>>> getApplyHelpList(@Field("clientId") int clientId);

        @FormUrlEncoded
        @POST("help/getApplyHelpDetails")
        Observable<Result<ApplyHelpVO>> getApplyHelpDetails(@Field("applyCode") String applyCode);
    }
}

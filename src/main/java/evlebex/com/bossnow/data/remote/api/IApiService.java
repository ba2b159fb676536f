/*
 * Declares the backend HTTP endpoints as a Retrofit interface, which ApiClient turns into a proxy
 * whose relative paths resolve against the configured base URL. Most calls are scoped to a branch
 * through the {bid} path segment. The return type decides error handling. Observable or Single of
 * Response<T> emit the response even for non-2xx codes, so callers check the status themselves. A
 * bare Single<T> signals an error for non-2xx codes, and Completable discards any body.
 */
package evlebex.com.bossnow.data.remote.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import evlebex.com.bossnow.data.entity.response.BaseResponse;
import evlebex.com.bossnow.data.entity.response.BranchResponse;
import evlebex.com.bossnow.data.entity.response.BranchesResponse;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.DailyOrdersCountResp;
import evlebex.com.bossnow.data.entity.response.DailyOrdersResp;
import evlebex.com.bossnow.data.entity.response.LoginResponse;
import evlebex.com.bossnow.data.entity.response.NotifyResp;
import evlebex.com.bossnow.data.entity.response.OperationLogResp;
import evlebex.com.bossnow.data.entity.response.OrderResp;
import evlebex.com.bossnow.data.entity.response.PackageResponse;
import evlebex.com.bossnow.data.entity.response.ProductResponse;
import evlebex.com.bossnow.data.entity.response.ResourcesResp;
import evlebex.com.bossnow.data.entity.response.SetResourceResp;
import evlebex.com.bossnow.data.entity.response.UnavailableSlotResp;
import evlebex.com.bossnow.data.entity.rquest.ForgetPwdReq;
import evlebex.com.bossnow.data.entity.rquest.FreshchatRestoreIdRequest;
import evlebex.com.bossnow.data.entity.rquest.LoginReq;
import evlebex.com.bossnow.data.entity.rquest.NotificationsReq;
import evlebex.com.bossnow.data.entity.rquest.ProductSetsFlashRequest;
import evlebex.com.bossnow.data.entity.rquest.SetResourceReq;

public interface IApiService {

    @POST("bossnow/login")
    Observable<Response<LoginResponse>> login(@Body LoginReq loginReq);

    @POST("bossnow/logout")
    Observable<Response<CommonResp>> logout();


    /**
     * A null version makes Retrofit omit the query parameter.
     */
    @GET("bossnow/version/check")
    Single<BaseResponse> versionCheck(@Query("version") String version);

    /**
     * This overload lists all branches; the overload below fetches one branch by bid.
     */
    @GET("bossnow/branches")
    Observable<Response<BranchesResponse>> getBranch();

    /**
     * Path parameters may not be null, so a null bid makes Retrofit throw before any request is
     * sent.
     */
    @GET("bossnow/branches/{bid}")
    Single<BranchResponse> getBranch(@Path("bid") String bid);


    @GET("bossnow/branches/{bid}/products")
    Single<ProductResponse> getProducts(@Path("bid") String bid);


    /**
     * mode is a primitive int, so it is always sent; start_at and end_at are left out when null.
     */
    @GET("bossnow/branches/{bid}/product-set")
    Single<PackageResponse> getProductSets(@Path("bid") String bid, @Query("start_at") String startAt, @Query("end_at") String endAt, @Query("mode") int mode);


    @GET("bossnow/branches/{bid}/daily-orders/count")
    Observable<Response<DailyOrdersCountResp>> getDailyOrdersCount(@Path("bid") String bid, @Query("start") String starts, @Query("days") int days);

    /**
     * The APIVer:2 header is sent only on this call. last_order_id and size page the list, and
     * passing null for either leaves it out of the query.
     */
    @GET("bossnow/branches/{bid}/daily-orders")
    @Headers("APIVer:2")
    Observable<Response<DailyOrdersResp>> getDailyOrders(@Path("bid") String bid, @Query("start") String start, @Query("days") int days, @Query("status") String status, @Query("last_order_id") String last_order_id, @Query("size")Integer size);

    /**
     * Same endpoint as getUnread; this one pages by last_aid, the other limits the count by size.
     */
    @GET("bossnow/branches/{bid}/announcements")
    Observable<Response<NotifyResp>> getNotices(@Path("bid") String bid, @Query("last_aid") String lastAid);

    @GET("bossnow/branches/{bid}/announcements")
    Observable<Response<NotifyResp>> getUnread(@Path("bid") String bid, @Query("size") Integer size);

    /**
     * Marks announcement aid of branch bid as read.
     */
    @PUT("bossnow/branches/{bid}/announcements/{aid}")
    Observable<Response<CommonResp>> setRead(@Path("bid") String bid, @Path("aid") String id);

    @PUT("bossnow/branches/{bid}/redeem/{redeem_code}")
    Observable<Response<CommonResp>> redeem(@Path("bid") String bid, @Path("redeem_code") String redeemCode);

    @GET("bossnow/branches/{bid}/redeem/{redeem_code}")
    Observable<Response<OrderResp>> getRedeemInfo(@Path("bid") String bid, @Path("redeem_code") String redeemCode);

    @GET("bossnow/branches/{bid}/resources")
    Observable<Response<ResourcesResp>> getResources(@Path("bid") String bid);

    @GET("bossnow/branches/{bid}/resources/unavailable-slots")
    Observable<Response<UnavailableSlotResp>> getUnavailableSlots(@Path("bid") String bid, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("status") String status, @Query("empty") String empty);

    @POST("bossnow/password/recover")
    Observable<Response<CommonResp>> forgetPwd(@Body ForgetPwdReq forgetPwdReq);

    /**
     * Sent as an application/x-www-form-urlencoded body with old_pwd and new_pwd fields rather
     * than as JSON.
     */
    @POST("bossnow/password/change")
    @FormUrlEncoded
    Observable<Response<CommonResp>> resetPwd(@Field("old_pwd") String oldPwd, @Field("new_pwd") String newPwd);

    /**
     * Pages the log by last_trans_id; a null value omits the parameter.
     */
    @GET("bossnow/branches/{bid}/resources/operation-log")
    Observable<Response<OperationLogResp>> getOperationLog(@Path("bid") String bid, @Query("last_trans_id") String last_Trans_id);

    @PUT("bossnow/notifications")
    Observable<Response<CommonResp>> setFcmToken(@Body NotificationsReq notificationsReq);

    /**
     * Edit and create wrap the result in Response, so status codes reach the caller; delete below
     * uses a bare Single and errors on non-2xx codes.
     */
    @PUT("bossnow/products/{pid}/sets/flash/{set_id}")
    Single<Response<BaseResponse>> editProductSetsFlash(@Path("pid") String pid, @Path("set_id") String set_id, @Body ProductSetsFlashRequest flashBody);

    @POST("bossnow/products/{pid}/sets/flash")
    Single<Response<BaseResponse>> createProductSetsFlash(@Path("pid") String pid, @Body ProductSetsFlashRequest flashBody);

    @DELETE("bossnow/products/{pid}/sets/flash/{set_id}")
    Single<BaseResponse> deleteProductSetsFlash(@Path("pid") String pid, @Path("set_id") String set_id);

    @GET("bossnow/branches/{bid}/orders/{order_id}")
    Observable<Response<OrderResp>> getOrder(@Path("bid") String bid,@Path("order_id") String orderId);

    /**
     * The annotation has no path, so the url argument supplies it. A relative path, such as an
     * ApiUrl constant, resolves against the base URL; an absolute URL is used as is.
     */
    @POST
    Observable<Response<SetResourceResp>> setResourceAct(@Url String url, @Body SetResourceReq setResourceReq);

    /**
     * Completes on success and ignores any response body.
     */
    @POST("bossnow/branches/{bid}/fresh-chat/restore-id")
    Completable updateRestoreId(@Path("bid") String bid, @Body FreshchatRestoreIdRequest freshchatRestoreIdRequest);
}

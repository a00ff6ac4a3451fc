/*
 * Declares the HTTP contract that Retrofit turns into a client for the app's backend, with each
 * method tying one path to one request shape and one decoded response type. Most methods are
 * suspend functions that send the caller's string map as a form-encoded body. They resume with the
 * body decoded into ApiResponse of an entity, or throw when the status is not 2xx or the transport
 * fails. A few GET methods carry a token, a path value or a query map in the URL instead.
 * mallRedirect, uploadFileMuch and uploadFile2 hand back a raw Call, skus returns a bare
 * JsonObject, and itemList uses MallApiResponse. Paths without a leading slash resolve against the
 * base URL the Retrofit instance is built with.
 */
package com.brarerex.user.http

import com.brarerex.user.base.ApiResponse
import com.brarerex.user.entity.AccBindInfoBean
import com.brarerex.user.entity.AppointAdd
import com.brarerex.user.entity.AppointSync
import com.brarerex.user.entity.AttachItem
import com.brarerex.user.entity.BloatResult
import com.brarerex.user.entity.BoolResultBean
import com.brarerex.user.entity.CardBindCheckBean
import com.brarerex.user.entity.CardDetailBean
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.entity.CtDays
import com.brarerex.user.entity.DayList
import com.brarerex.user.entity.DeviceFaultBean
import com.brarerex.user.entity.GoodsFictitiousBean
import com.brarerex.user.entity.HealthCheckBean
import com.brarerex.user.entity.HitAdBean
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.HzEncryptBean
import com.brarerex.user.entity.HzOrderBean
import com.brarerex.user.entity.IntegralFreqData
import com.brarerex.user.entity.IntegralLimitRule
import com.brarerex.user.entity.IntegralRankingBean
import com.brarerex.user.entity.IntegralRedPacked
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LadderTask
import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.entity.LastOrderBean
import com.brarerex.user.entity.LatestUsedDeviceBean
import com.brarerex.user.entity.LoginBean
import com.brarerex.user.entity.LotteryConfig
import com.brarerex.user.entity.MallApiResponse
import com.brarerex.user.entity.MallCategoryBean
import com.brarerex.user.entity.MallDataBean
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MessageCountBean
import com.brarerex.user.entity.MsgSyncBean
import com.brarerex.user.entity.OrderPreCreateBean
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.Read
import com.brarerex.user.entity.RefundRecordsBean
import com.brarerex.user.entity.ReplacePhoneBean
import com.brarerex.user.entity.ReserveAddBean
import com.brarerex.user.entity.ResultBean
import com.brarerex.user.entity.RewardIntegral
import com.brarerex.user.entity.SearchRecommendBean
import com.brarerex.user.entity.ShopTagListBean
import com.brarerex.user.entity.ShopVipList
import com.brarerex.user.entity.ShouldPopup
import com.brarerex.user.entity.ShowerList
import com.brarerex.user.entity.SignInActList
import com.brarerex.user.entity.SignInResult
import com.brarerex.user.entity.StartMachine
import com.brarerex.user.entity.TakeOut
import com.brarerex.user.entity.TaskAccountBean
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.TaskRewardBean
import com.brarerex.user.entity.TicketRefundDetailsBean
import com.brarerex.user.entity.TimedBenefit
import com.brarerex.user.entity.TimedBenefitReward
import com.brarerex.user.entity.TodaySignIn
import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.UserVipInfo
import com.brarerex.user.entity.VipBean
import com.brarerex.user.entity.VipConfig
import com.brarerex.user.entity.VipOrderDetailBean
import com.brarerex.user.entity.VirtualOrderBean
import com.brarerex.user.entity.VoucherDiscountBean
import com.brarerex.user.entity.VoucherSceneBean
import com.brarerex.user.entity.WashReserveBean
import com.brarerex.user.entity.WashReserveCanUse
import com.brarerex.user.entity.WeeklyListBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.entity.home.PromotionByBeanItem
import com.brarerex.user.entity.home.ScanV2Bean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.home.ShopItem
import com.brarerex.user.entity.home.ShopMachinesListBean
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.entity.my.AppointOrder
import com.brarerex.user.entity.my.AppointOrderDetail
import com.brarerex.user.entity.my.AttachOrder
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.entity.my.OrderDetailsBean
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.entity.my.TicketBean
import com.brarerex.user.entity.my.TicketDetailsBean
import com.brarerex.user.entity.my.TicketSkuBean
import com.brarerex.user.entity.my.UploadFile
import com.brarerex.user.entity.my.VersionBean
import com.brarerex.user.entity.scan.AfterPay
import com.brarerex.user.entity.scan.BalanceOrderCreate
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.OrderCreate
import com.brarerex.user.entity.scan.OrderPayPreview
import com.brarerex.user.entity.scan.OrderSync
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.entity.scan.SerectReport2
import com.brarerex.user.entity.scan.ShowerCmd
import com.brarerex.user.entity.scan.ShowerSync
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.entity.scan.Unlock
import com.brarerex.user.viewmodel.DataForTest

import java.util.ArrayList
import java.util.HashMap

import kotlinx.serialization.json.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations at runtime, so the verb, path,
 * parameter annotations and return type make up the whole request definition. Changing a return
 * type changes how the converter decodes the body, and a mismatch with the server's JSON fails
 * only at call time.
 */
interface ApiService {

    /**
     * Posts to user/reg although named login. The decoded LoginBean is the same type returned by
     * checkLogin, verify, aliLogin, aliBind, wechatBind and wechatLogin, so all of these login and
     * bind results can be handled alike.
     */
    @FormUrlEncoded
    @POST("user/reg")
    suspend fun login(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>


    /**
     * Each map entry becomes one form field, so a map with entries a→1 and b→2 is sent as the body
     * a=1&b=2. The interface fixes no required keys, so choosing the set of fields is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("common/sms/sendCode")
    suspend fun sendCode(@FieldMap params: Map<String, String>): ApiResponse<String>


    /**
     * Resolves to a bare Boolean. A false value still arrives as a successful response, so callers
     * must check the flag as well as catching exceptions.
     */
    @FormUrlEncoded
    @POST("user/smsCode")
    suspend fun smsCode(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * The device being checked is identified only by whatever the form map carries. The result is
     * decoded into HealthCheckBean rather than a plain flag.
     */
    @FormUrlEncoded
    @POST("trade/check_device_status")
    suspend fun deviceCheck(@FieldMap params: Map<String, String>): ApiResponse<HealthCheckBean>


    /**
     * nearbyShop and nearbyShopForShower post to different paths but both decode into
     * ItemsList<ShopItem>, so one list handler can serve either result.
     */
    @FormUrlEncoded
    @POST("shop/nearby/list")
    suspend fun nearbyShop(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<ShopItem>>

    /**
     * Decodes straight into an ArrayList of HomeColumnBean, without the ItemsList wrapper that the
     * nearby-shop calls use.
     */
    @FormUrlEncoded
    @POST("appTitle/get")
    suspend fun homeApp(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<HomeColumnBean>>

    /**
     * Returns a single AdBean per call, not a list.
     */
    @FormUrlEncoded
    @POST("slot/get")
    suspend fun getAd(@FieldMap params: Map<String, String>): ApiResponse<AdBean>


    /**
     * Decodes into an ArrayList<PopShop>. An empty array decodes to an empty list rather than a
     * failure.
     */
    @FormUrlEncoded
    @POST("popup/shop")
    suspend fun popShop(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<PopShop>>

    /**
     * Returns a bare ArrayList<ShopTypeBean>, whereas machineModelList and shopMachineType return
     * the same element type wrapped in ItemsList. The two shapes are not interchangeable when
     * decoding.
     */
    @FormUrlEncoded
    @POST("shower/goods/nearByList")
    suspend fun nearByList(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<ShopTypeBean>>

    @FormUrlEncoded
    @POST("position/shower/list")
    suspend fun nearbyShopForShower(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<ShopItem>>

    /**
     * showerDetail, shopOutline and shopOutlineV2 all decode into ShopDetailsBean, so a screen can
     * take its data from any of the three.
     */
    @FormUrlEncoded
    @POST("position/shower/detail")
    suspend fun showerDetail(@FieldMap params: Map<String, String>): ApiResponse<ShopDetailsBean>

    /**
     * Product details come back as GoodsDetail. The SKU data for goods is fetched separately
     * through skus, which returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("goods/normal/details")
    suspend fun goodsDetails(@FieldMap params: Map<String, String>): ApiResponse<GoodsDetail>

    /**
     * Despite the after prefix in its name, this posts under activation and returns an
     * ArrayList<Promotions>.
     */
    @FormUrlEncoded
    @POST("activation/userVoucherCoupon")
    suspend fun afterVoucherCoupon(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<Promotions>>

    /**
     * afterPayChannel, prePayChannel and againPayChannel hit three routes under payChannelRoute
     * but decode into the same ArrayList<PayChannelRoute>, so their results can be processed by
     * the same code.
     */
    @FormUrlEncoded
    @POST("payChannelRoute/afterPay")
    suspend fun afterPayChannel(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<PayChannelRoute>>

    /**
     * Creates an order and returns OrderCreate. payPreBalance, by contrast, returns the separate
     * BalanceOrderCreate type.
     */
    @FormUrlEncoded
    @POST("trade/create")
    suspend fun orderCreate(@FieldMap params: Map<String, String>): ApiResponse<OrderCreate>

    /**
     * The server's reply is taken as a plain string. The bind state is read separately through
     * taobaoCheckBind, which returns a Boolean.
     */
    @FormUrlEncoded
    @POST("taobao/bind")
    suspend fun taobaoBind(@FieldMap params: Map<String, String>): ApiResponse<String>


    /**
     * Returns a string directly. Nothing here decodes it into an image entity.
     */
    @FormUrlEncoded
    @POST("common/image")
    suspend fun commonImage(@FieldMap params: Map<String, String>): ApiResponse<String>


    @FormUrlEncoded
    @POST("payChannelRoute/prePay")
    suspend fun prePayChannel(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<PayChannelRoute>>

    /**
     * Returns only a string. The caller must fetch the channel list again through afterPayChannel
     * to see the change.
     */
    @FormUrlEncoded
    @POST("payChannelRoute/addUserAfterPayChannel")
    suspend fun addAfterPayChannel(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Decoded into ScanV2Bean. The path carries the v2 segment itself, so moving to another
     * version means changing this path and the return type together.
     */
    @FormUrlEncoded
    @POST("goods/scan/v2")
    suspend fun scanV2(@FieldMap params: Map<String, String>): ApiResponse<ScanV2Bean>

    /**
     * Returns UnionPayParams, a decoded entity rather than a raw string.
     */
    @FormUrlEncoded
    @POST("unionpay/signParams")
    suspend fun unionPaySign(@FieldMap params: Map<String, String>): ApiResponse<UnionPayParams>

    /**
     * Named perPay but posts to pay/unify/prePay. walletPay uses the same pay/unify prefix and
     * returns Pay instead of PrePay.
     */
    @FormUrlEncoded
    @POST("pay/unify/prePay")
    suspend fun perPay(@FieldMap params: Map<String, String>): ApiResponse<PrePay>

    /**
     * Returns AfterPay, a type separate from OrderCreate, even though both results come from
     * creating something.
     */
    @FormUrlEncoded
    @POST("order/afterPay/creating")
    suspend fun afterPayCreate(@FieldMap params: Map<String, String>): ApiResponse<AfterPay>

    /**
     * A GET with a non-null token, so the token is always sent. A token t requests
     * signin/todaySignIntegral?token=t, and Retrofit URL-encodes the value.
     */
    @GET("signin/todaySignIntegral")
    suspend fun luckyBagIntegral(@Query("token") token: String): ApiResponse<String>

    /**
     * Coupons come back wrapped in ItemsList, the same wrapper that invalidCouponList and
     * usableCouponList use for CouponBean.
     */
    @FormUrlEncoded
    @POST("activation/userActivationAsset")
    suspend fun newCoupon(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<CouponBean>>


    /**
     * Only a Boolean comes back. A caller that waits on payment has to call this again to see a
     * change.
     */
    @FormUrlEncoded
    @POST("order/pay_status")
    suspend fun orderPayStatus(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * shouldPopup and saveShowerPwd both decode into ShouldPopup, so the save call's reply has the
     * same shape as the check.
     */
    @FormUrlEncoded
    @POST("shower/password/shouldPopup")
    suspend fun shouldPopup(@FieldMap params: Map<String, String>): ApiResponse<ShouldPopup>

    @FormUrlEncoded
    @POST("shower/password/saveShowerPasswordAndGender")
    suspend fun saveShowerPwd(@FieldMap params: Map<String, String>): ApiResponse<ShouldPopup>

    /**
     * All three query values are non-null, so all three are always sent in declaration order, for
     * example voucher/discount/list?token=t&goodsCategory=c&shopId=7. An empty string is still
     * sent, as shopId= with no value.
     */
    @GET("voucher/discount/list")
    suspend fun afterDiscount(
        @Query("token") token: String,
        @Query("goodsCategory") goodsCategory: String,
        @Query("shopId") shopId: String
    ): ApiResponse<ItemsList<VoucherDiscountBean>>


    /**
     * Returns a bare ArrayList<WeeklyListBean>. An empty week decodes to an empty list.
     */
    @FormUrlEncoded
    @POST("signin/weeklyList")
    suspend fun weeklyList(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<WeeklyListBean>>

    /**
     * Returns TodaySignIn. userSignIn further down returns the separate SignInResult type.
     */
    @FormUrlEncoded
    @POST("signin/todaySignIn")
    suspend fun todaySignIn(@FieldMap params: Map<String, String>): ApiResponse<TodaySignIn>

    /**
     * The result is decoded into CtDays, an entity, and not into a plain count.
     */
    @FormUrlEncoded
    @POST("signin/weeklyConDays")
    suspend fun weeklyConDay(@FieldMap params: Map<String, String>): ApiResponse<CtDays>

    /**
     * Returns one SignInActList object rather than an ArrayList.
     */
    @FormUrlEncoded
    @POST("signin/signInAcList")
    suspend fun signInAct(@FieldMap params: Map<String, String>): ApiResponse<SignInActList>

    // 获取当前账号已领取或者已完成的积分任务
    @FormUrlEncoded
    @POST("task/list")
    suspend fun integralTaskList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<IntegralTaskItemBean>>

    /**
     * Posts to signin/doUserSignIn and returns SignInResult. The TodaySignIn returned by
     * todaySignIn is a different type.
     */
    @FormUrlEncoded
    @POST("signin/doUserSignIn")
    suspend fun userSignIn(@FieldMap params: Map<String, String>): ApiResponse<SignInResult>

    //按类型查询任务
    @FormUrlEncoded
    @POST("task/queryByType")
    suspend fun queryTask(@FieldMap params: Map<String, String>): ApiResponse<IntegralTaskItemBean>

    //查询异步任务奖励
    @FormUrlEncoded
    @POST("task/queryAsyncReward")
    suspend fun queryAsyncReward(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<TaskRewardBean>>

    //按开始时间查询标记任务
    @FormUrlEncoded
    @POST("markActivity/queryMarkTaskByStartTime")
    suspend fun queryTaskByTime(@FieldMap params: Map<String, String>): ApiResponse<TaskAccountBean>

    //查询设备故障
    @FormUrlEncoded
    @POST("trade/device/find_fault")
    suspend fun deviceFault(@FieldMap params: Map<String, String>): ApiResponse<DeviceFaultBean>

    /**
     * orderPreCreate and orderPreDetail both decode into OrderPreCreateBean. The detail path is
     * orderpre/detail, which has no trade prefix.
     */
    @FormUrlEncoded
    @POST("trade/orderpre/create")
    suspend fun orderPreCreate(@FieldMap params: Map<String, String>): ApiResponse<OrderPreCreateBean>

    //触发事件更新任务
    @FormUrlEncoded
    @POST("task/completed")
    suspend fun taskCompleted(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Returns a bare ArrayList<IntegralTaskItemBean>. This is the same element type that
     * integralTaskList wraps in ItemsList and that queryTask returns as a single item.
     */
    @FormUrlEncoded
    @POST("task/taskBubble")
    suspend fun taskBubble(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<IntegralTaskItemBean>>


    /**
     * Wraps ShopTypeBean in ItemsList, unlike nearByList, which returns a bare ArrayList of it.
     */
    @FormUrlEncoded
    @POST("machineModel/list")
    suspend fun machineModelList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<ShopTypeBean>>

    /**
     * Returns ShopVipList as a single object, not an ArrayList.
     */
    @FormUrlEncoded
    @POST("shop/vip/list")
    suspend fun shopVip(@FieldMap params: Map<String, String>): ApiResponse<ShopVipList>

    /**
     * Only a Boolean comes back. Nothing here returns the machine's state.
     */
    @FormUrlEncoded
    @POST("machine/sync")
    suspend fun sync(@FieldMap params: Map<String, String>):ApiResponse<Boolean>

    /**
     * Returns HzEncryptBean. The distributorOrder calls below return HzOrderBean: one item for
     * detail, ItemsList for list and Boolean for delete.
     */
    @FormUrlEncoded
    @POST("alipay/encrypt/agreement")
    suspend fun hzEncrypt(@FieldMap params: Map<String, String>):ApiResponse<HzEncryptBean>

    @FormUrlEncoded
    @POST("distributorOrder/detail")
    suspend fun distributorOrderDetail(@FieldMap params: Map<String, String>): ApiResponse<HzOrderBean>

    @FormUrlEncoded
    @POST("distributorOrder/list")
    suspend fun distributorOrderList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<HzOrderBean>>

    /**
     * Returns only a Boolean. A caller holding a list from distributorOrderList has to reload or
     * update it to reflect the deletion.
     */
    @FormUrlEncoded
    @POST("distributorOrder/delete")
    suspend fun distributorOrderDelete(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("payChannelRoute/againPay")
    suspend fun againPayChannel(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<PayChannelRoute>>

    /**
     * Decoded into UserInfoBean. Edits go through infoEdit and updateHeadImg, which return only
     * strings.
     */
    @FormUrlEncoded
    @POST("user/info")
    suspend fun userInfo(@FieldMap params: Map<String, String>): ApiResponse<UserInfoBean>

    /**
     * Uses QueryMap instead of a form body, so each entry becomes one query parameter. An empty
     * map sends the request with no query string.
     */
    @GET("platform/health_check ")
    suspend fun platformCheck(@QueryMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns MsgSyncBean. machine/sync, by contrast, returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("machine/msg/sync")
    suspend fun msgSync(@FieldMap params: Map<String, String>): ApiResponse<MsgSyncBean>

    /**
     * The balance comes back as a UserBalance entity, not as a number.
     */
    @FormUrlEncoded
    @POST("user/balance")
    suspend fun userBalance(@FieldMap params: Map<String, String>): ApiResponse<UserBalance>

    //订单详情
    @FormUrlEncoded
    @POST("order/detail")
    suspend fun orderDetails(@FieldMap params: Map<String, String>): ApiResponse<OrderDetailsBean>

    /**
     * Decoded into OrderSync, a type separate from the OrderDetailsBean that orderDetails returns.
     */
    @FormUrlEncoded
    @POST("order/sync")
    suspend fun orderSync(@FieldMap params: Map<String, String>): ApiResponse<OrderSync>

    /**
     * Named orderMy but posts to order/list. Pages come back inside ItemsList<OrderItemBean>.
     */
    @FormUrlEncoded
    @POST("order/list")
    suspend fun orderMy(@FieldMap params: Map<String, String>):ApiResponse<ItemsList<OrderItemBean>>

    /**
     * Messages come back inside ItemsList<MessageBean>. The companion messageRead returns a Read
     * entity rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("message/list")
    suspend fun messageList(@FieldMap params: Map<String, String>):ApiResponse<ItemsList<MessageBean>>

    @FormUrlEncoded
    @POST("message/read")
    suspend fun messageRead(@FieldMap params: Map<String, String>): ApiResponse<Read>

    /**
     * Returns a string only, so the caller has to refresh through userInfo to see the saved
     * values.
     */
    @FormUrlEncoded
    @POST("user/info/edit")
    suspend fun infoEdit(@FieldMap params: Map<String, String>): ApiResponse<String>

    //批量查询消息未查看消息类型
    @FormUrlEncoded
    @POST("message/notRead/count")
    suspend fun messageCount(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<MessageCountBean>>

    /**
     * orderCancel and orderHidden both return String. attachOrderCancel and attachOrderHidden
     * mirror them under trade/combine.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun orderCancel(@FieldMap params: Map<String, String>): ApiResponse<String>

    @FormUrlEncoded
    @POST("order/hidden")
    suspend fun orderHidden(@FieldMap params: Map<String, String>): ApiResponse<String>


    /**
     * Uses the read-only Kotlin List type, while most other list calls here use ArrayList.
     */
    @FormUrlEncoded
    @POST("cloud/card/list/v2")
    suspend fun cardList(@FieldMap params: Map<String, String>): ApiResponse<List<CardListBean>>


    /**
     * cardUnbind returns a bare Boolean, while cardLoss and cardDelete return BoolResultBean, so
     * their results are read differently.
     */
    @FormUrlEncoded
    @POST("cloud/card/unbind")
    suspend fun cardUnbind(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    //订单创建(支付初始化)
    @FormUrlEncoded
    @POST("pay/preBalance")
    suspend fun payPreBalance(@FieldMap params: Map<String, String>): ApiResponse<BalanceOrderCreate>

    //用户不可用的余额卡券列表
    @FormUrlEncoded
    @POST("voucherUser/notAvailableList")
    suspend fun invalidCouponList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<CouponBean>>

    //用户可用的余额卡券列表
    @FormUrlEncoded
    @POST("voucherUser/availableList")
    suspend fun usableCouponList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<CouponBean>>

    //确认支付
    @FormUrlEncoded
    @POST("pay/unify/pay")
    suspend fun walletPay(@FieldMap params: Map<String, String>): ApiResponse<Pay>


    /**
     * Returns a Boolean. Any waiting for the device to start is done by calling this repeatedly.
     */
    @FormUrlEncoded
    @POST("machine/device_is_start")
    suspend fun deviceStartStatus(@FieldMap params: Map<String, String>):ApiResponse<Boolean>

    /**
     * Named tradePreviewV2 but posts to trade/preview/v4, so the version in the name does not
     * match the path.
     */
    @FormUrlEncoded
    @POST("trade/preview/v4")
    suspend fun tradePreviewV2(@FieldMap params: Map<String, String>): ApiResponse<OrderPayPreview>

    /**
     * Returns a plain string rather than an entity.
     */
    @FormUrlEncoded
    @POST("trade/order/start")
    suspend fun orderStart(@FieldMap params: Map<String, String>): ApiResponse<String>

    //上报故障
    @FormUrlEncoded
    @POST("failure/report")
    suspend fun failureUp(@FieldMap params: Map<String, String>):ApiResponse<String>

    /**
     * The parameter is a HashMap rather than a Map, so callers must pass that concrete type. The
     * response decodes into DataForTest from the viewmodel package.
     */
    @FormUrlEncoded
    @POST("bill/orgFlow/indexStatis")
    suspend fun indexStatis(@FieldMap params: HashMap<String, String>): ApiResponse<DataForTest>

    /**
     * Returns a string directly.
     */
    @FormUrlEncoded
    @POST("common/cacheUrlData")
    suspend fun cacheUrlData(@FieldMap params: Map<String, String>): ApiResponse<String>


    /**
     * 搜索热词
     */
    @GET("search_word/list")
    suspend fun searchRecommend(): ApiResponse<ArrayList<SearchRecommendBean>>

    /**
     * Returns MallDataBean inside ApiResponse, whereas itemList wraps the same
     * MallDataBean<ArrayList<MallDataItemBean>> in MallApiResponse. The two need different
     * envelope handling.
     */
    @FormUrlEncoded
    @POST("api/search_item_list")
    suspend fun searchResult(@FieldMap params: Map<String, String>): ApiResponse<MallDataBean<ArrayList<MallDataItemBean>>>

    /**
     * 积分相关
     */
    @GET("ladderTask/ladderTaskForDay")
    suspend fun ladderTask(@Query("token") token: String): ApiResponse<LadderTask>

    /**
     * applyLadderReward and taskPackageReward both decode into LadderTaskAward, so the same reward
     * display can use either result.
     */
    @FormUrlEncoded
    @POST("ladderTask/applyLadderReward")
    suspend fun applyLadderReward(@FieldMap params: Map<String, String>): ApiResponse<LadderTaskAward>

    /**
     * Returns RewardIntegral.
     */
    @FormUrlEncoded
    @POST("integralUmp/rewardIntegral")
    suspend fun rewardIntegral(@FieldMap params: Map<String, String>): ApiResponse<RewardIntegral>

    /**
     * A GET with no parameters at all, so any identification has to come from outside this method.
     */
    @GET("markActivity/markTaskApplyCost")
    suspend fun taskApplyCost(): ApiResponse<String>

    /**
     * Categories come back as a bare ArrayList<MallCategoryBean>.
     */
    @GET("item_category/list")
    suspend fun mallCategory(): ApiResponse<ArrayList<MallCategoryBean>>

    /**
     * aliLogin, aliBind and checkLogin all return LoginBean, like login.
     */
    @FormUrlEncoded
    @POST("alipay/openId/login")
    suspend fun aliLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    @FormUrlEncoded
    @POST("user/checkLogin")
    suspend fun checkLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    /**
     * aliBind returns LoginBean, while zfbBind (justBind) returns ReplacePhoneBean. The two bind
     * paths yield different shapes.
     */
    @FormUrlEncoded
    @POST("alipay/openId/bind")
    suspend fun aliBind(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    /**
     * Shares ReplacePhoneBean with wechatJustBind and replacePhone.
     */
    @FormUrlEncoded
    @POST("alipay/openId/justBind")
    suspend fun zfbBind(@FieldMap params: Map<String, String>): ApiResponse<ReplacePhoneBean>

    /**
     * Returns a plain string.
     */
    @FormUrlEncoded
    @POST("alipay/openId/unbind")
    suspend fun zfbUnbind(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * isSign and alipaySign post the same map to the same alipay/isSign path and decode the same
     * Boolean, so they issue identical requests.
     */
    @FormUrlEncoded
    @POST("alipay/isSign")
    suspend fun isSign(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * The empty path leaves the target entirely to url: an absolute URL is used as given, and a
     * relative one resolves against the base URL. Because this is not suspend, the caller must
     * execute or enqueue the Call and close the raw ResponseBody to release the connection.
     */
    @GET("")
    fun mallRedirect(@Url url: String): Call<ResponseBody>

    /**
     * Returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("machine/jumpAlipayMp")
    suspend fun jumpAlipay(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("unionpay/isSign")
    suspend fun unionIsSign(@FieldMap params: Map<String, String>): ApiResponse<Boolean>//银联是否签约

    /**
     * Returns a string only.
     */
    @FormUrlEncoded
    @POST("feedback/commit")
    suspend fun feedback(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * The wechat unionId family mirrors the alipay openId family. bind and login return LoginBean,
     * justBind returns ReplacePhoneBean, and unbind returns String.
     */
    @FormUrlEncoded
    @POST("wechat/unionId/bind")
    suspend fun wechatBind(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    @FormUrlEncoded
    @POST("wechat/unionId/justBind")
    suspend fun wechatJustBind(@FieldMap params: Map<String, String>): ApiResponse<ReplacePhoneBean>

    @FormUrlEncoded
    @POST("wechat/unionId/unbind")
    suspend fun wechatUnbind(@FieldMap params: Map<String, String>): ApiResponse<String>

    @FormUrlEncoded
    @POST("wechat/unionId/login")
    suspend fun wechatLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    /**
     * Decoded into SingUrl, as spelled.
     */
    @FormUrlEncoded
    @POST("alipay/signUrl")
    suspend fun signUrl(@FieldMap params: Map<String, String>): ApiResponse<SingUrl>

    /**
     * The token is nullable, and Retrofit leaves out a null query value, so a null token requests
     * integralUmp/horseRaceLamp with no query string.
     */
    @GET("integralUmp/horseRaceLamp")
    suspend fun horseRaceLamp(@Query("token") token: String?): ApiResponse<ArrayList<String>>

    /**
     * Wraps WashReserveBean in ItemsList.
     */
    @FormUrlEncoded
    @POST("machineModel/function/list")
    suspend fun reserveFunctionList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<WashReserveBean>>

    /**
     * reserveAdd posts to appoint/add and returns ReserveAddBean. appointAdd uses the
     * shower/appoint path and returns AppointAdd.
     */
    @FormUrlEncoded
    @POST("appoint/add")
    suspend fun reserveAdd(@FieldMap params: Map<String, String>): ApiResponse<ReserveAddBean>

    /**
     * Returns DayList.
     */
    @FormUrlEncoded
    @POST("appoint/selectTime")
    suspend fun selectTime(@FieldMap params: Map<String, String>): ApiResponse<DayList>

    /**
     * Pages of AppointOrder come back inside ItemsList.
     */
    @FormUrlEncoded
    @POST("shower/appoint/list")
    suspend fun orderReserveMy(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<AppointOrder>>

    @FormUrlEncoded
    @POST("shower/appoint/add")
    suspend fun appointAdd(@FieldMap params: Map<String, String>): ApiResponse<AppointAdd>

    /**
     * appointCancel returns a Boolean, while appointOrderDel returns a String, so the two results
     * are checked differently.
     */
    @FormUrlEncoded
    @POST("shower/appoint/cancel")
    suspend fun appointCancel(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("shower/appoint/delete")
    suspend fun appointOrderDel(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns AppointOrderDetail for the order identified in the map.
     */
    @FormUrlEncoded
    @POST("shower/appoint/detail")
    suspend fun appointOrderDetails(@FieldMap params: Map<String, String>): ApiResponse<AppointOrderDetail>

    /**
     * orderId fills the path segment and is URL-encoded, and token goes into the query. For
     * example, 42 and t request appoint/sync/42?token=t, and a slash inside orderId is encoded
     * instead of starting a new segment.
     */
    @GET("appoint/sync/{orderId}")
    suspend fun appointSync(@Path("orderId") orderId: String, @Query("token") token: String): ApiResponse<AppointSync>

    /**
     * Returns a StartMachine entity rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("appoint/startMachine")
    suspend fun appointStartMachine(@FieldMap params: Map<String, String>): ApiResponse<StartMachine>

    /**
     * A GET with no parameters that returns a string.
     */
    @GET("integralUmp/consumeIntegralRateForDay")
    suspend fun consumeIntegralRate(): ApiResponse<String>

    /**
     * timedBenefit reads the state and timedBenefitReward claims the reward. Both are GETs that
     * put the non-null token in the URL.
     */
    @GET("timedBenefit/queryTimedBenefit")
    suspend fun timedBenefit(@Query("token") token: String): ApiResponse<TimedBenefit>

    @GET("timedBenefit/applyRewardForTimeBenefit")
    suspend fun timedBenefitReward(@Query("token") token: String): ApiResponse<TimedBenefitReward>

    /**
     * Returns the read-only List type rather than ArrayList.
     */
    @FormUrlEncoded
    @POST("shopTag/list")
    suspend fun shopTag(
        @FieldMap params: Map<String, String>): ApiResponse<List<ShopTagListBean>>


    /**
     * A GET with no token, so the rankings request carries no user identity of its own.
     */
    @GET("integralUmp/integralRankings")
    suspend fun integralRankings(): ApiResponse<ArrayList<IntegralRankingBean>>

    /**
     * A GET with no parameters, decoded into IntegralUmpConfig.
     */
    @GET("integralUmp/config")
    suspend fun integralUmpConfig(): ApiResponse<IntegralUmpConfig>
    /**
     * 会员相关
     */
    @FormUrlEncoded
    @POST("penguinvip/accountDetail")
    suspend fun penguinVipDetail(@FieldMap params: Map<String, String>): ApiResponse<PgVipInfo>

    /**
     * A GET with no parameters, decoded into VipConfig. Account details come from
     * penguinVipDetail.
     */
    @GET("penguinvip/config")
    suspend fun pgVipConfig(): ApiResponse<VipConfig>

    @FormUrlEncoded
    @POST("alipay/isSign")
    suspend fun alipaySign(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * 广告cpa上报
     */
    @FormUrlEncoded
    @POST("aliyun/imarketing/cpaDefault")
    suspend fun cpaDefault(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Returns HitAdBean, unlike cpaDefault, which returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("aliyun/imarketing/hitAd")
    suspend fun aliYunHitAd(@FieldMap params: Map<String, String>): ApiResponse<HitAdBean>

    /**
     * 任务
     */
    @FormUrlEncoded
    @POST("markActivity/doMarkTask")
    suspend fun doMarkTask(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Shares TaskAccountBean with queryTaskByTime.
     */
    @FormUrlEncoded
    @POST("markActivity/queryMarkTaskAccount")
    suspend fun queryTaskAccount(@FieldMap params: Map<String, String>): ApiResponse<TaskAccountBean>

    /**
     * applyTask returns a Boolean, while taskReward returns a String.
     */
    @FormUrlEncoded
    @POST("markActivity/doApplyTask")
    suspend fun applyTask(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("markActivity/markTaskReward")
    suspend fun taskReward(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * A GET with the token in the query string, so the token appears in the request URL. The reply
     * is only a Boolean.
     */
    @GET("taskPackage/applyTask")
    suspend fun applyTaskPackage(@Query("token") token: String): ApiResponse<Boolean>

    /**
     * Returns a single TaskPackage. guideTaskList returns an ArrayList of the same type.
     */
    @GET("taskPackage/queryApplyTask")
    suspend fun queryTaskPackage(@Query("token") token: String): ApiResponse<TaskPackage>

    @FormUrlEncoded
    @POST("taskPackage/applyReward")
    suspend fun taskPackageReward(@FieldMap params: Map<String, String>): ApiResponse<LadderTaskAward>

    /**
     * Returns a bare ArrayList<TaskPackage>.
     */
    @FormUrlEncoded
    @POST("taskPackage/drainageTaskList")
    suspend fun guideTaskList(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<TaskPackage>>

    //积分抽奖
    @FormUrlEncoded
    @POST("lotteryActivity/appActivityConfig")
    suspend fun lotteryConfig(@FieldMap params: Map<String, String>): ApiResponse<LotteryConfig>

    /**
     * Decoded into IntegralRedPacked.
     */
    @FormUrlEncoded
    @POST("userIntegral/userIntegralLayer")
    suspend fun integralLayer(@FieldMap params: Map<String, String>): ApiResponse<IntegralRedPacked>

    //随行卡
    @FormUrlEncoded
    @POST("cloud/card/check")
    suspend fun cardCheck(@FieldMap params: Map<String, String>): ApiResponse<CardBindCheckBean>

    /**
     * cardBind returns a string. cardCheck, which comes before it, returns CardBindCheckBean.
     */
    @FormUrlEncoded
    @POST("cloud/card/bind")
    suspend fun cardBind(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns CardDetailBean.
     */
    @FormUrlEncoded
    @POST("cloud/card/detail")
    suspend fun cardDetail(@FieldMap params: Map<String, String>): ApiResponse<CardDetailBean>

    /**
     * cardLoss and cardDelete both decode into BoolResultBean.
     */
    @FormUrlEncoded
    @POST("cloud/card/reportLossMaintain")
    suspend fun cardLoss(@FieldMap params: Map<String, String>): ApiResponse<BoolResultBean>

    @FormUrlEncoded
    @POST("cloud/card/delete")
    suspend fun cardDelete(@FieldMap params: Map<String, String>): ApiResponse<BoolResultBean>

    /**
     * Returns VersionBean from a form post, not from a GET.
     */
    @FormUrlEncoded
    @POST("common/version")
    suspend fun queryVersion(@FieldMap params: Map<String, String>): ApiResponse<VersionBean>

    /**
     * Not marked Multipart, so the caller supplies the whole RequestBody, including its content
     * type, such as a MultipartBody with several file parts. The raw Call must be executed and its
     * body closed by the caller.
     */
    @POST("common/uploadMultiFile")
    fun uploadFileMuch(@Body body: RequestBody): Call<ResponseBody>

    //上传image
    @Multipart
    @POST("common/uploadMultiFile")
    fun uploadFile2(@Part files: MultipartBody.Part): Call<ResponseBody?>

    /**
     * Sends only form fields to the common/uploadAvatar path, with no file bytes. The reply is an
     * ArrayList<UploadFile>.
     */
    @FormUrlEncoded
    @POST(value = "common/uploadAvatar")
    suspend fun uploadFile(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<UploadFile>>

    /**
     * Returns a string only.
     */
    @FormUrlEncoded
    @POST(value = "user/headImage/edit")
    suspend fun updateHeadImg(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Named ticketList but posts to tokenCoin/userTokenCoins. Results come back in
     * ItemsList<TicketBean>.
     */
    @FormUrlEncoded
    @POST("tokenCoin/userTokenCoins")
    suspend fun ticketList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<TicketBean>>

    /**
     * Uses MallApiResponse instead of ApiResponse, so code that unwraps ApiResponse does not apply
     * to this result.
     */
    @FormUrlEncoded
    @POST(value = "api/item_list")
    suspend fun itemList(@FieldMap params: Map<String, String>): MallApiResponse<MallDataBean<ArrayList<MallDataItemBean>>>

    /**
     * The token is nullable, and a null token is dropped from the query.
     */
    @GET("integralUmp/integralFreqForAccount")
    suspend fun freqForAccount(@Query("token") token: String?): ApiResponse<IntegralFreqData>

    /**
     * showerEnd and waterEnd both return only a Boolean.
     */
    @FormUrlEncoded
    @POST("shower/goods/remoteEnd")
    suspend fun showerEnd(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Returns a single ShowerList object.
     */
    @FormUrlEncoded
    @POST("shower/goods/list")
    suspend fun showerList(@FieldMap params: Map<String, String>): ApiResponse<ShowerList>

    /**
     * showerSync and waterSync both decode into ShowerSync.
     */
    @FormUrlEncoded
    @POST("goods/shower/sync")
    suspend fun showerSync(@FieldMap params: Map<String, String>): ApiResponse<ShowerSync>

    /**
     * Returns ReplacePhoneBean.
     */
    @FormUrlEncoded
    @POST("user/replacePhone")
    suspend fun replacePhone(@FieldMap params: Map<String, String>): ApiResponse<ReplacePhoneBean>

    @FormUrlEncoded
    @POST("user/vip/info")
    suspend fun userVipInfo(@FieldMap params: Map<String, String>): ApiResponse<UserVipInfo>

    /**
     * vipCreate, vipRenew and createVirtualOrder all return VirtualOrderBean, while
     * virtualOrderCreate returns Pay.
     */
    @FormUrlEncoded
    @POST("user/vip/create")
    suspend fun vipCreate(@FieldMap params: Map<String, String>): ApiResponse<VirtualOrderBean>

    /**
     * Named virtualOrderCreate but returns Pay, unlike createVirtualOrder, which returns
     * VirtualOrderBean.
     */
    @FormUrlEncoded
    @POST("virtual/order/create")
    suspend fun virtualOrderCreate(@FieldMap params: Map<String, String>): ApiResponse<Pay>

    /**
     * Named verify but posts to user/regWithoutVerify and returns LoginBean.
     */
    @FormUrlEncoded
    @POST("user/regWithoutVerify")
    suspend fun verify(@FieldMap params: Map<String, String>): ApiResponse<LoginBean>

    /**
     * Returns ItemsList<VipBean>.
     */
    @FormUrlEncoded
    @POST("user/vip/list")
    suspend fun vipList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<VipBean>>

    /**
     * Returns VipOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("order/vip/detail")
    suspend fun vipOrderDetail(@FieldMap params: Map<String, String>): ApiResponse<VipOrderDetailBean>

    @FormUrlEncoded
    @POST("user/vip/renew")
    suspend fun vipRenew(@FieldMap params: Map<String, String>): ApiResponse<VirtualOrderBean>

    /**
     * Returns AccBindInfoBean.
     */
    @FormUrlEncoded
    @POST("user/bindInfo")
    suspend fun accBindInfo(@FieldMap params: Map<String, String>): ApiResponse<AccBindInfoBean>

    /**
     * Returns VoucherSceneBean.
     */
    @FormUrlEncoded
    @POST("voucher/scene")
    suspend fun voucherScene(@FieldMap params: Map<String, String>): ApiResponse<VoucherSceneBean>

    /**
     * Returns a bare ArrayList<BloatResult>.
     */
    @FormUrlEncoded
    @POST("penguinvip/couponBloat")
    suspend fun couponBloat(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<BloatResult>>

    /**
     * Returns a JsonObject with no ApiResponse envelope, so the caller must read every field,
     * including any status, from the raw JSON.
     */
    @FormUrlEncoded
    @POST("goods/normal/skus")
    suspend fun skus(@FieldMap params: Map<String, String>): JsonObject

    /**
     * Returns a bare ArrayList<TakeOut>.
     */
    @FormUrlEncoded
    @POST("takeaway/getTakeawayGoods")
    suspend fun getTakeawayGoods(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<TakeOut>>

    /**
     * Returns a string only.
     */
    @FormUrlEncoded
    @POST("pay/withBalance")
    suspend fun withBalance(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns a bare ArrayList<AttachItem>.
     */
    @FormUrlEncoded
    @POST("goods/attachList/v2")
    suspend fun attachList(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<AttachItem>>

    @FormUrlEncoded
    @POST("trade/combine/cancel")
    suspend fun attachOrderCancel(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns AttachOrder, a type separate from OrderDetailsBean.
     */
    @FormUrlEncoded
    @POST("trade/combine/detail")
    suspend fun attachOrderDetails(@FieldMap params: Map<String, String>): ApiResponse<AttachOrder>

    @FormUrlEncoded
    @POST("trade/combine/hidden")
    suspend fun attachOrderHidden(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * bleShowerUnlock and bleWaterUnlock both decode into ShowerCmd.
     */
    @FormUrlEncoded
    @POST("goods/ble/shower/unlock")
    suspend fun bleShowerUnlock(@FieldMap params: Map<String, String>): ApiResponse<ShowerCmd>

    @FormUrlEncoded
    @POST("goods/ble/water/unlock")
    suspend fun bleWaterUnlock(@FieldMap params: Map<String, String>): ApiResponse<ShowerCmd>

    /**
     * Returns ItemsList<WashReserveCanUse>.
     */
    @FormUrlEncoded
    @POST("appoint/canUseList")
    suspend fun canUseList(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<WashReserveCanUse>>

    /**
     * Returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("appoint/checkMachineCanUse")
    suspend fun checkMachineCanUse(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Decoded into Cmd.
     */
    @FormUrlEncoded
    @POST("machine/encryption/cmd")
    suspend fun cmd(@FieldMap params: Map<String, String>): ApiResponse<Cmd>

    /**
     * coinRefund and tokenCoinRefundCancel both return ResultBean.
     */
    @FormUrlEncoded
    @POST("tokenCoin/refund/apply")
    suspend fun coinRefund(@FieldMap params: Map<String, String>): ApiResponse<ResultBean>

    /**
     * Returns TicketRefundDetailsBean.
     */
    @FormUrlEncoded
    @POST("tokenCoin/refund/detail")
    suspend fun coinRefundDetails(@FieldMap params: Map<String, String>): ApiResponse<TicketRefundDetailsBean>

    /**
     * Returns ItemsList<RefundRecordsBean>.
     */
    @FormUrlEncoded
    @POST("tokenCoin/refund/list")
    suspend fun coinRefundRecords(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<RefundRecordsBean>>

    @FormUrlEncoded
    @POST("order/createVirtualOrder")
    suspend fun createVirtualOrder(@FieldMap params: Map<String, String>): ApiResponse<VirtualOrderBean>

    /**
     * Returns GoodsFictitiousBean.
     */
    @FormUrlEncoded
    @POST("goods/fictitious/sku")
    suspend fun goodsFictitious(@FieldMap params: Map<String, String>): ApiResponse<GoodsFictitiousBean>

    /**
     * Returns LastOrderBean.
     */
    @FormUrlEncoded
    @POST("shower/goods/lastOrder")
    suspend fun goodsLastOrder(@FieldMap params: Map<String, String>): ApiResponse<LastOrderBean>

    /**
     * goodsWaterUnlock and showerUnlock both return Unlock, while the ble variants return
     * ShowerCmd.
     */
    @FormUrlEncoded
    @POST("goods/water/unlock")
    suspend fun goodsWaterUnlock(@FieldMap params: Map<String, String>): ApiResponse<Unlock>

    /**
     * Returns a bare ArrayList<HomeMsgBean>.
     */
    @FormUrlEncoded
    @POST("message/index/list")
    suspend fun homeMsgList(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<HomeMsgBean>>

    /**
     * Returns a bare ArrayList<LatestUsedDeviceBean>.
     */
    @FormUrlEncoded
    @POST("goods/latestUsed")
    suspend fun latestUsed(@FieldMap params: Map<String, String>): ApiResponse<ArrayList<LatestUsedDeviceBean>>

    /**
     * Returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("order/reserve/cancelNew")
    suspend fun orderAppointCancel(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Shares OrderPreCreateBean with orderPreCreate.
     */
    @FormUrlEncoded
    @POST("orderpre/detail")
    suspend fun orderPreDetail(@FieldMap params: Map<String, String>): ApiResponse<OrderPreCreateBean>

    /**
     * Returns the read-only List type.
     */
    @FormUrlEncoded
    @POST("promotionCenter/ownedByUser")
    suspend fun ownedByUser(@FieldMap params: Map<String, String>): ApiResponse<List<PromotionByBeanItem>>

    /**
     * Decoded into SerectReport2, as spelled.
     */
    @FormUrlEncoded
    @POST("machine/bluetooth/report")
    suspend fun serectReport(@FieldMap params: Map<String, String>): ApiResponse<SerectReport2>

    /**
     * Wraps ShopTypeBean in ItemsList.
     */
    @FormUrlEncoded
    @POST("machineModel/nearByList")
    suspend fun shopMachineType(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<ShopTypeBean>>

    @FormUrlEncoded
    @POST("shop/outline")
    suspend fun shopOutline(@FieldMap params: Map<String, String>): ApiResponse<ShopDetailsBean>

    /**
     * Shares ShopDetailsBean with shopOutline.
     */
    @FormUrlEncoded
    @POST("shop/outline/v2")
    suspend fun shopOutlineV2(@FieldMap params: Map<String, String>): ApiResponse<ShopDetailsBean>

    /**
     * Returns ItemsList<ShopMachinesListBean>.
     */
    @FormUrlEncoded
    @POST("machineModel/near/machines")
    suspend fun shopTypeMachines(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<ShopMachinesListBean>>

    @FormUrlEncoded
    @POST("goods/shower/unlock")
    suspend fun showerUnlock(@FieldMap params: Map<String, String>): ApiResponse<Unlock>

    /**
     * Returns a string only.
     */
    @FormUrlEncoded
    @POST("takeaway/login")
    suspend fun takeawayLogin(@FieldMap params: Map<String, String>): ApiResponse<String>

    /**
     * Returns only a Boolean.
     */
    @FormUrlEncoded
    @POST("taobao/check_bind")
    suspend fun taobaoCheckBind(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * Returns ItemsList<TicketDetailsBean>.
     */
    @FormUrlEncoded
    @POST("tokenCoin/userTokenCoinLogs")
    suspend fun ticketDetails(@FieldMap params: Map<String, String>): ApiResponse<ItemsList<TicketDetailsBean>>

    /**
     * Returns TicketSkuBean.
     */
    @FormUrlEncoded
    @POST("tokenCoin/goods")
    suspend fun ticketSku(@FieldMap params: Map<String, String>): ApiResponse<TicketSkuBean>

    @FormUrlEncoded
    @POST("tokenCoin/refund/cancel")
    suspend fun tokenCoinRefundCancel(@FieldMap params: Map<String, String>): ApiResponse<ResultBean>

    /**
     * Returns IntegralLimitRule.
     */
    @FormUrlEncoded
    @POST("userIntegral/limitRule")
    suspend fun userIntegralRule(@FieldMap params: Map<String, String>): ApiResponse<IntegralLimitRule>

    @FormUrlEncoded
    @POST("goods/endWater")
    suspend fun waterEnd(@FieldMap params: Map<String, String>): ApiResponse<Boolean>

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped, unlike the other calls here.
     */
    @FormUrlEncoded
    @POST("/goods/water/sync")
    suspend fun waterSync(@FieldMap params: Map<String, String>): ApiResponse<ShowerSync>
}

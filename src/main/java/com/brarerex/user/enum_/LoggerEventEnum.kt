/*
 * Lists the analytics events the app logs, each entry carrying its exact event string, grouped by
 * area: home, search, login, launch, payment, my account, points mall, splash ad and the pay flow.
 * Entry names and strings often differ, as with HOME_MIDDLE_SEARCH_CLICK, which carries
 * search_import_bottom_click, so look up an event by its string, not by its name.
 */
package com.brarerex.user.enum_

enum class LoggerEventEnum(val event: String) {
    /**
     * Unlike the other entries, this value is a class-style name, not a snake_case event id.
     */
    HOME_EXPOSE("HomeFragment"), //首页被访问

    HOME_ADDRESS_CLICK("home_topAddressPOI_click_event"),//首页-顶部地址定位点击

    HOME_MSG_CLICK("home_message_click_event"),//首页-消息图标点击

    HOME_SCAN_CLICK("home_scan_click_event"),//首页-扫一扫点击

    HOME_SEARCH_CLICK("home_search_click"), //点击搜索入口

    HOME_MIDDLE_SEARCH_CLICK("search_import_bottom_click"), //轮播图下方底部按钮点击 埋点

    HOME_CATEGORY_CLICK("home_category_click"), //点击分类

    SEARCH_RECOMMEND_EXPOSE("search_result_keywords"),//查询词推荐曝光

    SEARCH_RECOMMEND_CLICK("search_import_keywords_click"),//查询词推荐点击

    SEARCH_RESULT_EXPOSE("search_result_exposure"),//商品搜索结果曝光

    SEARCH_RESULT_CLICK("search_result_product_click"),//结果内商品点击

    SEARCH_TAG_PRODUCT_EXPOSURE("search_tag_product_exposure"),//品牌专区商品曝光

    SEARCH_TAG_PRODUCT_CLICK("search_tag_product_click"),//品牌专区商品点击

    LOGIN_PHONE("current_phone_login_event"),//手机号授权登录

    LOGIN_ALI("alipay_oauth_login_click_event"),//支付宝登录

    LOGIN_WECHAT("wx_oauth_login_click_event"),//微信登录

    LOGIN_SUCCESS("login_success_event"),//登录成功

    APP_LAUNCH("app_finish_launch_event"), //app打开成功

    /**
     * These three payment strings end in _click_event, while their comments mark them as sent on
     * successful payment.
     */
    PAY_WECHAT_SUC("wx_pay_click_event"),//微信支付成功

    PAY_ALIPAY_SUC("alipay_pay_click_event"),//支付宝支付成功

    PAY_WALLET_SUC("balance_pay_click_event"),//钱包支付成功

    ORDER_PRE_CPA_CANCEL("order_cpa_cancel"),//预下单弹窗cpa取消

    HOME_MALL_ITEM("points_home_goods_click"),//积分商城商品被点击

    MY_POINT_CHANNEL_CLICK("my_points_channel_click"),//我的积分入口点击

    MY_ACCOUNT_RECEIPT_CLICK("my_account_receipt_click"),//我的-我的账户-发票点击

    MY_ACCOUNT_COUPON_CLICK("my_account_coupon_click"),//我的-我的账户-优惠券点击

    MY_ACCOUNT_CARD_CLICK("my_account_card_click"),//我的-我的账户--会员卡点击

    MY_ACCOUNT_VIPCARD_CLICK("my_account_vipcard_click"),//我的-我的账户-切换设备支付点击

    MY_ACCOUNT_RECHARGE_CLICK("my_account_recharge_click"),//我的-我的账户-余额充值点击

    HOME_TAB_POINTS_CLICK("home_tab_points_click"),//我的-我的积分首页-Tab点击

    POINTS_HOME_SIGN_CLICK("points_home_sign_click"),//积分首页签到入口

    POINTS_HOME_DETAIL_CLICK("points_home_detail_click"),//积分明细入口

    POINTS_HOME_RULE_CLICK("points_home_rule_click"),//积分规则入口

    POINTS_HOME_EXPOSURE("points_home_exposure"),//静态金刚位曝光

    POINTS_CLICK("points_goods_click"),//商品、入口点击（非金刚位）

    POINTS_STRATEGY_HOMEPAGE("points_strategy_homepage"),//详情页被访问

    EARN_POINTS_REWARDS_POP("earn_points_rewards_pop"),//积分商城赚积分提示弹窗,

    AD_SPLASH_DATA("ad_splash_data"),//开屏广告埋点

    /**
     * From here on the entries have no notes; their strings split into beforepay_ and afterpay_
     * stages, and PAY_CMB's string names choosing the cmb type before paying.
     */
    IN_ORDER_PRE_ACT("beforepay_preview_order"),
    BEFORE_CONFIRM_PAY("beforepay_preview_confirmpay"),
    AFTER_USE("afterpay_devicepage_touse"),
    AFTER_SKU_ACT("afterpay_devicepage_exposure"),
    AFTER_SKIP_ALIPAY("afterpay_alipay_skip"),
    PAY_CMB("android_select_cmb_type_topay"),
}

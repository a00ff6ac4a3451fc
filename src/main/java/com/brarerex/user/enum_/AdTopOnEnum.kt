package com.brarerex.user.enum_

/**
 * describe: 本地广告 创意位 key
 *
 */
enum class AdTopOnEnum(val slotKey: String) {
    //开屏广告
    SPLASH_OPEN("android_ad_open_screen"),

    //首页 福利活动 底部广告
    HOME_BOTTOM_WELFARE("android_ad_home_welfare_activities"),

    //sao描页面 悬浮广告
    SCAN_SUSPENSION("android_ad_scan_suspension"),


    //sao描页面 底部广告
    SCAN_BOTTOM("android_ad_scan_bottom"),

    //订单列表 顶部
    ORDER_LIST_TOP("android_ad_orderList_top"),


    //订单列表 悬浮广告
    ORDER_LIST_SUSPENSION("android_ad_orderList_suspension"),

    //订单 详情 底部广告
    ORDER_DETAIL_BOTTOM("android_ad_orderDetail_bottom"),


    //钱包 底部广告
    WALLET_BOTTOM("android_ad_wallet_bottom"),

    //我的 底部广告
    MY_BOTTOM("android_ad_mine_bottom"),

    //支付成功 底部广告
    PAY_SUCCESS_BOTTOM("android_ad_paySuccess_bottom"),

    //支付成功 弹窗广告
    PAY_SUCCESS_POPUP("android_ad_paySuccess_popup"),

    //拉起商品 顶部广告
    SKU_SELECT_TOP("android_sku_select_top"),

    //订单 预览底部广告
    ORDER_PREVIEW_BOTTOM("android_order_preview_bottom"),

    /**
     * slotKey carries the full key string; several values, these two included, have no android_ad_
     * prefix, so no shared prefix can be assumed.
     */
    HOME_DIALOG_TWO("android_home_dialog_two"),

    HOME_DIALOG_Three("android_home_dialog_three"),

    //首页商城
    HOME_MALL_TOP("android_home_mall_top");
}

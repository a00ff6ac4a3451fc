package com.brarerex.user.enum_

/**
 * Only slotKey carries the key string; the constant names can change without changing the key
 * value.
 */
enum class AdSlotKeyEnum(val slotKey: String) {
    //首页头部背景图
    HOME_HEAD_BG("home_bg_img"),

    HOME_XUN_XIAO_YU("android_ad_home_XunXiaoYu"),

    //首页 tab 菜单
    HOME_RUNGE_MENU("android_home_tab_menu"),

    //首页 商城 菜单
    HOME_MALL_MENU("android_home_mall_menu"),

    //首页 商城 banner
    HOME_MALL_BANNER("android_home_mall_banner"),

    //首页 商城 left
    HOME_MALL_LEFT("android_home_mall_left"),

    //首页 商城 right
    HOME_MALL_RIGHT("android_home_mall_right"),


    //设备  商品 dialog
    SKU_DIALOG("android_device_sku_dialog"),

    //设备 解锁成功 dialog
    AFTER_UNLOCK_SUCCESS_DIALOG("android_after_unlock_success_dialog");

}

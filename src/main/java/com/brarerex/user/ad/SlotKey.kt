/*
 * Holds the slot key strings used to pick ad placements, grouped by screen under the section
 * banners. Every value starts with "android_" except HOME_DIALOG_NOTICE, which is "appPop". Most
 * entries are const val and so are compile-time constants that can go into annotations.
 * deviceDialogKey, paySuccessDialogKey and afterUnlockSuccessDialogKey are plain top-level vals
 * instead, so they are read through generated getters. Several keys share the "_1_35_0" ending; a
 * key is matched only by its exact string, so any edit here changes which placement is requested.
 */
package com.brarerex.user.ad

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 开关机 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 新开机
 */
const val SPLASH_COLD = "android_open_screen_1_35_0"

/**
 * 新热启页
 */
const val SPLASH_HOT = "android_screen_hot_1_35_0"

/**
 * 新默认开关机广告
 */
const val SPLASH_DEFAULT_AD = "android_default_open_screen_ad"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 首页 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 新首页自定义弹框广告
 */
const val HOME_DIALOG = "android_home_dialog_1_35_0"

/**
 * 新首页自定义浮层广告
 */
const val HOME_FLOAT_AD = "android_ad_home_suspension"

/**
 * 首页商城右侧浮层广告
 */
const val HOME_MALL_RIGHT = "android_home_mall_right"

/**
 * 首页商城左侧浮层广告
 */
const val HOME_MALL_LEFT = "android_home_mall_left"

/**
 * 首页商城底部banner广告
 */
const val HOME_MALL_BANNER = "android_home_mall_banner"

/**
 * 首页弹框公告
 */
const val HOME_DIALOG_NOTICE = "appPop"

/**
 * 我的主页顶Banner
 */
const val AD_MY_HEAD = "android_mine_home_activity_ad"

/**
 * 新首页右侧上广告
 */
const val HOME_FENCE_RIGHT_TOP = "android_new_home_fence_right_top_ad"

/**
 * 新首页右侧下广告
 */
const val HOME_FENCE_RIGHT_BOTTOM = "android_new_home_fence_right_bottom_ad"

/**
 * 新首页左侧广告
 */
const val HOME_FENCE_LEFT = "android_new_home_fence_left_ad"

/**
 * 退出弹框广告
 */
const val HOME_EXIT_DIALOG = "android_exit_dialog_ad"

/**
 * 银行补贴活动广告
 */
const val HOME_BANK_SUBSIDY_AD = "android_bank_subsidy_activity_ad"

/**
 * 积分签到广告
 */
const val INTEGRAL_SIGN_RESULT_AD = "android_integral_sign_result_flow"

/**
 * 领券中心广告位
 */
const val INTEGRAL_MSYQ = "android_integral_masyq"

/**
 * 积分福利页插屏广告
 */
const val INTEGRAL_INTERSTITIAL = "android_integral_interstitial"

/**
 * 首页积分攻略弹框
 */

const val HOME_INTEGRAL_GUIDE_DIALOG = "android_integral_guide_dialog"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 扫码支付页 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 扫码页浮层广告
 */
const val SCAN_SUSPENSION = "android_ad_scan_suspension"

/**
 * 扫码页底部广告
 */
const val SCAN_BOTTOM = "android_ad_scan_bottom"

/**
 * 获取设备对应的开机弹框
 */
val deviceDialogKey = "android_device_dialog_1_35_0"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 选择设备页 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

const val DEVICE_TOP_BANNER = "android_sku_select_top"

/**
 * The name has a double underscore, but the value has single underscores. Searching for the value
 * will not find this name.
 */
const val DEVICE_STARTUP__FIXED = "android_device_startup_fixed"

/**
 * The value puts "after" right after the "android_" prefix, in a different order from the
 * constant's name. This matters when going from a logged key back to its constant.
 */
const val DEVICE_STARTUP__AFTER_FIXED = "android_after_device_startup_fixed"


////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 下单页 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 订单预览界面下广告banner
 */
const val ORDER_PREVIEW_BOTTOM_BANNER = "android_order_preview_bottom"

/**
 * This is a separate key from ORDER_PREVIEW_BOTTOM_BANNER, even though both are for the order
 * preview bottom area.
 */
const val ORDER_PREVIEW_BOTTOM_IMG = "android_order_bottom_mashangyouqian"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 支付成功页 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * // 支付成功弹框key
 */
val paySuccessDialogKey = "android_pay_success_dialog_1_35_0"

/**
 * // 支付成功页广告
 */
const val PAY_SUCCESS_BOTTOM_BANNER = "android_ad_paySuccess_bottom"

/**
 * 洗衣商品选择底部banner
 */
const val WASH_SKU_BANNER = "android_wash_sku_select"

/**
 * 解锁成功弹框
 */
val afterUnlockSuccessDialogKey = "android_unlock_success_dialog_1_35_0"

/**
 * 关门提示页广告
 */
const val CLOSE_TIP_BANNER = "android_close_door_middle_banner_ad"

/**
 * 关门提示页广告
 */
const val AFTER_SHOWER_BOTTOM_BTN_AD = "android_shower_mashangyouqian"

/**
 * 关门提示页广告
 */
const val AFTER_WATER_BOTTOM_BTN_AD = "android_water_mashangyouqian"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 订单类 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 订单页弹窗
 */
const val ORDER_DIALOG = "android_order_main_dialog"

/**
 * This key uses camelCase "orderList", unlike most keys, which are all lower case. The value must
 * match exactly, including case.
 */
const val ORDER_LIST_SUSPENSION = "android_ad_orderList_suspension"

/**
 * This key shares the "android_ad_orderList_" prefix with the suspension key above. Only the last
 * segment tells the two apart.
 */
const val ORDER_LIST_TOP = "android_ad_orderList_top"

/**
 * 订单详情弹窗
 */
const val ORDER_DETAIL_DIALOG = "android_order_detail_pop_ad"

/**
 * This is the fixed slot on order detail, separate from the popup key ORDER_DETAIL_DIALOG.
 */
const val ORDER_DETAIL_FIXED = "android_order_detail_fixed_ad"

/**
 * This key is camelCase "orderDetail", while the other order detail keys use underscores.
 */
const val ORDER_DETAIL_BOTTOM = "android_ad_orderDetail_bottom"

////////////////////////////////////////////////////////////////////////////////////////////////
// -------------------------------------- 我的 -------------------------------------------- //
////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 我的弹窗
 */
const val MY_FRAGMENT_DIALOG = "android_mine_pop_ad"

/**
 * The value ends with the same "mashangyouqian" segment as the shower and water keys. It is still
 * a distinct key.
 */
const val HAIR_ITEM_AD = "android_hair_mashangyouqian"

/**
 * This key follows the "android_ad_" prefix pattern, unlike the mine pop key above, which has no
 * "ad_" segment.
 */
const val MY_BOTTOM = "android_ad_mine_bottom"

/**
 * 支付完成返回桌面弹框
 */
const val HOME_PAY_SUCCESS_RETURN_DIALOG = "android_home_pay_success_return_dialog"

/*
 * Reports analytics events through MobclickAgent with the application context, so callers supply
 * only an event ID and, optionally, string attributes. The event overloads are the only path to
 * the SDK. payDefault and switchPayMode translate a PayTypeEnum type code into a fixed event ID
 * and send it through event. The constants hold the other IDs callers report. Nothing here keeps
 * state between calls.
 */
package com.brarerex.user.util

import com.brarerex.App
import com.brarerex.user.enum_.PayTypeEnum
import com.umeng.analytics.MobclickAgent

object LoggerUtils {

    /**
     * Sends the ID with no attributes; the other methods here use this overload for parameterless
     * reports.
     */
    fun event(logId: String) {
        MobclickAgent.onEvent(App.appContext, logId)
    }

    /**
     * Every entry of params is sent as an event attribute together with the ID.
     */
    fun event(logId: String, params: Map<String, String>) {
        MobclickAgent.onEventObject(App.appContext, logId, params)
    }

    /**
     * Does nothing when logId is empty. An empty adName sends the bare event; otherwise it sends a
     * one-entry map keyed adName, for example adName "banner" sends {adName=banner}.
     */
    fun event(logId: String, adName: String) {
        if (logId.isEmpty()) {
            return
        }
        if (adName.isEmpty())
            event(logId)
        else
            event(logId, mapOf("adName" to adName))
    }

    /**
     * Passes the id to the SDK's profile sign-in call, which links later reports to that account.
     */
    fun signIn(id: String) {
        MobclickAgent.onProfileSignIn(id)
    }

    /**
     * 支付页面打开时默认选择埋点
     * 根据 payType 传不同的值
     */
    fun payDefault(payType: Int) {
        // Branches are tested top to bottom and only the first match reports. A type code that
        // matches no branch sends nothing.
        if (payType == PayTypeEnum.ALIPAY.type) {
            event("beforepay_initial_alipay")
        } else if (payType == PayTypeEnum.WALLET.type) {
            event("beforepay_initial_balance")
        } else if (payType == PayTypeEnum.CUP_PAY.type) {
            event("beforepay_initial_unionpay")
        } else if (payType == PayTypeEnum.WECHAT.type) {
            event("beforepay_initial_wechatpay")
        } else if (payType == PayTypeEnum.ABC_MOBILE_PAY.type) {
            event("beforepay_initial_abc_pay")
        } else if (payType == PayTypeEnum.ALIPAY_NOT_PASSWORD.type) {
            // The no-password Alipay and cloud-pay types report afterpay_ IDs, even though this
            // method handles the initial selection.
            event("afterpay_initial_alipay")
        } else if (payType == PayTypeEnum.CUP_UNIONPAY.type) {
            event("afterpay_initial_cloudpay")
        } else if (payType == PayTypeEnum.CMB_PAY.type) {
            // 招行支付
            event("android_default_select_cmb_pay")
        }
    }

    /**
     * 选择切换支付方式时，选择埋点
     * 根据 payType 传不同的值
     */
    fun switchPayMode(payType: Int, paySource: Int = 0) {
        // Uses the same first-match rule as payDefault, but ABC mobile pay is checked last here.
        // The order matters only if two enum entries share a type code.
        if (payType == PayTypeEnum.ALIPAY.type) {
            event("beforepay_cutover_alipay")
        } else if (payType == PayTypeEnum.WALLET.type) {
            // Wallet is the only type whose ID depends on paySource. 0, the default, gives the
            // beforepay_ ID and any other value gives the afterpay_ ID; for example, paySource 1
            // reports afterpay_cutover_balancepay.
            event(
                if (paySource == 0) {
                    "beforepay_cutover_balancepay"
                } else {
                    "afterpay_cutover_balancepay"
                }
            )
        } else if (payType == PayTypeEnum.CUP_PAY.type) {
            event("beforepay_cutover_unionpay")
        } else if (payType == PayTypeEnum.WECHAT.type) {
            event("beforepay_cutover_wechatpay")
        } else if (payType == PayTypeEnum.ALIPAY_NOT_PASSWORD.type) {
            event("afterpay_cutover_alipay")
        } else if (payType == PayTypeEnum.CUP_UNIONPAY.type) {
            event("afterpay_cutover_cloudpay")
        } else if (payType == PayTypeEnum.CMB_PAY.type) {
            // 招行支付
            event("android_manual_select_cmb_pay")
        } else if (payType == PayTypeEnum.ABC_MOBILE_PAY.type) {
            event("beforepay_cutover_abc_pay")
        }
    }

    // 原有埋点
    const val MY_FRAGMENT = "MyFragment"

    // 支付后新增任务项埋点
    /**
     * 待完成任务 easy
     */
    const val INTEGRAL_POPUP_EXPOSE = "home_movie_click_event"

    /**
     * easy 视频项点击
     * 参数：{adName:广告名称}
     */
    const val INTEGRAL_VIDEO = "android_video_make_click"

    /**
     * easy 去完成
     * 参数：{adName:广告名称}
     */
    const val INTEGRAL_TASK_MAKE = "android_task_make_click"


    // 支付后任务指导 hard
    /**
     * 小铃铛点击
     */
    const val BUBBLE_CLICK = "android_task_bubble_click"

    /**
     * 点击任务
     * 参数说明：{taskName:任务名称}
     */
    const val DEVICE_START_GUIDANCE_ITEM_CLICK = "android_pay_finish_child_task_click"

    /**
     * 点击任务过层 原 任务指导弹框展现
     */
    const val DEVICE_START_GUIDANCE_REWARD = "android_pay_finish_task_reward_dialog"

    /**
     * 支付成功页任务曝光
     * 参数说明：{taskName:任务名称}
     */
    const val DEVICE_START_PACKAGE = "android_pay_finish_explosure"

    /**
     * 启动失败上报异常
     */
    const val DEVICE_START_FAIL_REPORTING = "android_pay_finish_fail_reporting_click"

    /**
     * 启动失败重新启动
     */
    const val DEVICE_START_RESTART = "android_pay_finish_restart_click"

    /**
     * 启动失败联系商家
     */
    const val DEVICE_START_CONTACT_MERCHANT = "android_pay_finish_contact_mercha_click"

    /**
     * 启动失败结束使用
     */
    const val DEVICE_START_END_USE = "android_pay_finish_end_use_click"

    /**
     * 支付成功页订单详情
     */
    const val DEVICE_START_ORDER_DETAIL = "android_pay_finish_order_detail"

    // 新人任务 hard
    /**
     * 看广告领积分曝光
     */
    const val TASK_PACKAGE_GET = "android_new_person_task_get_task_click"

    /**
     * 新人任务包的点击
     */
    const val TASK_PACKAGE_ITEM_CLICK = "android_new_person_task_item_task_click"

    /**
     * 看视频领积分点击
     */
    const val TASK_PACKAGE_GET_REWARD = "android_new_person_task_get_reward"


    // 阶梯任务
    /**
     * 阶梯任务领取积分点击
     */
    const val LADDER_REWARD_GET = "android_step_task_get_reward_click"


    // 会员俱乐部
    const val TITLE_ANIMATION = "home_head_title_animation"
    /**
     * Each constant's value is the literal ID sent to MobclickAgent. Renaming a constant leaves
     * reports unchanged, but editing its string changes the event that is reported.
     */
    const val HOME_TOP_POINTS_ACTIVITY = "home_top_points_activity"

    // 积分弹框
    const val INTEGRAL_LOTTERY_CLICK = "pointpage_entrance_draw"
    const val INTEGRAL_GUIDE_POPUP = "android_integral_guide_popup"

    // 招商
    const val HOME_POPUP_ADVERTISE_SHOW = "home_popup_advertise"
    const val INTEGRAL_COLUMN_CLICK = "home_kfc_click_event"

    // 积分Hard need use
    const val INTEGRAL_BALANCE_INFO = "android_integral_info_click"
    const val TASK_CLICK = "integral_task_click"

    /**
     * These four homepage popup IDs cover open, go, exposure and close.
     */
    const val HOME_RED_PACKED_OPEN = "homepage_popup_open"
    const val HOME_RED_PACKED_GO = "homepage_popup_go"
    const val HOME_RED_PACKED_EXPOSURE = "homepage_popup_exposure"
    const val HOME_RED_PACKED_CLOSE = "homepage_popup_close"
    const val HOME_MENU_CLICK_EVENT = "home_menu_click"

    // 签到 easy need use

    /**
     * 签到
     */
    const val SIGN_IN_CLICK = "android_sign_click"

    /**
     * 菜单栏
     */
    const val INTEGRAL_POPUP_TASK_CLICK = "android_home_ad_biyingniao"

    // 迭代点击事件
    const val My_DEVICE = "android_my_device"

    /**
     * Names in this group do not always mirror their values; for example, HOME_DIALOG holds
     * integral_guide_dialog. Search for events by value.
     */
    const val SIGN_IN_DIALOG = "android_auto_sign_alert_exposure"
    const val HOME_DIALOG = "integral_guide_dialog"
    const val SIGN_POPUP_VIDEO = "android_integral_sign_popup_video"
    const val AFTER_VIDEO = "android_after_video_click"
    const val AFTER_VIDEO_EXPOSE = "android_after_video_expose"
    const val AFTER_INTEGRAL_USE = "android_after_integral_use"
    const val UNLOCK_SUCCESS_DIALOG = "unlock_success_dialog_1_35_0"

    // 看视频
    const val SIGN_IN_VIDEO = "android_watch_video_get_point_click"
}

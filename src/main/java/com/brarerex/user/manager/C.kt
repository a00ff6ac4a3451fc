package com.brarerex.user.manager

import com.brarerex.user.BuildConfig
import com.brarerex.user.R
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.enum_.PayTypeEnum

/**
 * App constants: H5 addresses on the build's H5 hosts, the default pay options, the device
 * classes, and the VIP flags set at run time.
 */
object C {
    private const val H5 = BuildConfig.H5_HOST
    private const val H5_USER = BuildConfig.H5_USER_HOST

    const val REG_AGREEMENT = "${H5}user/UserAgreement/newUserAgreement"
    const val SYSTEM_PERMISSION_INFO = "${H5}user/UserAgreement/systemPermission"
    const val QIYU_SERVICE = "${H5_USER}service"
    const val ACCOUNT_LOGOUT = "${H5_USER}logout?"
    const val HELP_GUIDE = "${H5}newDescription?curIndex="
    const val HZ_H5 = "${H5}hz?"
    const val VIP_RECHARGE = "${H5_USER}vip"
    const val POPUP_VIP_RECHARGE = "${H5_USER}vip/popup?source="
    const val INTEGRAL_DETAIL_URL = "${H5_USER}integral/detail"
    const val CHARGE_H5_COOKIE_URL = H5
    const val CHARGE_H5 = "${H5}charge?goodsId="
    const val CHARGE_H5_PULSE = "${H5}charge/pulse?goodsId="
    const val CHARGE_H5_START = "${H5}charge/start?orderId="
    /** The app's own H5 hosts: only their pages open from a scanned link or get the user's session. */
    val H5_HOSTS = listOf(H5, H5_USER)
    const val ALI_OPEN_NO_PWD = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID"

    /** Alipay first; balance last (callers set its canCheck) */
    val payList = arrayListOf(
        PayItem(R.mipmap.icon_alipay, PayTypeEnum.ALIPAY.str, PayTypeEnum.ALIPAY.type, true, true),
        PayItem(R.mipmap.icon_yuepay, "余额", PayTypeEnum.WALLET.type, true, false)
    )

    /** device class id to its icon */
    val shopClassifyIcon = mapOf(
        ParentTypeEnum.WASH.typeId to R.mipmap.ic_classify_washing_not,
        ParentTypeEnum.SHOE.typeId to R.mipmap.ic_classify_shoes_not,
        ParentTypeEnum.DRYER.typeId to R.mipmap.ic_classify_dryer_not,
        ParentTypeEnum.HAIR.typeId to R.mipmap.ic_classify_hair_dryer_not,
        ParentTypeEnum.WATER.typeId to R.mipmap.ic_classify_water_not,
        ParentTypeEnum.CHARGE.typeId to R.mipmap.ic_classify_charging_not,
        ParentTypeEnum.SHOWER.typeId to R.mipmap.ic_classify_shower_not
    )

    val shopClassify = ParentTypeEnum.values().mapIndexed { i, type ->
        val icon = shopClassifyIcon.getValue(type.typeId)
        ShopTypeBean(parentTypeId = i, machineTypeName = type.deviceName, resId = icon, notResId = icon)
    }

    /** the user holds the VIP card */
    var pgVip = false

    /** how often a day the VIP offer may show */
    var purchaseDialogLimit = 0
}

/*
 * Gives each ad or banner spot the event string logged when that spot is shown; every value ends
 * in _expose.
 */
package com.brarerex.user.enum_

enum class ExposeEventEnum(val event: String) {
    HOME_MIDDLE_BANNER("home_middle_banner_expose"),
    HOME_FLOAT_AD("ad_home_suspension_expose"),
    ORDER_TOP_BANNER("order_top_banner_expose"),
    ORDER_FLOAT_AD("ad_orderList_suspension_expose"),
    WALLET_TOP_ON_BANNER("wallet_topOn_banner_expose"),
    MY_TOP_ON_BANNER("my_topOn_banner_expose"),
    PAY_SUCCESS_BOTTOM_BANNER("pay_success_bottom_banner_expose"),
    SCAN_BOTTOM_BANNER("scan_bottom_banner_expose"),
    SCAN_FLOAT_AD("scan_float_ad_expose"),
    /**
     * Here the string speaks of a device banner, not a SKU banner.
     */
    SKU_TOP_BANNER("device_top_banner_expose"),
}

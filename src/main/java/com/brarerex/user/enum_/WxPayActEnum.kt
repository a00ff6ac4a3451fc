package com.brarerex.user.enum_

/**
 * 微信支付 类型
 */
enum class WxPayActEnum(val type: Int) {

    //  首页 订单 支付
    HOME_ORDER_LIST(1),

    // 订单 详情 主单
    ORDER_DETAIL(2),

    // 订单 详情 附加单
    ORDER_DETAIL_ATTACH(3),

    // 补缴费 附加单
    ORDER_NOT_PAY(4),

    // 订单 支付
    ORDER_LIST(5),

    // 门店订单 预览
    ORDER_PREVIEW_PAY(6),

    // 充电 支付结果
    CHARGE_H5_PAY(7)
}

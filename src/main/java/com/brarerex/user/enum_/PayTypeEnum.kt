/*
 * Maps each payment channel to its integer type code and a Chinese label; the codes are neither
 * contiguous nor in declaration order.
 */
package com.brarerex.user.enum_

enum class PayTypeEnum(val type: Int, val str: String) {
    ALIPAY(13, "支付宝"),
    ALIPAY_NOT_PASSWORD(15, "支付宝免密"),
    WALLET(2, "钱包"),
    WECHAT(32, "微信"),
    CMB_PAY(63,"招商银行"),
    CUP_PAY(52, "银联支付"),
    CUP_UNIONPAY(53, "云闪付无感支付"),
    CUP_BOCOM(54, "银联支付交通银行"),
    ABC_MOBILE_PAY(91, "农行掌银支付"),
    WZ_PAY(33, "微众银行"),
    MINGGUO_PAY(1401, "明果一卡通"),
    ZY_PAY(1101, "正元支付")
}

/*
 * Holds one serializable payment option, with fixed display and routing data plus mutable
 * selection state such as checked, canChecked, needOpenFlag and countInfo.
 */
package com.brarerex.user.entity

import com.brarerex.user.enum_.PayTypeEnum
import kotlinx.serialization.Serializable

/**
 * method defaults to the type code of PayTypeEnum.ALIPAY when no value is given.
 */
@Serializable
data class PayChannelRoute(
    val defaultFlag: Boolean = false,
    val link: String = "",
    val logoUrl: String = "",
    val discountPrice: String = "-1",
    val marketingLabelList: List<String> = emptyList(),
    val method: Int = PayTypeEnum.ALIPAY.type,
    val methodName: String = "",
    var needOpenFlag: Boolean = false,
    val remark: String = "",
    val sceneList: List<Int> = emptyList(),
    val sort: Int = 0,
    val outVoucherId: String = "",
    var countInfo: String = "",
    var checked: Boolean = false,
    var canChecked: Boolean = true
) {
    /**
     * copy() also calls the constructor, so copy(checked = true) still ends with checked equal to
     * defaultFlag.
     */
    init {
        // the initial selection always follows defaultFlag, whatever was passed for checked
        checked=defaultFlag
    }
}

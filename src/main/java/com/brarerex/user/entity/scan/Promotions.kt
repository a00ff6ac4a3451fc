/*
 * Holds one promotion's prices, availability, usage flag, sort rank and item lists, and can be
 * serialized with kotlinx.serialization or passed between Android components as a Parcelable. On
 * construction, the sort value given by the caller is replaced with a rank derived from
 * promotionType.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Promotions(
    val promotionType: Int = 0,
    val originPrice: String = "",
    val discountPrice: String = "",
    val realPrice: String = "",
    val isAvailable: Boolean = false,
    var isUsed: Boolean = false,
    var sort : Int = 0,
    val participateList: List<PromotionsItem> = emptyList(),
    val options: MutableList<PromotionsItem> = mutableListOf(),
    var remark : String = ""
) : Parcelable {

    init {
        // 排序值由优惠类型决定，覆盖传入的 sort
        sort = when (promotionType) {
            // For example, type 45 ranks first with 0 and type 7 gets 5. A type not listed keeps
            // its own number, so type 3 sorts as 3.
            45 -> {
                0
            }
            7 -> {
                5
            }
            4 -> {
                7
            }
            6 -> {
                4
            }
            8 -> {
                6
            }
            else -> promotionType
        }
    }

}

/*
 * Pairs a goods category code with a drawable resource; WASH, code "00", is the only entry.
 */
package com.brarerex.user.enum_

import com.brarerex.user.R

enum class GoodsImgEnum(val category: String, val imgRes: Int) {
    WASH("00", R.mipmap.ic_classify_washing_not)
}

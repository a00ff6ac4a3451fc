/*
 * Gives each mall shop kind its integer shop type code.
 */
package com.brarerex.user.enum_

enum class HomeMallShopTypeEnum(val shopType: Int) {
    TAO_BAO(10),
    TIAN_MAO(11),
    TAO_TE(12),
}

/*
 * Pairs each device kind with a Chinese label and a mipmap icon resource for display.
 */
package com.brarerex.user.enum_

import com.brarerex.user.R

enum class DeviceTypeEnum(val typeName: String, val imgRes: Int) {
    WASH_DRYER("洗烘", R.mipmap.ic_home_wash_2),
    WATER("饮水",R.mipmap.ic_home_water),
    SHOWER("淋浴",R.mipmap.ic_home_shower_2),
    HAIR("吹风机",R.mipmap.ic_home_hair_2),
    CHARGE("充电桩",R.mipmap.ic_home_charging_2)
}

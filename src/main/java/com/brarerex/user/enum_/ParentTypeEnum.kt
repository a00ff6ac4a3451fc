/*
 * Maps each top-level device category to its id string and its Chinese name.
 */
package com.brarerex.user.enum_

/**
 * 设备一级分类
 */
enum class ParentTypeEnum(val typeId: String, val deviceName: String) {

    WASH("c9892cb4-bd78-40f6-83c2-ba73383b090a", "洗衣机"),

    SHOE("ef5b8f13-36ec-44fb-8179-38627abd9be0", "洗鞋机"),

    DRYER("4a245cde-538b-47d8-aa35-dd4a28c0e901", "烘干机"),

    HAIR("4eeb1b0a-d006-49cc-bf17-73c20599057b", "吹风机"),

    WATER("4eeb1b0a-d006-49cc-bf17-73c20599057e", "饮水机"),

    CHARGE("4eeb1b0a-d006-49cc-bf17-73c20599057c", "充电桩"),

    /**
     * This id is all digits, unlike the hyphenated ids above, so ids should be compared only as
     * plain strings.
     */
    SHOWER("493075751319372662", "淋浴")

}

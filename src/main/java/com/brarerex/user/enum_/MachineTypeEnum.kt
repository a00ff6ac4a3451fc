/*
 * Maps each machine kind to the category code string used to identify it and a Chinese display
 * label.
 */
package com.brarerex.user.enum_

/**
 * The label is a plain constructor parameter, not a val, so it is not kept; the inherited name
 * property still returns the constant identifier such as "Dryer".
 */
enum class MachineTypeEnum(val categoryCode: String, name: String) {

    Dryer("4a245cde-538b-47d8-aa35-dd4a28c0e901", "烘干机"),

    //吹风机
    HAIR_DRIER("4eeb1b0a-d006-49cc-bf17-73c20599057b", "吹风机"),

    //充电桩
    CHARGING_PILE("4eeb1b0a-d006-49cc-bf17-73c20599057c", "充电桩"),

    //咖啡机
    COFFEE_MACHINE("4eeb1b0a-d006-49cc-bf17-73c20599057d", "咖啡机"),

    //饮水机
    WATER_DISPENSER("4eeb1b0a-d006-49cc-bf17-73c20599057e", "饮水机"),

    //洗衣机
    WASHING_MACHINE("c9892cb4-bd78-40f6-83c2-ba73383b090a", "洗衣机"),

    //洗鞋机
    SHOT_WASHING_MACHINE("ef5b8f13-36ec-44fb-8179-38627abd9be0", "洗鞋机"),

    //淋浴
    SHOWER("493075751319372662", "淋浴"),
    /**
     * Category codes are compared as strings; the last two are numeric strings rather than
     * UUID-form, so they can't be parsed as UUIDs.
     */
    DISPENSER("554724488088912252", "投放器")


}

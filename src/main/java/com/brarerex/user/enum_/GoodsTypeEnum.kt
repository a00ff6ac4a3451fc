/*
 * Maps goods categories between a string category code and a Chinese display name; the codes and
 * names are private file constants that the enum entries pair up.
 */
package com.brarerex.user.enum_

/**
 * Codes are strings, so leading zeros count: "04" and "4" do not match.
 */
private const val WASH_GOODS = "00" //洗衣机
private const val SHOE_GOODS = "01" //洗鞋机
private const val DRYER_GOODS = "02" //烘干机
private const val WATER_GOODS = "04" //饮水机
private const val CHARGE_GOODS = "05" //充电桩
private const val HAIR_GOODS = "03" //吹风机
private const val SHOWER_GOODS = "08" //淋浴
private const val DISPENSER_GOODS = "09" //投放器
/**
 * Consumables take four-digit codes, unlike the two-digit device codes above.
 */
private const val DETERGENT_GOODS = "1001" //洗衣液
private const val DISINFECTANT_GOODS = "1002" //除菌液


private const val WASH = "洗衣机"
private const val SHOE = "洗鞋机"
private const val DRYER = "烘干机"
private const val WATER = "饮水机"
private const val CHARGE = "充电桩"
private const val HAIR = "吹风机"
private const val SHOWER = "淋浴"
private const val DISPENSER = "投放器"
private const val DETERGENT_S = "洗衣液"
private const val DISINFECTANT_S = "除菌液"

/**
 * 商品类型
 */
enum class GoodsTypeEnum(val categoryCode: String, val typeName: String) {
    /**
     * Entries run in ascending code order, 00 to 09 and then 1001 and 1002, even though the
     * constants above list HAIR_GOODS after CHARGE_GOODS.
     */
    WASH_Goods(WASH_GOODS, WASH),
    SHOE_Goods(SHOE_GOODS, SHOE),
    DRYER_Goods(DRYER_GOODS, DRYER),
    HAIR_Goods(HAIR_GOODS, HAIR),
    WATER_Goods(WATER_GOODS, WATER),
    CHARGE_Goods(CHARGE_GOODS, CHARGE),
    SHOWER_Goods(SHOWER_GOODS, SHOWER),
    DISPENSER_Goods(DISPENSER_GOODS, DISPENSER),
    DETERGENT(DETERGENT_GOODS, DETERGENT_S),
    DISINFECTANT(DISINFECTANT_GOODS, DISINFECTANT_S)
}

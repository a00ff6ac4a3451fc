package com.brarerex.user.enum_

//卡类型

enum class CardTypeEnum(val type: Int) {
    //云闪付
    CLOUD_CARD(1),

    //实体卡
    ENTITY_CARD(2)
}

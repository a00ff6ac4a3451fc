/*
 * Pairs a shop's card list with its organization and token coin amount.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardListBean(
    val cardDTOList: MutableList<CardDTO> = ArrayList(),
    val orgId: String = "",
    val orgName: String = "",
    val shopId: String = "",
    val tokenCoinAmount: String = "0"
)

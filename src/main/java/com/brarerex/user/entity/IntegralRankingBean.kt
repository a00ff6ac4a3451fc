/*
 * Serializable ranking entry; defaults let decoding succeed when any key is absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class IntegralRankingBean(
	val account: String = "",
	val integralNum: String = "",
	val ranking: Int = 0
)

/*
 * Serializable record of a trade number, message id and type; absent fields decode as empty
 * strings.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class BalanceOrderCreate(
	val tradeNo: String = "",
	val messageId: String = "",
	val type: String = ""
)

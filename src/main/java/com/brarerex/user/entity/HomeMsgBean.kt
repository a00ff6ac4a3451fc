/*
 * Serializable pairing of a MessageBean and an Order, each defaulting to its own no-argument
 * instance.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, so MessageBean and Order must be
 * serializable too.
 */
@Serializable
data class HomeMsgBean(
    val message: MessageBean = MessageBean(),
    val order: Order = Order()
)

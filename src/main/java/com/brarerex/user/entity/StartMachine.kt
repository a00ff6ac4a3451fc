/*
 * Serializable holder for one OrderDetail, defaulting to a newly constructed OrderDetail.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * The default lets decoding succeed when input omits orderDetail.
 */
@Serializable
data class StartMachine(
    val orderDetail: OrderDetail = OrderDetail(),
)

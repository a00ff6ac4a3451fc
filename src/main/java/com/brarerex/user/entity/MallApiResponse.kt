/*
 * Adapts a serializable mall API reply to BaseResponse, where code 0 means success and the message
 * is the status flag as text.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable
import me.brarerex.jetpackmvvm.network.BaseResponse

@Serializable
data class MallApiResponse<T>(
    val status: Boolean = false,
    val code: Int = -1,
    val timestamp: Long = 0,
    val data: T
): BaseResponse<T>() {
    /**
     * Success depends only on code, not status, so a reply missing code decodes to -1 and counts
     * as failure.
     */
    override fun isSucces(): Boolean = code == 0
    override fun getResponseCode(): Int = code
    override fun getResponseData(): T = data
    override fun getResponseMsg(): String = status.toString()

}

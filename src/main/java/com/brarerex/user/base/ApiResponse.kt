/*
 * Adapts a serialized server reply to the framework's BaseResponse, where a code of 0 means
 * success and msg and t take defaults when absent.
 */
package com.brarerex.user.base

import kotlinx.serialization.Serializable
import me.brarerex.jetpackmvvm.network.BaseResponse

@Serializable
data class ApiResponse<T>(val code: Int, val msg: String = "", val data: T, val t: Long = 0) :
    BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 0
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }


}

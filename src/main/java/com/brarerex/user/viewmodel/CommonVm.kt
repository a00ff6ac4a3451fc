/*
 * Loads an ad for a slot key through the user service and exposes it as LiveData, falling back to
 * an empty AdBean on error.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.parse

class CommonVm : BaseViewModel() {

    /**
     * The liveData block runs once an observer is active, and each call returns a new LiveData
     * with its own request.
     */
    fun getAd(slotKey: String): LiveData<AdBean> = liveData {
        parse(
            {
                userService.getAd(mapOf("slotKey" to slotKey))
            },
            {
                emit(it)
            },
            {
                // Emits a default ad on error
                emit(AdBean())
            }
        )
    }
}

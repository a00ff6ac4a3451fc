/*
 * Gives the web screen two server calls: signUrl pushes its result into a shared LiveData while a
 * dialog shows, and getAd returns a new LiveData per call.
 */
package com.brarerex.user.ui.activity.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class WebViewModel : BaseViewModel() {

  val signUrlLiveData = MutableLiveData<SingUrl>()

  fun signUrl() {
    async(
      { apiService.signUrl(emptyMap()) },
      signUrlLiveData,
      isShowDialog = true
    )
  }

  /**
   * A new liveData is built on each call; its block runs once observed and emits what parse passes
   * to the callback.
   */
  fun getAd(slotKey: String): LiveData<AdBean> = liveData<AdBean> {
    parse({ userService.getAd(mapOf("slotKey" to slotKey)) },
      {
        emit(it)
      }
    )
  }
}

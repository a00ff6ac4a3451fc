/*
 * Holds app-wide observable state: the current user info, which may be null and is seeded from the
 * cache on creation, plus two integer event streams.
 */
package com.brarerex.user.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.brarerex.user.entity.UserInfo
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    var userInfo: UnPeekLiveData<UserInfo> = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()
    init {
        // This only works because userInfo is declared above this block, since Kotlin runs
        // initializers in declaration order.
        userInfo.value = CacheUtil.getUserInfo()
    }
    var appAnimation = EventLiveData<Int>()

    var appColor = EventLiveData<Int>()
}

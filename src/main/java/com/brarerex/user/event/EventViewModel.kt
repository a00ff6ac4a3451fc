package com.brarerex.user.event

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * App-wide events, held by BaseApp's appViewModelProvider.
 */
class EventViewModel : BaseViewModel() {
    /** 1: the order lists reload */
    val orderListRefreshEvent = EventLiveData<Int>()

    /** true: the splash has closed */
    val splashDismissEvent = EventLiveData<Boolean>()

    /** the tab MainActivity switches to */
    val integralFragmentEvent = EventLiveData<Int>()

    /** true: the location is asked again */
    val locationEvent = EventLiveData<Boolean>()

    /** 1: the integral tab shows the sign-in dialog */
    val signInDialogEvent = EventLiveData<Int>()

    /** 1: the avatar or name changed */
    val headUpdateEvent = EventLiveData<Int>()

    /** true: an order was paid */
    val orderListPaySuccess = EventLiveData<Boolean>()

    /** 1: the partner (HZ) order list reloads */
    val hzOrderListRefreshEvent = EventLiveData<Int>()

    /** true: the home screen asks for its dialogs again */
    val homeGetDialogEvent = EventLiveData<Boolean>()
}

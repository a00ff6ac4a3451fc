// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.brarerex.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    /** The request helpers show (message) and hide the screen's loading dialog through these. */
    val loadingChange = UiLoadingChange()

    /** Hides the loading dialog of the screens observing this view model. */
    fun dismissLoading() {
        loadingChange.dismissDialog.value = false
    }

    class UiLoadingChange {
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}

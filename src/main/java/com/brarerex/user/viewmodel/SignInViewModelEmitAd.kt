/*
 * Pushes an AdBean into a LiveData builder scope for observers.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveDataScope
import com.brarerex.user.entity.home.AdBean

suspend fun emitAd(scope: LiveDataScope<AdBean>, it: AdBean) {
    scope.emit(it)
}

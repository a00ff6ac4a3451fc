/*
 * Emits a LadderTaskAward to a LiveData builder scope; suspends until set.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveDataScope
import com.brarerex.user.entity.LadderTaskAward

suspend fun emitTaskPackageReward(
    scope: LiveDataScope<LadderTaskAward>,
    it: LadderTaskAward
) {
    scope.emit(it)
}

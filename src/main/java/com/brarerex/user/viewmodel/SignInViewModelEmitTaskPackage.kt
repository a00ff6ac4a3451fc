/*
 * Pushes a task-package Boolean result into a LiveData builder scope.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveDataScope

suspend fun emitTaskPackage(scope: LiveDataScope<Boolean>, it: Boolean) {
    scope.emit(it)
}

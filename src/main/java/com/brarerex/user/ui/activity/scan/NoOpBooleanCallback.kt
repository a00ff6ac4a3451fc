/*
 * Callback that accepts a nullable Boolean and ignores it.
 */
package com.brarerex.user.ui.activity.scan

/**
 * 空实现
 */
object NoOpBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {}
}

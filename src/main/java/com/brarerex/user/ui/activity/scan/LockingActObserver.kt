/*
 * Wraps a function as a LiveData observer that passes on each JSON value. Equality and hash follow
 * the wrapped function, so any observer adapter holding the same function counts as equal.
 */
package com.brarerex.user.ui.activity.scan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.serialization.json.JsonObject

class LockingActObserver(private val function: (JsonObject?) -> Unit) : Observer<JsonObject?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(json: JsonObject?) {
        function(json)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

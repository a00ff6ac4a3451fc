/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it.
 */
package com.brarerex.user.ui.activity.scan.hair

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HairGoodsSkuNewActObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Exposes the wrapped function, which equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes by the same function that equals compares.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

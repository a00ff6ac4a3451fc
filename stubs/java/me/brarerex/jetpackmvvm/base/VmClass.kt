// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.base

import java.lang.reflect.ParameterizedType
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

/** The view-model class a screen names as type argument of its base class (first such argument found upwards). */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClassOf(screen: Any): Class<VM> {
    var type = screen.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    return BaseViewModel::class.java as Class<VM>
}

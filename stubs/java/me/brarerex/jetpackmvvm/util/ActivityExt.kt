// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(*params))

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), T::class.java).putExtras(*params))

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

/** Puts the pairs into the fragment's arguments. */
fun <T : Fragment> T.putExtras(vararg params: Pair<String, Any?>): T = apply { arguments = bundleOf(*params) }

/** The extra [key] of the activity's intent; missing, it reads as false / 0 / "" / null. */
inline fun <reified T> Activity.intent(key: String): Lazy<T> = lazy { extraOrDefault(intent?.extras?.get(key)) }

/** The argument [key] of the fragment (or its activity's extra); missing, it reads as false / 0 / "" / null. */
inline fun <reified T> Fragment.intent(key: String): Lazy<T> =
    lazy { extraOrDefault(arguments?.get(key) ?: activity?.intent?.extras?.get(key)) }

inline fun <reified T> extraOrDefault(value: Any?): T = (value ?: when (T::class) {
    Boolean::class -> false
    Int::class -> 0
    Long::class -> 0L
    String::class -> ""
    else -> null
}) as T

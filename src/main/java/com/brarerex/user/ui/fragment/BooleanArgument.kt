package com.brarerex.user.ui.fragment

import androidx.fragment.app.Fragment

// Reads a Boolean fragment argument, falling back to false
internal class BooleanArgument(private val fragment: Fragment, private val key: String) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        val value = fragment.arguments?.get(key)
        // A non-Boolean value, such as the string "true", also yields false.
        return if (value is Boolean) value else false
    }
}

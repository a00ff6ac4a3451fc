package com.brarerex.user.ui.activity.scan.dryer

import android.app.Activity

// Yields the string extra stored under key, or "" when it is missing or not a String.
private fun Activity.getStringExtra(key: String) = run {
    when (val any = intent?.extras?.get(key)) {
        is String -> any
        else -> ""
    }
}

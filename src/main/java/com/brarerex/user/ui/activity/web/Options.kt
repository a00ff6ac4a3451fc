/*
 * Carries a user id and a channel code, both defaulting to empty strings.
 */
package com.brarerex.user.ui.activity.web

data class Options(
    val userId: String = "",
    val channelCode: String = ""
)

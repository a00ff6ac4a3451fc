/*
 * Serializable record of one entry's id, info, start and end time strings, status and nested
 * SignInDTO.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a field still decodes, using that default.
 */
@Serializable
data class SignInActList(
    val endTime: String = "",
    val id: String = "",
    val info: String = "",
    val ruleSignInDTO: SignInDTO = SignInDTO(),
    val startTime: String = "",
    val status: Int = 0,
)

/*
 * Carries seven named picture strings as one serializable value.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Fields missing on decode take their defaults.
 */
@Serializable
data class PictureMap(
    val picture_1 : String = "",
    val picture_2 : String = "",
    val picture_3 : String = "",
    val picture_4 : String = "",
    val picture_5 : String = "",
    val picture_6 : String = "",
    val picture_7 : String = "")

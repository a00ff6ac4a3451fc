/*
 * Serializable holder for a PictureMap, which falls back to PictureMap() when the field is absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class IntegralUmpConfig(
    val pictureMap: PictureMap = PictureMap()
)

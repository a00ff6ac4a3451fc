/*
 * Pairs an asset name with its number as strings, each defaulting to empty.
 */
package com.brarerex.user.entity

data class AssetsBean(
    val assetsName:String="",
    val number:String="",
)

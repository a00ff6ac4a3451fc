/*
 * Plain data holder pairing one integer with two strings; unlike the other classes here, it is not
 * serializable.
 */
package com.brarerex.user.entity.home

data class GuideBean(val iv: Int, val tv1: String, val tv2: String)

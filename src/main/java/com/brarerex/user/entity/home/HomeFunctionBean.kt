/*
 * Immutable home function entry holding text, an Int image and a string type, without
 * serialization support.
 */
package com.brarerex.user.entity.home

data class HomeFunctionBean(val text: String = "", val img: Int = 0, val type: String = "")

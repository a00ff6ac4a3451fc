/*
 * Pairs latitude and longitude with a city name and code; no field has a default.
 */
package com.brarerex.user.entity

data class LocationBean(val latitude: Double, val longitude: Double, val city: String, val cityCode: String)

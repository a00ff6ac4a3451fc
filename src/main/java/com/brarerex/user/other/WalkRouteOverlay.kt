package com.brarerex.user.other

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkPath

/**
 * Draws a walking route on the map: a line through the path's steps with start and end markers.
 */
class WalkRouteOverlay(
    context: Context,
    private val map: AMap,
    path: WalkPath?,
    start: LatLonPoint?,
    target: LatLonPoint?
) {
    private val startPoint = start?.let { LatLng(it.latitude, it.longitude) }
    private val targetPoint = target?.let { LatLng(it.latitude, it.longitude) }
    private val points = listOfNotNull(startPoint) +
        path?.steps.orEmpty().flatMap { step -> step.polyline.orEmpty().map { LatLng(it.latitude, it.longitude) } } +
        listOfNotNull(targetPoint)
    private val markers = mutableListOf<Marker>()
    private var line: Polyline? = null

    fun addToMap() {
        listOfNotNull(startPoint, targetPoint).forEach { markers.add(map.addMarker(MarkerOptions().position(it))) }
        line = map.addPolyline(PolylineOptions().addAll(points))
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        line?.remove()
        line = null
    }

    /** Moves the camera so the whole route shows. */
    fun zoomToSpan() {
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
    }
}

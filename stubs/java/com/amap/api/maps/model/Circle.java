// Stand-in for the AMap 3D map (its native engine can't run on the JVM), from this app's calls.
package com.amap.api.maps.model;

/** A circle drawn on the map. */
public class Circle {
}

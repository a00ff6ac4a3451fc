package com.solvinor.xysdk.api;

public interface ILocation {
    /**
     * getType returns one of these three constants. The longitude and latitude are in the
     * coordinate system named by that type.
     */
    public static final int TYPE_CGJ02 = 0;
    public static final int TYPE_WGS84 = 1;
    public static final int TYPE_BAIDU = 2;

    /**
     * get longitude
     */
    double getLongitude();

    /**
     * get Latitude
     */
    double getLatitude();

    /**
     * get location type
     * @return TYPE_CGJ02| TYPE_BAIDU | TYPE_WGS84
     */
    int getType();
}

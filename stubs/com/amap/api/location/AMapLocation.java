// Stand-in for the AMap location SDK: one location result, with its address parts or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No address could be found for the fix. */
    public static final int ERROR_NO_ADDRESS = 4;
    /** No fix: no permission or no provider with a last known location. */
    public static final int ERROR_NO_FIX = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String city;
    private String district;
    private String street;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}

package com.norralin.iotems.entity;

/**
 * A navigation request from the page: the map app ("TENCENT", "BAI_DU" or "GAO_DE") and the
 * destination.
 */
public class MapBean {
    private String mapType;
    private double latitude;
    private double longitude;
    private String address;

    public String getMapType() {
        return mapType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "MapBean{mapType=" + mapType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", address=" + address + "}";
    }
}

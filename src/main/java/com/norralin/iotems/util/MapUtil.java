/*
 * Builds a route-planning deep link for one of three map apps and launches it in that app only;
 * the install checks let a caller pick an app that is present before opening it.
 */
package com.norralin.iotems.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens navigation to a destination in Tencent, Baidu or Gaode maps. A start of 0,0 means the
 * device's own position.
 */
public class MapUtil {
    static final String TENCENT = "com.tencent.map";
    static final String BAIDU = "com.baidu.BaiduMap";
    static final String GAODE = "com.autonavi.minimap";

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, TENCENT);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, BAIDU);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, GAODE);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        // A start of exactly 0,0 leaves out the origin parameters so the map app routes from its
        // current position; e.g. slat=0, slon=0, dname "A B", dlat=39.9, dlon=116.4 ends the link
        // with "&to=A%20B&tocoord=39.9,116.4".
        String uri = "qqmap://map/routeplan?type=drive&referer=" + context.getPackageName()
                + (slat == 0 && slon == 0 ? "" : "&from=" + encode(sname) + "&fromcoord=" + slat + "," + slon)
                + "&to=" + encode(dname) + "&tocoord=" + dlat + "," + dlon;
        open(context, uri, TENCENT);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // coord_type=gcj02 makes Baidu Maps read both points as GCJ-02 coordinates, so callers
        // must pass positions in that system.
        String uri = "baidumap://map/direction?mode=driving&coord_type=gcj02&src=" + context.getPackageName()
                + (slat == 0 && slon == 0 ? "" : "&origin=latlng:" + slat + "," + slon + "|name:" + encode(sname))
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + encode(dname);
        open(context, uri, BAIDU);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + (slat == 0 && slon == 0 ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + encode(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + encode(dname) + "&dev=0&t=0";
        open(context, uri, GAODE);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found for this app,
     * which is reported as not installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String encode(String text) {
        // Null names become empty rather than the text "null"; Uri.encode percent-escapes spaces,
        // "&" and "|" so a name cannot split the query.
        return text == null ? "" : Uri.encode(text);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package keeps any other app from handling the link; when that app is absent
        // startActivity throws ActivityNotFoundException, which is why the install checks exist.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}

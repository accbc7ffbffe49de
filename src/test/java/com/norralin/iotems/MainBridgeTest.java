/*
 * Drives MainActivity under Robolectric and checks its JavaScript bridge from the page's side.
 * Each test starts the screen with Host.startMain, invokes a named bridge method with a JSON
 * argument and a callback id through Host.call, then checks either the synchronous JSON return
 * value or the last script the activity evaluated. Asynchronous answers come back as a dscbN(...)
 * call whose N is the id passed to Host.call, which is why each test numbers its calls 0, 1, 2 and
 * asserts on that prefix. Side effects show up in preferences read through DataHelper and in
 * dialogs caught by Robolectric shadows, and location fixes are injected through the shadow
 * LocationManager.
 */
package com.norralin.iotems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norralin.iotems.util.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainBridgeTest {

    /**
     * Pushes one GPS fix into the shadow LocationManager, so listeners already registered and
     * last-fix lookups made afterwards both see these coordinates; the current time and 10 m
     * accuracy give the fix a plausible age and precision.
     */
    private static void simulateFix(MainActivity activity, double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    @Test
    public void gpsOffOpensLocationSettings() {
        // With GPS off, the activity sends the user to the location settings instead of loading
        // the page, so no URL is loaded at all.
        MainActivity activity = Host.startMain(false);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf((WebView) activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void pageLoadsWithTheBridgeAndBackGoesToThePage() {
        MainActivity activity = Host.startMain(true);
        WebView webView = activity.binding.webView;
        assertEquals("file:///android_asset/h5/index.html", shadowOf(webView).getLastLoadedUrl());
        // Back is handed to the page as a "back" message through window._handleMessageFromNative
        // rather than closing the activity, so isFinishing stays false.
        activity.onBackPressed();
        assertTrue(Host.lastScript(activity).startsWith("window._handleMessageFromNative("));
        assertTrue(Host.lastScript(activity).contains("\"method\":\"back\""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configAndAppVersion() {
        MainActivity activity = Host.startMain(true);
        // asc_init answers twice: synchronously with code 0 and null data, then through callback 0
        // with the config, whose data starts with mode "normal". An unknown method name returns
        // code -1 synchronously.
        assertEquals("{\"code\":0,\"data\":null}", Host.call(activity, "asc_init", "{}", 0));
        assertTrue(Host.lastScript(activity).startsWith("dscb0({\"code\":0,\"data\":{\"mode\":\"normal\""));
        Host.call(activity, "acs_info_appversion", "null", 1);
        // The version is asserted literally here and is also the "same version" case in
        // sameOrMalformedVersionShowsNoDialog.
        assertTrue(Host.lastScript(activity).contains("\"data\":{\"version\":\"2.8.6\"}"));
        assertEquals("{\"code\":-1,\"data\":null}", Host.call(activity, "noSuchMethod", "null", 2));
    }

    @Test
    public void privacyNoticeShowsUntilHidden() {
        MainActivity activity = Host.startMain(true);
        Host.call(activity, "notifyPrivacy", "null", 0);
        // The notice flag comes back as the string "true", not a JSON boolean.
        assertTrue(Host.lastScript(activity).startsWith("dscb0({\"code\":0,\"data\":{\"show\":\"true\"}}"));
        Host.call(activity, "hideNotify", "null", 1);
        Host.call(activity, "notifyPrivacy", "null", 2);
        // After hideNotify, the third request (id 2) gets no callback at all, and the stored
        // showPrivacy value reads "true".
        assertFalse(Host.lastScript(activity).contains("dscb2"));
        assertEquals("true", DataHelper.getStringSF(activity, "showPrivacy"));
    }

    @Test
    public void privacyRefusedAskAgainAndAgreedSendsTheLocation() {
        MainActivity activity = Host.startMain(true);
        Host.call(activity, "showPrivacy", "null", 0);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        // Refusing stores firstLogin as "false", and the next showPrivacy must open a new dialog
        // rather than reuse this one.
        privacy.findViewById(R.id.no_tv).performClick();
        assertEquals("false", DataHelper.getStringSF(activity, "firstLogin"));

        Host.call(activity, "showPrivacy", "null", 1);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != privacy && again.isShowing());
        again.findViewById(R.id.yes_tv).performClick();
        // Agreeing shows an explanation dialog with the permission tips. The fix is injected
        // before its positive button is clicked, so the location sent afterwards carries these
        // coordinates.
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_tips), shadowOf(explanation).getMessage());
        simulateFix(activity, 22.54, 113.95);
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The location goes out asynchronously as a send_Location message, so the test waits for
        // it. The coordinates sit inside a JSON string in that message, which is why their quotes
        // appear escaped in the assertion below.
        Host.waitUntil(() -> Host.lastScript(activity).contains("send_Location"));
        assertEquals("true", DataHelper.getStringSF(activity, "firstLogin"));
        assertTrue(Host.lastScript(activity).contains("{\\\"lat\\\":\\\"22.54\\\",\\\"lng\\\":\\\"113.95\\\"}"));
    }

    @Test
    public void locationAnswersTheBestLastFix() {
        MainActivity activity = Host.startMain(true);
        // The fix is injected before the request, so the answer can come from the last known fix;
        // the coordinates come back as strings.
        simulateFix(activity, 31.23, 121.47);
        Host.call(activity, "acs_location_getlocation", "{}", 0);
        Host.waitUntil(() -> Host.lastScript(activity).startsWith("dscb0("));
        assertTrue(Host.lastScript(activity).contains("{\"lat\":\"31.23\",\"lng\":\"121.47\"}"));
    }

    @Test
    public void locationUpdatesKeepOneListenerUntilTheScreenCloses() {
        MainActivity activity = Host.startMain(true);
        // Setting firstLogin to "true" first makes showPrivacy go straight to location updates.
        // Calling it twice must still leave exactly one registered listener, and destroying the
        // activity must remove it.
        DataHelper.setStringSF(activity, "firstLogin", "true");
        Host.call(activity, "showPrivacy", "null", 0);
        Host.call(activity, "showPrivacy", "null", 1);
        LocationManager manager = activity.getSystemService(LocationManager.class);
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    private static androidx.appcompat.app.AlertDialog checkVersion(MainActivity activity, String version, String force) {
        // Clearing the shadow's dialog record makes getLatestDialog return null when checkVersion
        // opens nothing, which the null assertions in sameOrMalformedVersionShowsNoDialog rely on;
        // without the reset, the previous dialog would be returned.
        ShadowDialog.reset();
        Host.call(activity, "checkVersion", "{\"AndroidOnlineVersion\":\"" + version
                + "\",\"AndroidIsForcedToUpdate\":\"" + force + "\",\"AndroidUpdateInfo\":\"Fixes\"}", 0);
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        MainActivity activity = Host.startMain(true);
        // "2.10.0" must count as newer than 2.8.6, so versions are compared number by number (10 >
        // 8), not as text, where "2.10.0" would sort before "2.8.6". A force flag of "1" hides the
        // negative button, and the dialog stays open after the download button is pressed.
        androidx.appcompat.app.AlertDialog forced = checkVersion(activity, "2.10.0", "1");
        assertEquals("Fixes", ((TextView) forced.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://iot-portal.example/image/APK/eiot.apk", download.getDataString());
        assertTrue(forced.isShowing());

        // For "3" with force "0", 3 > 2 already decides the comparison, and the optional dialog
        // keeps its negative button visible.
        androidx.appcompat.app.AlertDialog optional = checkVersion(activity, "3", "0");
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void sameOrMalformedVersionShowsNoDialog() {
        MainActivity activity = Host.startMain(true);
        assertNull(checkVersion(activity, "2.8.6", "1"));
        // A part that is not a number, as in "2.x.9", yields no dialog rather than an error.
        assertNull(checkVersion(activity, "2.x.9", "1"));
    }

    @Test
    public void downloadAndPrivacyPagesOpenFromThePage() {
        MainActivity activity = Host.startMain(true);
        Host.call(activity, "down_load_package", "null", 0);
        assertEquals("https://iot-portal.example/image/APK/eiot.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        Host.call(activity, "gotoPrivacy", "null", 1);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // gotoPrivacy passes url "2" and gotoAgreement passes "1"; ScreensTest shows
        // PrivacyActivity mapping these to privacy.html and agreement.html.
        assertEquals("2", privacy.getStringExtra("url"));
        Host.call(activity, "gotoAgreement", "null", 2);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}

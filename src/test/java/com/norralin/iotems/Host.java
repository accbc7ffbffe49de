package com.norralin.iotems;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import com.norralin.iotems.dsbridge.DWebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.PrepaymentServer;

/** What the tests need of the host: the server stand-in, and waiting for the app's IO threads. */
final class Host {
    private Host() {
    }

    static PrepaymentServer startServer() throws IOException {
        PrepaymentServer server = new PrepaymentServer();
        server.start(0);
        return server;
    }

    static String address(PrepaymentServer server) {
        return "http://127.0.0.1:" + server.port();
    }

    /** Registers a user straight on the server, as another phone would have. */
    static void register(PrepaymentServer server, String account, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address(server)
                + "/basic/prepayment/user/register").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().close();
    }

    /**
     * Starts the main screen as the device would: the package is signed, the permissions are
     * granted and GPS is on or off.
     */
    static MainActivity startMain(boolean gps) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("308201a2")};
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Calls a native method the way the page's dsbridge.js does, with a callback named dscbN. */
    static String call(MainActivity activity, String method, String data, int callback) {
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf((WebView) activity.binding.webView)
                .getJavascriptInterface("_dsbridge");
        return bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"dscb" + callback + "\"}");
    }

    /** The script the app last ran in the page, "" when none. */
    static String lastScript(MainActivity activity) {
        String script = shadowOf((WebView) activity.binding.webView).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }

    /** Runs the main looper until the condition holds, while the app's requests finish. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Exercises SetIPActivity, the launcher screen where the server address is entered. setUp starts a
 * PrepaymentServer and builds a fresh activity, whose creation already shows the privacy dialog
 * that the last three tests act on. submit types an address and presses next; the address is then
 * checked against the server and, only on success, stored under "IP" before LoginActivity opens.
 * The refusal test swaps in a minimal JDK HttpServer whose body carries success "0" and a chosen
 * errorCode.
 */
package com.norralin.iotems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.norralin.iotems.util.NewsSharedPreference;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import server.PrepaymentServer;

@RunWith(RobolectricTestRunner.class)
public class SetIPActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server and port.
     */
    private PrepaymentServer server;
    private SetIPActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        // Built after the server is up; creating the activity shows the privacy dialog.
        activity = Robolectric.buildActivity(SetIPActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String address) {
        ((EditText) activity.findViewById(R.id.ed_ip)).setText(address);
        activity.findViewById(R.id.ip_next).performClick();
    }

    @Test
    public void launcherShowsAddressFieldAndNextButton() {
        TextView next = activity.findViewById(R.id.ip_next);
        assertTrue(activity.findViewById(R.id.ed_ip).isShown());
        assertEquals(activity.getString(R.string.next), next.getText().toString());
        assertTrue(next.isShown());
    }

    @Test
    public void answeringAddressIsSavedAndOpensLogin() {
        // An address without a scheme is accepted. The test waits for both the LoginActivity start
        // and finishing, since the check completes later, and the stored value is
        // Host.address(server) rather than the typed text.
        submit("127.0.0.1:" + server.port());
        Host.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null && activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Host.address(server), NewsSharedPreference.getString("IP", "", activity));
    }

    @Test
    public void addressWithoutServerShowsRequestFailed() {
        // Port 1 with a scheme gives a failed request: the request-failed toast appears, nothing
        // is stored and no screen is started.
        submit("http://127.0.0.1:1");
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.msg_request_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("", NewsSharedPreference.getString("IP", "", activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusalShowsTheCodesMessageOrTheGenericError() throws Exception {
        for (String code : Arrays.asList("1001", "77")) {
            // Port 0 lets the system pick a free port. Each round gets its own server, which
            // answers every path with HTTP 200 and a refusal body.
            HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            byte[] body = ("{\"success\":\"0\",\"errorCode\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8);
            refusing.createContext("/", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            refusing.start();
            // Resetting the toast record makes the wait below see only this round's toast.
            ShadowToast.reset();
            submit("http://127.0.0.1:" + refusing.getAddress().getPort());
            Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            refusing.stop(0);
            // Code 1001 has its own message; any other code, such as 77, falls back to the generic
            // error text.
            String expected = activity.getString(code.equals("1001") ? R.string.error_1001 : R.string.msg_error);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", NewsSharedPreference.getString("IP", "", activity));
    }

    @Test
    public void clearIconEmptiesTheField() {
        EditText address = activity.findViewById(R.id.ed_ip);
        address.setText("10.0.0.9");
        activity.findViewById(R.id.img_del_ip).performClick();
        assertEquals("", address.getText().toString());
    }

    @Test
    public void privacyTitlesOpenTheirPages() {
        // The privacy dialog shown during creation cannot be cancelled, and its text holds exactly
        // two clickable spans: the first opens PrivacyActivity with url "1", the second with url
        // "2".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView text = dialog.findViewById(R.id.context_tv);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("url"));
        }
    }

    @Test
    public void agreeingStoresItShowsTheDeclarationAndAsksForLocation() {
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        // Agreeing closes the dialog, stores firstOpen "false", shows the permission declaration
        // and requests fine location.
        privacy.findViewById(R.id.yes_tv).performClick();
        assertFalse(privacy.isShowing());
        assertEquals("false", NewsSharedPreference.getString("firstOpen", "", activity));
        AlertDialog declaration = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.main_permission_declare), shadowOf(declaration).getTitle());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The system's answer closes the declaration.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The declaration closes when the permission result arrives; the grant array passed here
        // has two entries.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(declaration.isShowing());

        // With firstOpen now "false", a new SetIPActivity shows no dialog; resetting first keeps
        // the old dialog from being found.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(SetIPActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void decliningShowsTheDialogAgainNextTime() {
        // Declining stores firstOpen "true", so the next launch shows the dialog again.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.no_tv).performClick();
        assertEquals("true", NewsSharedPreference.getString("firstOpen", "", activity));
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(SetIPActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}

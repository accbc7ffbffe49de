/*
 * Covers the secondary screens one by one, each built with Robolectric.buildActivity:
 * PrivacyActivity picking a page from its url extra, SettingActivity with its address and language
 * dialogs, and ErrorActivity's back button. Settings are seeded and read through
 * NewsSharedPreference under the keys "IP", "lang", "token", "username" and "password". The
 * address test also runs a PrepaymentServer from Host.startServer, so that one address answers and
 * another does not.
 */
package com.norralin.iotems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norralin.iotems.util.NewsSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PrepaymentServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Reads the text of a TextView by id; the cast fails if the id names a view of another type.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyScreenShowsTheAgreementOrThePolicy() {
        // url "1" selects agreement.html with the user-info title, and "2" selects privacy.html
        // with the privacy title; both pages are loaded from the app's assets.
        String[][] pages = {{"1", "agreement.html"}, {"2", "privacy.html"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("url", page[0]);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(activity.getString(page[0].equals("1") ? R.string.main_user_info_title
                    : R.string.main_privacy_policy_title), text(activity, R.id.title));
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + page[1], shadowOf(webView).getLastLoadedUrl());
            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void settingsShowTheLanguageAndAddressAndBackOpensLogin() {
        // The stored address is shown as it is; with no stored language, the screen shows English.
        NewsSharedPreference.putString("IP", "http://127.0.0.1:8086", RuntimeEnvironment.getApplication());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("English", text(activity, R.id.language_tv));
        assertEquals("http://127.0.0.1:8086", text(activity, R.id.text_ip));
        activity.findViewById(R.id.setting_back).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the address dialog from its row, types the address and presses confirm, returning the
     * dialog so callers can check whether it stayed open.
     */
    private static Dialog addressDialog(SettingActivity activity, String address) {
        activity.findViewById(R.id.setting_ip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_ip)).setText(address);
        dialog.findViewById(R.id.yes_tv).performClick();
        return dialog;
    }

    @Test
    public void addressDialogSavesAnAnsweringServerAndStaysOpenOtherwise() throws Exception {
        PrepaymentServer server = Host.startServer();
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // Port 1 is expected to refuse connections, so the check fails with the request-failed
            // toast, the dialog stays open and "IP" stays empty; the no button closes the dialog
            // before the next try.
            Dialog failing = addressDialog(activity, "127.0.0.1:1");
            Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.msg_request_fail), ShadowToast.getTextOfLatestToast());
            assertTrue(failing.isShowing());
            assertEquals("", NewsSharedPreference.getString("IP", "", activity));
            failing.findViewById(R.id.no_tv).performClick();

            // Typed without a scheme, the answering address is stored and shown as
            // Host.address(server), and the dialog closes on its own once the check succeeds.
            Dialog answering = addressDialog(activity, "127.0.0.1:" + server.port());
            Host.waitUntil(() -> !answering.isShowing());
            assertEquals(Host.address(server), text(activity, R.id.text_ip));
            assertEquals(Host.address(server), NewsSharedPreference.getString("IP", "", activity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void languageSheetSwitchesAndTheAppAppliesItAtStart() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_lang).performClick();
        // Row 0 of the language sheet selects Chinese and stores "zh-CN"; row 1 selects English
        // and stores "en-US". A LoginActivity built afterwards shows its button text in the chosen
        // language.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("中文", text(activity, R.id.language_tv));
        assertEquals("zh-CN", NewsSharedPreference.getString("lang", "", activity));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", text(login, R.id.login_btn));

        activity.findViewById(R.id.setting_lang).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("en-US", NewsSharedPreference.getString("lang", "", activity));
        assertEquals("Log in", text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.login_btn));

        // Writing "zh-CN" directly and re-running the application's onCreate shows that the
        // language is applied from the stored value at start, not only by the sheet.
        NewsSharedPreference.putString("lang", "zh-CN", activity);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("中文", text(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.language_tv));
    }

    @Test
    public void errorScreenBackClearsTheLoginAndOpensIt() {
        // Back on the error screen leaves the three login keys empty. Reading them with a null
        // default and getting "" shows they are set to empty rather than removed; the screen then
        // opens LoginActivity and finishes.
        for (String key : new String[]{"token", "username", "password"}) {
            NewsSharedPreference.putString(key, "x", RuntimeEnvironment.getApplication());
        }
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        activity.findViewById(R.id.error_back).performClick();
        for (String key : new String[]{"token", "username", "password"}) {
            assertEquals("", NewsSharedPreference.getString(key, null, activity));
        }
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

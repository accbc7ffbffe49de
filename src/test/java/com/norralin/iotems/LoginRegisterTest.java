/*
 * Drives the login and register screens under Robolectric against a local test server started
 * fresh for each test. Tests click real views, then pump the main looper until a toast or a
 * started activity appears, and check what was saved in preferences. The login tests call the
 * private login() directly so the request runs without the unlock dialog in the way.
 */
package com.norralin.iotems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.norralin.iotems.util.NewsSharedPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import server.PrepaymentServer;

/**
 * Robolectric gives each test a fresh application, so saved preferences do not carry over from one
 * test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    private PrepaymentServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        // Saving the server's address under "IP" before any screen is built points the screens'
        // requests at this test's server, whose port is chosen when it starts.
        NewsSharedPreference.putString("IP", Host.address(server), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastAfter(Runnable action) {
        // Clearing first keeps a toast from an earlier step from ending the wait, which pumps the
        // main looper until a toast exists or ten seconds pass.
        ShadowToast.reset();
        action.run();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order and null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Calls login() as the validity check does once time is left or the system is unlocked. */
    private static void loginBehindTheCheck(LoginActivity activity) throws Exception {
        // getDeclaredMethod reaches the private method, so renaming login() makes these tests fail
        // with NoSuchMethodException.
        Method login = LoginActivity.class.getDeclaredMethod("login");
        login.setAccessible(true);
        login.invoke(activity);
    }

    /**
     * Without ticking the agreement box, a login click only shows a toast and opens no dialog.
     */
    @Test
    public void loginNeedsTheAgreementBox() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请先勾选用户协议隐私政策", toastAfter(() -> activity.findViewById(R.id.login_btn).performClick()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * With the box ticked, the click leads to the unlock dialog showing a six-digit code; a wrong
     * secret is refused by toast, the dialog stays open and no screen starts.
     */
    @Test
    public void expiredSystemShowsTheVerifyCodeAndRefusesTheSecret() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.cb_login).performClick();
        activity.findViewById(R.id.login_btn).performClick();
        Host.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_code) != null);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) unlock.findViewById(R.id.tv_code)).getText().toString().matches("\\d{6}"));
        ((EditText) unlock.findViewById(R.id.ed_code)).setText("any-secret");
        String message = toastAfter(() -> unlock.findViewById(R.id.yes_tv).performClick());
        assertTrue(message, message.contains("The unlock secret is not valid"));
        assertTrue(unlock.isShowing());
        assertNull(started(activity));
    }

    /**
     * A registered user gets a token from the server, which must reach the main screen in the
     * intent's "data" JSON and also be saved; the password must be saved, but not as plain text.
     */
    @Test
    public void loginSavesTheUserAndOpensTheMainScreen() throws Exception {
        Host.register(server, "alice", "s3cret");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_user, "alice");
        type(activity, R.id.login_password, "s3cret");
        loginBehindTheCheck(activity);
        // The answer arrives on the request's thread, which stores the name and password after starting the main screen.
        Host.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                && !NewsSharedPreference.getString("password", "", activity).isEmpty());
        Intent main = started(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String token = new JSONObject(main.getStringExtra("data")).getString("token");
        assertEquals(token, NewsSharedPreference.getString("token", "", activity));
        assertEquals("alice", NewsSharedPreference.getString("username", "", activity));
        assertTrue(!NewsSharedPreference.getString("password", "", activity).contains("s3cret"));
    }

    /**
     * A wrong password shows the text for code 1002, starts nothing and leaves no token saved.
     */
    @Test
    public void wrongPasswordShowsItsMessage() throws Exception {
        Host.register(server, "bob", "right");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_user, "bob");
        type(activity, R.id.login_password, "wrong");
        assertEquals(activity.getString(R.string.error_1002), toastAfter(() -> {
            try {
                loginBehindTheCheck(activity);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertNull(started(activity));
        assertEquals("", NewsSharedPreference.getString("token", "", activity));
    }

    /**
     * The eye icon toggles the password between shown and hidden; the links open settings,
     * registration, and PrivacyActivity with "1" for the agreement and "2" for the privacy policy.
     */
    @Test
    public void eyeIconAndLinksOnTheLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.login_password);
        activity.findViewById(R.id.password_show).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        activity.findViewById(R.id.password_show).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        activity.findViewById(R.id.login_set).performClick();
        assertEquals(SettingActivity.class.getName(), started(activity).getComponent().getClassName());
        activity.findViewById(R.id.login_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_user).performClick();
        assertEquals("1", started(activity).getStringExtra("url"));
        activity.findViewById(R.id.tv_privacy).performClick();
        assertEquals("2", started(activity).getStringExtra("url"));
    }

    /**
     * Every form gets "pw1" as its first password, so password2 decides whether the two match.
     */
    private static RegisterActivity registerForm(String account, String phone, String password2) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.register_account, account);
        type(activity, R.id.register_username, "Carol");
        type(activity, R.id.register_email, "carol@example.com");
        type(activity, R.id.register_phone, phone);
        type(activity, R.id.register_password, "pw1");
        type(activity, R.id.register_password2, password2);
        return activity;
    }

    /**
     * Each click reports only the first failing check, so fixing one field at a time shows the
     * order: agreement box, then phone number (five digits rejected, eleven accepted), then
     * matching passwords.
     */
    @Test
    public void registerChecksTheFormBeforeAskingTheServer() {
        RegisterActivity activity = registerForm("carol", "12345", "pw2");
        assertEquals(activity.getString(R.string.msg_privacy), toastAfter(() -> activity.findViewById(R.id.register_btn).performClick()));
        activity.findViewById(R.id.cb_register).performClick();
        assertEquals(activity.getString(R.string.msg_phone), toastAfter(() -> activity.findViewById(R.id.register_btn).performClick()));
        type(activity, R.id.register_phone, "13812345678");
        assertEquals(activity.getString(R.string.msg_password), toastAfter(() -> activity.findViewById(R.id.register_btn).performClick()));
    }

    /**
     * The first form creates "carol" and closes; a second form with the same account and another
     * phone gets the 1001 text and stays open.
     */
    @Test
    public void registerCreatesTheAccountOnceAndGoesBack() {
        RegisterActivity first = registerForm("carol", "13812345678", "pw1");
        first.findViewById(R.id.cb_register).performClick();
        assertEquals(first.getString(R.string.msg_success), toastAfter(() -> first.findViewById(R.id.register_btn).performClick()));
        assertTrue(first.isFinishing());

        RegisterActivity second = registerForm("carol", "15912345678", "pw1");
        second.findViewById(R.id.cb_register).performClick();
        assertEquals(second.getString(R.string.error_1001), toastAfter(() -> second.findViewById(R.id.register_btn).performClick()));
        assertTrue(!second.isFinishing());
    }

    @Test
    public void registerGoesOnAfterTheSpinnerIsClosed() {
        RegisterActivity activity = registerForm("dave", "13812345678", "pw1");
        activity.findViewById(R.id.cb_register).performClick();
        // The user closes the loading dialog before the account check answers.
        assertEquals(activity.getString(R.string.msg_success), toastAfter(() -> {
            activity.findViewById(R.id.register_btn).performClick();
            // Taken right after the click, the latest dialog is the loading one; cancelling it
            // must not stop the request, which still ends in success and closes the screen.
            ShadowDialog.getLatestDialog().cancel();
        }));
        assertTrue(activity.isFinishing());
    }
}

/*
 * Runs the login screen, where a login has to pass an agreement check, a licence check and then
 * the credential request. The agreement checkbox writes "true" or "false" to the "loginShow"
 * preference, and the login button reads that preference back. If it is "true", the button asks
 * the server how much system time remains. A positive value goes straight to login(). Otherwise
 * showDialog() fetches a random code, shows it in an unlock dialog and sends it with the user's
 * secret to the unlock endpoint, which on success also calls login(). login() sends the
 * AES-encrypted credentials, and on success handleUserInfo() stores the token and opens
 * MainActivity. Every URL is built from the "IP" preference.
 */
package com.norralin.iotems;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.util.AesUtil;
import com.norralin.iotems.util.JsonUtils;
import com.norralin.iotems.util.NewsSharedPreference;
import com.android.tu.loadingdialog.LoadingDailog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginActivity extends AppCompatActivity {
    private ImageView login_set, password_icon;
    private EditText login_user, login_password;
    private TextView login_register, login_btn, tv_user, tv_privacy;
    private LoadingDailog dialog;
    /**
     * IP is the server base address read from preferences, and login() reads it again before
     * posting. loginShow is only a snapshot taken at start-up and is used just to choose whether
     * the agreement row is visible.
     */
    private String IP, loginShow;
    private CheckBox cb_login;
    private LinearLayout ll_bom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    /**
     * Tracks the password field's state for the eye icon: 0 means masked (the starting state), 1
     * means shown in clear. Each tap switches between the two.
     */
    private int flag = 0;

    /**
     * findViewById
     * 设置点击监听
     */
    private void initView() {
        // Must run before any listener is set, because every request handler calls show() or
        // dismiss() on the dialog field that this creates.
        createLoading();
        IP = NewsSharedPreference.getString("IP", "", this);
        loginShow = NewsSharedPreference.getString("loginShow", "", this);
        login_set = findViewById(R.id.login_set);
        login_user = findViewById(R.id.login_user);
        login_password = findViewById(R.id.login_password);
        password_icon = findViewById(R.id.password_show);
        login_register = findViewById(R.id.login_register);
        login_btn = findViewById(R.id.login_btn);
        tv_user = findViewById(R.id.tv_user);
        // OR-ing in the underline flag keeps the view's other paint flags.
        tv_user.setPaintFlags(tv_user.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_user.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyActivity.class);
            // PrivacyActivity gets "url" = "1" from this link and "2" from the tv_privacy link.
            intent.putExtra("url", "1");
            startActivity(intent);
        });
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_privacy.setPaintFlags(tv_user.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("url", "2");
            startActivity(intent);
        });
        cb_login = findViewById(R.id.cb_login);
        // Writes the preference straight away, so the login button sees the new state without the
        // screen being restarted.
        cb_login.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                NewsSharedPreference.putString("loginShow", "true", this);
            } else {
                NewsSharedPreference.putString("loginShow", "false", this);
            }
        });
        ll_bom = findViewById(R.id.ll_bom);
        // An unset preference (read as "") or "false" shows the agreement row, and "true" hides
        // it. Any other stored value leaves the visibility set in the layout.
        if (loginShow.equals("false") || loginShow.equals("")) {
            ll_bom.setVisibility(View.VISIBLE);
        } else {
            if (loginShow.equals("true")) {
                ll_bom.setVisibility(View.GONE);
            }
        }
        password_icon.setOnClickListener(v -> {
            if (flag == 0) {
                password_icon.setImageResource(R.drawable.eye_vis);
                login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                flag = 1;
            } else if (flag == 1) {
                password_icon.setImageResource(R.drawable.eye_invis);
                login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                flag = 0;
            }
        });
        login_set.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
            startActivity(intent);
        });
        login_register.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
            startActivity(intent);
        });
        login_btn.setOnClickListener(v -> {
            // Reads the preference rather than the loginShow field. That way a box ticked during
            // this visit counts even though the field still holds the start-up value.
            if (NewsSharedPreference.getString("loginShow", "", this).equals("true")) {
                dialog.show();
                // The reply's "data" is an integer amount of remaining system time. For example,
                // 30 leads to login(), while 0 or any negative value leads to the unlock flow in
                // showDialog().
                RxHttp.get(IP + "/basic/prepayment/system/sysLockTime")
                        .asString()
                        .subscribe(res -> {
                            // RxHttp delivers this callback on the request's thread. That is why
                            // the toasts below are posted with runOnUiThread.
                            dialog.dismiss();
                            Log.d("bxp", "获取系统有效期" + res);
                            JSONObject jsonObject = new JSONObject(res);
                            if (jsonObject.getString("success").equals("1")) {
                                // Parses the same response text a second time, so data holds the
                                // same content as jsonObject.
                                JSONObject data = new JSONObject(res);
                                int r_date = data.getInt("data");
                                //是否有剩余
                                if (r_date > 0) {
                                    login();
                                } else {
                                    showDialog();
                                }
                            } else {
                                // A failure reply carries an errorCode, which JsonUtils.getMeaasge
                                // turns into text. If that text is empty, the generic error
                                // message is shown instead.
                                String error = jsonObject.getString("errorCode");
                                String message = JsonUtils.getMeaasge(this, error);
                                runOnUiThread(() -> {
                                    if (message.equals("")) {
                                        Toast.makeText(this, JsonUtils.getErrorMessage(this), Toast.LENGTH_LONG).show();
                                    } else
                                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                                });
                            }
                        }, throwable -> {
                            // RxJava's lambda subscriber sends this handler both network failures
                            // and exceptions thrown in the success callback. A reply missing
                            // "success" or "data" therefore ends up showing the request-failure
                            // toast too.
                            Log.d("bxp", "请求失败");
                            runOnUiThread(() -> {
                                Toast.makeText(this, JsonUtils.getRequestFailMessage(this), Toast.LENGTH_LONG).show();
                            });
                        });

            } else {
                Toast.makeText(this, "请先勾选用户协议隐私政策", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Starts the unlock flow. The server's random code is shown to the user, and the code together
     * with the text the user types is sent to sysUnLock as key and secret. On success the unlock
     * dialog closes and login() runs.
     */
    private void showDialog() {
        dialog.show();
        RxHttp.get(IP + "/basic/prepayment/system/getSysVerifyCode")
                .asString()
                .subscribe(res -> {
                    dialog.dismiss();
                    Log.d("bxp", "获取随机码" + res);
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.getString("success").equals("1")) {
                        String data = jsonObject.getString("data");
                        runOnUiThread(() -> {
                            // This local Dialog hides the loading-dialog field. Inside these
                            // lambdas, dialog.dismiss() closes the unlock dialog, not the spinner.
                            Dialog dialog = new Dialog(this);
                            View viewA = View.inflate(this, R.layout.unlock_dialog, null);
                            dialog.setContentView(viewA);
                            dialog.show();
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.yuan_sharp);
                            // The window's content is replaced by a second inflation of the same
                            // layout. The views are looked up in this second copy, so the code and
                            // the listeners land on the views actually on screen.
                            View view = View.inflate(this, R.layout.unlock_dialog, null);
                            window.setContentView(view);
                            EditText editText = view.findViewById(R.id.ed_code);
                            TextView tv_yes = view.findViewById(R.id.yes_tv);
                            TextView tv_no = view.findViewById(R.id.no_tv);
                            TextView tv_data = view.findViewById(R.id.tv_code);
                            tv_data.setText(data);
                            tv_no.setOnClickListener(v -> dialog.dismiss());
                            tv_yes.setOnClickListener(v -> {
                                // Puts the code and the typed text into the query string without
                                // URL-encoding them.
                                RxHttp.get(IP + "/basic/prepayment/system/sysUnLock?key=" + data + "&secret=" + editText.getText())
                                        .asString()
                                        .subscribe(res1 -> {
                                            Log.d("bxp", "随机码验证结果" + res1);
                                            JSONObject object = new JSONObject(res1);
                                            if (object.getString("success").equals("1")) {
                                                runOnUiThread(() -> {
                                                    //成功
                                                    dialog.dismiss();
                                                    login();

                                                });
                                            } else {
                                                // On refusal, the server's "errorMsg" text is shown
                                                // and the unlock dialog stays open, so the user can
                                                // try another secret.
                                                runOnUiThread(() -> {
                                                    try {
                                                        Toast.makeText(this, object.getString("errorMsg"), Toast.LENGTH_LONG).show();
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                            }
                                        });
                            });
                        });
                    } else {
                        String error = jsonObject.getString("errorCode");
                        String message = JsonUtils.getMeaasge(this, error);
                        runOnUiThread(() -> {
                            if (message.equals("")) {
                                Toast.makeText(this, JsonUtils.getErrorMessage(this), Toast.LENGTH_LONG).show();
                            } else
                                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        });
                    }
                }, throwable -> {
                    runOnUiThread(() -> {
                        Toast.makeText(this, JsonUtils.getRequestFailMessage(this), Toast.LENGTH_LONG).show();
                    });
                });
    }


    /**
     * Builds the JSON object {"LoginName", "PassWord"} from the two fields and encrypts its text
     * with AesUtil. The encrypted text is posted as the "params" form field, with "source" fixed
     * to "userapp_".
     */
    private void login() {
        IP = NewsSharedPreference.getString("IP", "", this);
        JSONObject loginJson = new JSONObject();
        try {
            loginJson.put("LoginName", login_user.getText().toString());
            loginJson.put("PassWord", login_password.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = loginJson.toString();
        String enData = AesUtil.encrypt(data);
        Map<String, String> params = new HashMap<>();
        params.put("params", enData);
        params.put("source", "userapp_");
        dialog.show();
        RxHttp.postForm(IP + "/basic/prepayment/auth_user/login")
                .addAll(params)
                .asString()
                .subscribe(res -> {
                    // On success, handleUserInfo() runs before the username and digest are saved.
                    // If "data" has no token, its JSONException skips both saves and lands in the
                    // failure handler.
                    dialog.dismiss();
                    Log.d("bxp", "登录结果");
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.getString("success").equals("1")) {
                        handleUserInfo(jsonObject.getString("data"));
                        NewsSharedPreference.putString("username", login_user.getText().toString(), this);
                        // Stores only a digest of the password. For example, name "u" and password
                        // "p" hash the text "u:p" into a 64-character hex string.
                        NewsSharedPreference.putString("password", passwordDigest(login_user.getText().toString(), login_password.getText().toString()), this);

                    } else {
                        String error = jsonObject.getString("errorCode");
                        String message = JsonUtils.getMeaasge(this, error);
                        runOnUiThread(() -> {
                            if (message.equals("")) {
                                Toast.makeText(this, JsonUtils.getErrorMessage(this), Toast.LENGTH_LONG).show();
                            } else
                                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        });
                    }
                }, throwable -> {
                    Log.d("bxp", "登录失败");
                    runOnUiThread(() -> {
                        Toast.makeText(this, JsonUtils.getRequestFailMessage(this), Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    });
                });
    }

    /**
     * 解析登陆成功发送的json
     */
    private void handleUserInfo(String cookie) throws JSONException {
        // Parses the "data" string from the login reply and saves its "token" under the "token"
        // preference. It then starts MainActivity with the whole unparsed string as the "data"
        // extra. This activity is not finished, but back presses here are ignored anyway.
        JSONObject json = new JSONObject(cookie);
        String value = json.getString("token");
        //存储token
        NewsSharedPreference.putString("token", value, this);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("data", cookie);
        startActivity(intent);
    }

    /**
     * The password is kept only as a SHA-256 digest of the login name and the password, never in clear text.
     */
    private static String passwordDigest(String name, String password) throws NoSuchAlgorithmException {
        // Joining the two values with ":" means the same password gives a different digest for
        // each login name.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((name + ":" + password).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // "%02x" writes each byte as two lowercase hex digits and treats negative bytes as
            // unsigned. For example, byte -1 becomes "ff" and 10 becomes "0a", so the 32-byte
            // digest always gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * Creates the single loading dialog shared by all the requests. The user can cancel it by
     * tapping outside or pressing back, and the request keeps running.
     */
    private void createLoading() {
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }

    /**
     * The empty body means the system back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        //重写该方法即可
    }

}

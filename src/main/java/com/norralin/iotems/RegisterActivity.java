/*
 * Runs the registration form. The register button works only while the agreement checkbox is
 * ticked. It then calls verify(), which checks the phone number against a mobile-number pattern
 * and the two password fields against each other, then asks the server whether the account already
 * exists. Only a success reply leads on to register(), which posts the form fields. On success it
 * shows a toast and returns to the previous screen. The server base address comes from the "IP"
 * preference, read once in onCreate.
 */
package com.norralin.iotems;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.util.JsonUtils;
import com.norralin.iotems.util.NewsSharedPreference;
import com.android.tu.loadingdialog.LoadingDailog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class RegisterActivity extends AppCompatActivity {
    private ImageView register_back;
    private EditText register_account, register_username, register_email, register_phone, register_password, register_password2;
    private TextView register_btn, tv_user, tv_privacy;
    private LoadingDailog dialog;
    private CheckBox cb_register;

    //IP地址
    String IP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Read before initView() so that every request built later uses the stored base address.
        IP = NewsSharedPreference.getString("IP", "", this);
        initView();
    }

    /**
     * Mirrors the checkbox and starts as false. Unlike the login screen, this state is not saved
     * to preferences, so each visit starts unticked.
     */
    private Boolean check = false;

    /**
     * findViewById
     * 设置点击监听
     */
    private void initView() {
        createLoading();
        register_back = findViewById(R.id.register_back);
        // The back arrow behaves exactly like the system back button.
        register_back.setOnClickListener(view -> onBackPressed());
        register_account = findViewById(R.id.register_account);
        register_username = findViewById(R.id.register_username);
        register_email = findViewById(R.id.register_email);
        register_phone = findViewById(R.id.register_phone);
        register_password = findViewById(R.id.register_password);
        register_password2 = findViewById(R.id.register_password2);
        register_btn = findViewById(R.id.register_btn);
        register_btn.setOnClickListener(view -> {
            if (check) {
                verify();
            } else {
                Toast.makeText(this, JsonUtils.getPrivacyMessage(this), Toast.LENGTH_LONG).show();
            }
        });
        tv_user = findViewById(R.id.tv_user);
        tv_user.setPaintFlags(tv_user.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_user.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyActivity.class);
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
        cb_register = findViewById(R.id.cb_register);
        cb_register.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                check = true;
            } else {
                check = false;
            }
        });
    }

    /**
     * Posts account, name, password, email and phone as form fields, with the password sent as
     * typed. The email field is not checked anywhere.
     */
    private void register() {
        Map<String, String> params = new HashMap<>();
        params.put("account", register_account.getText().toString());
        params.put("name", register_username.getText().toString());
        params.put("password", register_password.getText().toString());
        params.put("email",register_email.getText().toString());
        params.put("phone", register_phone.getText().toString());
        dialog.show();
        RxHttp.postForm(IP + "/basic/prepayment/user/register")
                .addAll(params)
                .asString()
                .subscribe(res -> {
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.getString("success").equals("1")) {
                        runOnUiThread(() -> {
                            Toast.makeText(this, JsonUtils.getSuccessMessage(this), Toast.LENGTH_SHORT).show();
                            // Closes this screen after a successful registration, returning to the
                            // screen that opened it.
                            onBackPressed();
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
                    // Also reached when the success callback throws, for example on a reply
                    // without "success".
                    Log.d("bxp", "请求失败");
                    runOnUiThread(() -> {
                        Toast.makeText(this, JsonUtils.getRequestFailMessage(this), Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    });
                });
    }

    /**
     * Needs the whole string to be 11 digits: one of the listed three-digit prefixes (13x, most
     * 15x, some 17x, 18x, 145/147, 198/199, 166) followed by 8 more digits. For example,
     * "13812345678" matches, while "12012345678", "+8613812345678" and a number with spaces do
     * not.
     */
    public static boolean isMobile(String str)  {
        Pattern p = Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}"); // 验证手机号
        return p.matcher(str).matches();
    }
    /**
     * Checks run in order: phone pattern, then password match, then the server duplicate check.
     * Two empty password fields count as matching.
     */
    private void verify() {
        if (isMobile(register_phone.getText().toString())) {
            if (register_password.getText().toString().equals(register_password2.getText().toString())) {
                dialog.show();
                // Uri.encode keeps characters such as "&" or spaces in the account name from
                // breaking the query string.
                RxHttp.get(IP + "/basic/prepayment/user/verify?account=" + Uri.encode(register_account.getText().toString()))
                        .asString()
                        .subscribe(res -> {
                            dialog.dismiss();
                            Log.d("bxp", "注册账号验重结果" + res);
                            JSONObject jsonObject = new JSONObject(res);
                            if (jsonObject.getString("success").equals("1")) {
                                // The answer comes on the request's thread; register() shows the loading dialog.
                                runOnUiThread(this::register);
                            } else {
                                // The account-check failure reply is handled the same way as the
                                // other requests: errorCode is mapped to a message, falling back
                                // to the generic error if the message is empty.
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
                            Log.d("bxp", "请求失败");
                            runOnUiThread(() -> {
                                Toast.makeText(this, JsonUtils.getRequestFailMessage(this), Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            });
                        });

            } else {
                Toast.makeText(this, JsonUtils.getPasswordMessage(this), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, JsonUtils.getPhoneErrorMessage(this), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates the same cancellable loading dialog as the login screen, which both verify() and
     * register() show and dismiss.
     */
    private void createLoading() {
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }
}

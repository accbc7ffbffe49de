/*
 * Asks the user for the server base address and checks it by requesting the get_web_name endpoint
 * on that server. Only on a success answer is it stored under "IP" and LoginActivity opened. After
 * wiring the buttons, onCreate runs checkPrivacy. Accepting the privacy dialog leads to getPer,
 * which keeps a declaration dialog up while location permission is requested.
 */
package com.norralin.iotems;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.util.JsonUtils;
import com.norralin.iotems.util.NewsSharedPreference;
import com.android.tu.loadingdialog.LoadingDailog;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SetIPActivity extends AppCompatActivity {

    private EditText ed_ip;
    private ImageView img_del_ip;
    private TextView ip_next;

    /**
     * Loading indicator for the address probe; createLoading builds it before any click handler
     * can show it.
     */
    private LoadingDailog dialog;

    private RxPermissions rxPermissions;
    /**
     * Kept in a field so the permission callback in getPer can dismiss the dialog that showDeclare
     * created.
     */
    private AlertDialog declareAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createLoading();

        rxPermissions = new RxPermissions(this);
        setContentView(R.layout.activity_set_ipactivity);

        ed_ip = findViewById(R.id.ed_ip);

        img_del_ip = findViewById(R.id.img_del_ip);
        ip_next = findViewById(R.id.ip_next);

        img_del_ip.setOnClickListener(view -> {
            ed_ip.setText("");
        });

        ip_next.setOnClickListener(view -> {

            String ip = ed_ip.getText().toString();

            if (!ip.contains("http")) {
                ip = "http://" + ip;
                ed_ip.setText(ip);
            }


            dialog.show();

            String finalIp = ip;

            // The address counts as valid only if this endpoint answers with JSON whose success
            // field is the string "1". The base address, without the endpoint path, is what gets
            // saved.
            RxHttp.get(finalIp + "/basic/prepayment/auth_user/get_web_name")
                    .asString().subscribe(s -> {

                        dialog.dismiss();
                        Log.d("bxp", "请求成功" + s);
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getString("success").equals("1")) {

                            // The only write of "IP" here, so a failed probe never replaces a
                            // stored address.
                            NewsSharedPreference.putString("IP", finalIp, this);

                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            finish();

                        } else {
                            // Maps the server errorCode to text; an empty result falls back to the
                            // generic error message.
                            String message = JsonUtils.getMeaasge(SetIPActivity.this, jsonObject.getString("errorCode"));
                            runOnUiThread(() -> {
                                if (message.equals("")) {
                                    Toast.makeText(SetIPActivity.this, JsonUtils.getErrorMessage(SetIPActivity.this), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(SetIPActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                            });
                        }


                    }, throwable -> {
                        // Network or HTTP failures show the request-failed message and leave the
                        // address unsaved, so the user can edit and retry.
                        Log.d("bxp", "请求失败" + throwable.getMessage());
                        runOnUiThread(() -> {
                            Toast.makeText(SetIPActivity.this, JsonUtils.getRequestFailMessage(SetIPActivity.this), Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        });
                    });

        });


        checkPrivacy();
    }


    private void createLoading() {
        // Back press or an outside tap hides this dialog while a probe is pending, but nothing
        // here cancels the request, so its callbacks still run.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }



    /**
     * 检查隐私权
     */
    private void checkPrivacy() {
        // Any stored value other than "" or "true" skips the dialog. Since decline writes "true",
        // the dialog keeps returning until the user accepts.
        String firstOpen = NewsSharedPreference.getString("firstOpen", "", this);
        if (firstOpen.equals("")) {
            showPrivacy();
        } else if (firstOpen.equals("true")) {
            showPrivacy();
        }
    }

    /**
     * 获取定位权限
     */
    private void getPer() {

        // The declaration is not cancelable, so it stays until the request below emits. It is
        // dismissed whatever the outcome, because the granted flag b is never read.
        showDeclare();

        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(b -> {

                    declareAlertDialog.dismiss();
                });
    }

    private void showDeclare() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.main_permission_declare));
        builder.setMessage(R.string.permission_tips);
        declareAlertDialog = builder.create();
        declareAlertDialog.setCancelable(false);
        declareAlertDialog.show();
        declareAlertDialog.getWindow().setGravity(Gravity.TOP);
    }

    private void showPrivacy() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.privacy_dialog, null);

        TextView contextTv = view.findViewById(R.id.context_tv);
        TextView yesTv = view.findViewById(R.id.yes_tv);
        TextView noTv = view.findViewById(R.id.no_tv);
        AlertDialog alertDialog = builder.create();
        // Not cancelable: only the yes or no buttons close it, and each records the choice in
        // firstOpen.
        alertDialog.setCancelable(false);
        alertDialog.show();
        yesTv.setOnClickListener(v -> {
            alertDialog.dismiss();
            // "false" stops checkPrivacy from showing the dialog again; this is the only path that
            // requests location permission.
            NewsSharedPreference.putString("firstOpen", "false", this);
            getPer();
        });

        noTv.setOnClickListener(v -> {
            alertDialog.dismiss();
            NewsSharedPreference.putString("firstOpen", "true", this);
        });

        Window window = alertDialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = 700;
            window.setAttributes(lp);

            window.setContentView(view);
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            window.setBackgroundDrawableResource(R.drawable.yuan_sharp);
        }
        String text = this.getResources().getString(R.string.privacy_tips);
        SpannableString spannableString = new SpannableString(text);
        //设置点击的内容和点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SetIPActivity.this, PrivacyActivity.class);
                // Covers the user-info title and opens PrivacyActivity with url extra "1"; the
                // second span does the same with "2" for the privacy policy title.
                intent.putExtra("url", "1");
                startActivity(intent);
            }
        };

        //设置点击的内容和点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SetIPActivity.this, PrivacyActivity.class);
                intent.putExtra("url", "2");
                startActivity(intent);
            }
        };
        String main_user_info_title = getString(R.string.main_user_info_title);
        String main_privacy_policy_title = getString(R.string.main_privacy_policy_title);

        // Both titles must occur in privacy_tips, else indexOf gives -1 and setSpan gets a
        // negative start. Only the first occurrence is linked, e.g. a 6-character title at index
        // 12 spans 12 to 18.
        int start1 = text.indexOf(main_user_info_title);
        int end1 = start1 + main_user_info_title.length();

        spannableString.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int start2 = text.indexOf(main_privacy_policy_title);
        int end2 = start2 + main_privacy_policy_title.length();

        spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //将后续添加的ClickableSpan对象点击时的背景色设置为透明色，使其不显示背景色。
        contextTv.setHighlightColor(Color.TRANSPARENT);

        //开始响应点击事件
        contextTv.setMovementMethod(LinkMovementMethod.getInstance());

        // LinkMovementMethod, set just above, is what lets the ClickableSpans receive taps;
        // without it the text shows but does nothing.
        contextTv.setText(spannableString);

    }
}

/*
 * Settings screen showing the current language and stored server address and letting the user
 * change either. Changing the address opens a dialog that probes get_web_name like the first-run
 * address screen. Only a success answer updates the "IP" preference and the label. The language
 * sheet stores a tag under "lang" and applies the matching Locale through MultiLanguageUtils.
 */
package com.norralin.iotems;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.util.JsonUtils;
import com.norralin.iotems.util.MultiLanguageUtils;
import com.norralin.iotems.util.NewsSharedPreference;
import com.android.tu.loadingdialog.LoadingDailog;

import java.util.Locale;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SettingActivity extends AppCompatActivity {


    private RelativeLayout setting_lang;
    private RelativeLayout setting_ip;
    private ImageView setting_back;
    private TextView text_ip;
    private TextView languageTv;
    private PromptDialog promptDialog;

    private LoadingDailog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        createLoading();

        //获取语言
        String lang = MultiLanguageUtils.getAppLocale(this).getLanguage();

        // The label follows the current app locale: only language code "en" shows English, and
        // every other language shows Chinese.
        languageTv = findViewById(R.id.language_tv);

        if ("en".equals(lang)) {
            languageTv.setText("English");
        } else {
            languageTv.setText("中文");
        }

        promptDialog = new PromptDialog(this);

        setting_ip = findViewById(R.id.setting_ip);
        text_ip = findViewById(R.id.text_ip);
        // Empty when no address has been saved yet.
        String ip = NewsSharedPreference.getString("IP", "", this);
        text_ip.setText(ip);

        setting_lang = findViewById(R.id.setting_lang);
        setting_lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLanguage();

            }
        });

        setting_back = findViewById(R.id.setting_back);

        // Each tap builds a new dialog. Cancel just closes it, while confirm probes the edited
        // address.
        setting_ip.setOnClickListener(v -> {


            Dialog dialog = new Dialog(SettingActivity.this);

            dialog.setContentView(View.inflate(this, R.layout.ip_dialog, null));
            dialog.show();


            Window window = dialog.getWindow();

            window.setBackgroundDrawableResource(R.drawable.yuan_sharp);


            // This second inflation replaces the content set above; every view looked up below,
            // and so every listener, belongs to this instance.
            View view = View.inflate(this, R.layout.ip_dialog, null);


            window.setContentView(view);


            EditText text = view.findViewById(R.id.ed_ip);
            // Prefilled from the label, which always holds the last address saved successfully.
            text.setText(text_ip.getText());
            ImageView delIp = view.findViewById(R.id.img_del_ip);
            TextView yesTv = view.findViewById(R.id.yes_tv);
            TextView noTv = view.findViewById(R.id.no_tv);

            delIp.setOnClickListener(v1 -> {
                text.setText("");
            });
            noTv.setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            yesTv.setOnClickListener(v1 -> {

                String ip1 = text.getText().toString();

                if (!ip1.contains("http")) {
                    ip1 = "http://" + ip1;
                    text.setText(ip1);
                }

                loadingDialog.show();


                String finalIp = ip1;
                RxHttp.get(finalIp + "/basic/prepayment/auth_user/get_web_name")
                        .asString().subscribe(s -> {

                            loadingDialog.dismiss();
                            Log.d("bxp", "设置IP结果" + s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("success").equals("1")) {

                                // On success the preference, the label and the dialog change
                                // together. On an error answer the dialog stays open with the
                                // edited text.
                                NewsSharedPreference.putString("IP", finalIp, this);
                                runOnUiThread(() -> {
                                    text_ip.setText(finalIp);
                                    dialog.dismiss();
                                });
                            } else {
                                // An empty mapped message falls back to the generic error text.
                                String message = JsonUtils.getMeaasge(this, jsonObject.getString("errorCode"));
                                runOnUiThread(() -> {
                                    if (message.equals("")) {
                                        Toast.makeText(SettingActivity.this, JsonUtils.getErrorMessage(SettingActivity.this), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(SettingActivity.this, message, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }


                        }, throwable -> {
                            // Failure keeps the old address stored and the dialog open for a
                            // retry.
                            runOnUiThread(() -> {
                                Toast.makeText(SettingActivity.this, JsonUtils.getRequestFailMessage(SettingActivity.this), Toast.LENGTH_LONG).show();
                                loadingDialog.dismiss();
                            });
                        });

            });
        });

        // Back does not simply pop the stack: it starts a new LoginActivity and finishes this
        // screen.
        setting_back.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }

    /**
     * Bottom sheet with an empty title, a Cancel button whose null listener only closes it, and
     * two language choices. Each choice updates the label, stores "zh-CN" or "en-US" under "lang"
     * and applies the matching Locale.
     */
    private void selectLanguage() {


        PromptButton cancel = new PromptButton(getString(R.string.cancel), null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true, cancel,
                new PromptButton("中文", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {

                        languageTv.setText("中文");
                        NewsSharedPreference.putString("lang", "zh-CN", SettingActivity.this);
                        Locale locale = new Locale("zh", "CN");
                        MultiLanguageUtils.setAppLanguage(SettingActivity.this, locale);
                    }
                }), new PromptButton("English", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        languageTv.setText("English");
                        NewsSharedPreference.putString("lang","en-US",SettingActivity.this);
                        //设置应用语言
                        Locale locale = new Locale("en", "US");
                        MultiLanguageUtils.setAppLanguage(SettingActivity.this, locale);
                    }
                }));
    }

    /**
     * Same cancelable loading dialog as the address screen, built in onCreate before the IP dialog
     * can show it.
     */
    private void createLoading() {
        loadingDialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }

}

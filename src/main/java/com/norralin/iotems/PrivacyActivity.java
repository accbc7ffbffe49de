/*
 * Shows one of two HTML pages bundled in assets, with a matching title picked by the "url" extra,
 * and closes on the back button.
 */
package com.norralin.iotems;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.databinding.ActivityPrivacyBinding;

/**
 * Shows the user agreement ("url" = "1") or the privacy policy ("2"), both shipped in assets.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyBinding binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Comparing from the literal side copes with a missing extra: null, "2" or any other value
        // falls through to the privacy policy.
        if ("1".equals(getIntent().getStringExtra("url"))) {
            binding.title.setText(R.string.main_user_info_title);
            binding.webView.loadUrl("file:///android_asset/agreement.html");
        } else {
            binding.title.setText(R.string.main_privacy_policy_title);
            binding.webView.loadUrl("file:///android_asset/privacy.html");
        }
        binding.back.setOnClickListener(v -> finish());
    }
}

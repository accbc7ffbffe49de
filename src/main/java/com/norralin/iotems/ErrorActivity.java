/*
 * Shows an error screen whose back arrow wipes the saved session and returns to LoginActivity. The
 * token, username and password preferences are overwritten with empty strings, so later reads see
 * "" rather than a missing key, and finish() removes this screen from the back stack.
 */
package com.norralin.iotems;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norralin.iotems.util.NewsSharedPreference;

public class ErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ImageView imageView=findViewById(R.id.error_back);
        imageView.setOnClickListener(v -> {
            NewsSharedPreference.putString("token","",this);
            NewsSharedPreference.putString("username","",this);
            NewsSharedPreference.putString("password","",this);
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
            finish();
        });
    }
}

package com.rallemex.insta.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.tele.shop.R;

/**
 * Launcher. A signed-in user goes straight to MainActivity; otherwise the login graph is shown.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("app_storage", MODE_PRIVATE).getBoolean("login", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
    }
}

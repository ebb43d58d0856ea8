/*
 * Shows one error text in the activity_error layout, taken from the launching intent's "message"
 * string extra. When the intent, its extras or that key are missing, it shows an empty string.
 */
package com.rallemex.insta.shop;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.tele.shop.R;

public class ErrorActivity extends AppCompatActivity {
    public String message = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        if (getIntent() != null && getIntent().getExtras() != null)
            message = getIntent().getExtras().getString("message", "");

        TextView tvMsg = findViewById(R.id.text_error);
        tvMsg.setText(message);

    }
}

/*
 * Handles the login response on the code-entry screen. On a true result it stores the token, user
 * name and id in the "app_storage" preferences, sets login to true and replaces the current screen
 * with MainActivity. A false result flag shows the server message instead.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.model.login.LoginModel;

public final class LoginSuccessListener implements Response.Listener<LoginModel> {
    public final EnterCodePresenter presenter;

    public LoginSuccessListener(EnterCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(LoginModel object) {
        LoginModel result = (LoginModel) object;
        // loading is cleared first, so the flag is reset whatever the outcome.
        presenter.loading = false;
        presenter.m(77);
        // A null result only clears loading. Nothing is shown and there is no navigation.
        if (result != null) {
            // A null getResult counts as a failure and shows the message.
            if (result.getResult() != null && result.getResult()) {
                // Each value is written with its own apply. The "id" stored here is the value
                // other screens compare against to find the current user.
                SharedPreferences preferences = presenter.context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
                String token = result.getToken();
                preferences.edit().putString("token", token).apply();
                String userName = result.getUserName();
                preferences.edit().putString("user", userName).apply();
                String id = result.getId();
                preferences.edit().putString("id", id).apply();
                preferences.edit().putBoolean("login", true).apply();
                // The cast below requires presenter.context to be an AppCompatActivity, and finish
                // removes the code screen from the back stack.
                presenter.context.startActivity(new Intent(presenter.context, MainActivity.class));
                ((androidx.appcompat.app.AppCompatActivity) presenter.context).finish();
            } else {
                BindingAdapters.showSnackbar(presenter.view, result.getMessage(), 0);
            }
        }
    }
}

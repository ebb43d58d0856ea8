/*
 * Clears the notifications model's loading flag when the user request fails. The error itself is
 * neither shown nor kept.
 */
package app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UserLoadErrorListener implements Response.ErrorListener {
    public final NotificationsViewModel presenter;

    public UserLoadErrorListener(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        presenter.loading = false;
        presenter.m(100);
    }
}

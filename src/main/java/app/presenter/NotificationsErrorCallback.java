/*
 * Volley error listener for notification loads: it clears fetching and reattaches the paginator,
 * and shows no error message.
 */
package app.presenter;

public final class NotificationsErrorCallback implements com.android.volley.Response.ErrorListener {
    public final NotificationsViewModel viewModel;

    public NotificationsErrorCallback(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        NotificationsViewModel viewModel = this.viewModel;
        viewModel.fetching = false;
        viewModel.m(80);
        viewModel.paginator.attach();
    }
}

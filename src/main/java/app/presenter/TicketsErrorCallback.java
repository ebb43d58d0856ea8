/*
 * Volley error listener for ticket loads: it shows the err string as a toast and clears the
 * refreshing flag.
 */
package app.presenter;

import android.content.Context;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class TicketsErrorCallback implements com.android.volley.Response.ErrorListener {
    public final TicketsViewModel viewModel;

    public TicketsErrorCallback(TicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        TicketsViewModel viewModel = this.viewModel;
        Context context = viewModel.context;
        BindingAdapters.showToast(context, context.getString(R.string.err));
        // Only refreshing is reset here, and fetching keeps its value.
        viewModel.refreshing = false;
        viewModel.m(74);
    }
}

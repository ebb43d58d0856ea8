/*
 * Error listener for a ReactionPresenter request. It clears loading, calls m(81) and shows the
 * generic err string with code 2.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class AutoReactionErrorCallback implements com.android.volley.Response.ErrorListener {
    public final ReactionPresenter reactionPresenter;

    public AutoReactionErrorCallback(ReactionPresenter reactionPresenter) {
        this.reactionPresenter = reactionPresenter;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        reactionPresenter.loading = false;
        reactionPresenter.m(81);
        // The error itself is not inspected, so network and server failures look the same to the
        // user.
        BindingAdapters.showSnackbar(reactionPresenter.rootView, reactionPresenter.context.getString(R.string.err), 2);
    }
}

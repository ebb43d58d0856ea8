/*
 * Error listener for a ReactionPresenter delete request. It holds only the presenter and writes
 * its loading flag and snackbar.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class AutoReactionDeleteErrorListener implements com.android.volley.Response.ErrorListener {
    public final ReactionPresenter reactionPresenter;

    public AutoReactionDeleteErrorListener(ReactionPresenter reactionPresenter2) {
        this.reactionPresenter = reactionPresenter2;
    }

    /**
     * Same body as ReactionErrorCallback and ReactionShopErrorCallback: clear loading, then show the
     * generic error string with code 2.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        // The VolleyError is not read, so every failure shows the same err string, whatever its
        // cause.
        BindingAdapters.showSnackbar(reactionPresenter2.rootView, reactionPresenter2.context.getString(R.string.err), 2);
    }
}

package app.presenter;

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
        b.r.v.c_2.B0(reactionPresenter.rootView, reactionPresenter.context.getString(R.string.err), 2);
    }
}

package app.presenter;

import com.rallemex.tele.shop.R;

public final class ReactionFailCallback implements c.b.c.p.a_2 {
    public final ReactionPresenter reactionPresenter;

    public ReactionFailCallback(ReactionPresenter reactionPresenter2) {
        this.reactionPresenter = reactionPresenter2;
    }

    /**
     * Same body as ReactionErrorCallback and ShopErrorCallback: clear loading, then show the
     * generic error string with code 2.
     */
    @Override
    public final void a(c.b.c.u error) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        b.r.v.c_2.B0(reactionPresenter2.rootView, reactionPresenter2.context.getString(R.string.err), 2);
    }
}

package app.presenter;

import com.rallemex.insta.shop.api.model.auto.autoReaction.GetAutoReactionList;

import c.b.c.p.b_2;

public final class ReactionListLoadedListener implements b_2 {
    public final ReactionPresenter presenter;

    public ReactionListLoadedListener(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object object) {
        GetAutoReactionList reactionList = (GetAutoReactionList) object;
        // loading is cleared even when the result is null.
        presenter.loading = false;
        presenter.m(81);
        if (reactionList != null) {
            // reactionData is replaced as a whole, not merged, and only for a non-null result.
            presenter.reactionStore.reactionData = reactionList.getReactionData();
            presenter.m(52);
        }
    }
}

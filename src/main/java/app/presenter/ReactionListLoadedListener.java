/*
 * Handles the auto-reaction list response. It always clears loading, then, for a non-null
 * response, stores the response's reaction data in the presenter's reactionStore.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.auto.autoReaction.GetAutoReactionList;

import com.android.volley.Response;

public final class ReactionListLoadedListener implements Response.Listener<GetAutoReactionList> {
    public final ReactionPresenter presenter;

    public ReactionListLoadedListener(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(GetAutoReactionList object) {
        GetAutoReactionList reactionList = (GetAutoReactionList) object;
        // loading is cleared before the null check, so a null response still ends the busy state.
        presenter.loading = false;
        presenter.m(81);
        if (reactionList != null) {
            // items is replaced as a whole, not merged, and only for a non-null result.
            presenter.reactionStore.items = reactionList.getReactionData();
            presenter.m(52);
        }
    }
}

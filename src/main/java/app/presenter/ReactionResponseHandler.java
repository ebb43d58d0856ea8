/*
 * Handles the reaction shop reply for a ReactionPresenter and chains the next request. On success
 * it stores the data, gives the reactions to both the FilterState and the TagState, and resets
 * reactionStore to a new ItemList with an AutoReactionItemListener. It then requests the
 * auto-reaction list, whose reply goes to ReactionListLoadedListener. A failed status shows the
 * message with snackbar code 2 and stops there.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.shop.reaction.Data;
import com.rallemex.insta.shop.api.model.shop.reaction.GetReactionModel;

import app.ui.account.sale.FilterState;
import app.ui.account.sale.ItemList;
import app.util.BindingAdapters;

public final class ReactionResponseHandler implements com.android.volley.Response.Listener<GetReactionModel> {
    public final ReactionPresenter reactionPresenter;

    public ReactionResponseHandler(ReactionPresenter reactionPresenter2) {
        this.reactionPresenter = reactionPresenter2;
    }

    @Override
    public final void onResponse(GetReactionModel obj) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        GetReactionModel getReactionModel = (GetReactionModel) obj;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        // A null reply only clears loading.
        if (getReactionModel != null) {
            if (!getReactionModel.status) {
                BindingAdapters.showSnackbar(reactionPresenter2.rootView, getReactionModel.message, 2);
                return;
            }
            Data data = getReactionModel.data;
            reactionPresenter2.reactionData = data;
            FilterState filterState = reactionPresenter2.reactionSelection;
            // The first reaction becomes the selected keyword ("" when there are none); both tag
            // holders share this same list.
            filterState.tags = data.reactions;
            filterState.keyword = filterState.tags.isEmpty() ? "" : filterState.tags.get(0);
            reactionPresenter2.reactionState.tags = getReactionModel.data.reactions;
            reactionPresenter2.m(69);
            reactionPresenter2.m(102);
            reactionPresenter2.m(115);
            // Loading goes back to true because the list request starts below;
            // ReactionErrorCallback clears it again if that request fails.
            reactionPresenter2.loading = true;
            reactionPresenter2.m(81);
            // Replacing the store drops the earlier items and the old listener, so the listener
            // has to be set again on the new instance.
            reactionPresenter2.reactionStore = null;
            reactionPresenter2.reactionStore = new ItemList<>();
            reactionPresenter2.reactionStore.listener = new AutoReactionItemListener(reactionPresenter2);
            ApiService.init(reactionPresenter2.context).getAutoReactionList(new ReactionListLoadedListener(reactionPresenter2), new ReactionErrorCallback(reactionPresenter2));
        }
    }
}

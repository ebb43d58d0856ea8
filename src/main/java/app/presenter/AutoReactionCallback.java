/*
 * Volley success handler for adding an auto reaction on ReactionPresenter. It clears loading and
 * calls m(81) for any response. A false status shows the message with style 2 and stops. On
 * success it shows feedback, appends the new ReactionData to reactionStore and resets the three
 * filter strings before calling m with 52, 41, 42 and 44.
 */
package app.presenter;

import android.content.Context;

import app.ui.dialog.UrlSheetDialog;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.auto.autoReaction.AddAutoReaction;

public final class AutoReactionCallback implements com.android.volley.Response.Listener<AddAutoReaction> {
    public final ReactionPresenter reactionPresenter;

    public AutoReactionCallback(ReactionPresenter reactionPresenter2) {
        this.reactionPresenter = reactionPresenter2;
    }

    @Override
    public final void onResponse(AddAutoReaction obj) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        AddAutoReaction addAutoReaction = (AddAutoReaction) obj;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        // A null response only clears loading.
        if (addAutoReaction != null) {
            if (!addAutoReaction.getStatus()) {
                BindingAdapters.showSnackbar(reactionPresenter2.rootView, addAutoReaction.getMessage(), 2);
                return;
            }
            // In dialog mode the message appears only in the UrlSheetDialog, together with the bot
            // value, and no snackbar is shown.
            if (addAutoReaction.isDialog()) {
                Context context = reactionPresenter2.context;
                String message = addAutoReaction.getMessage();
                String bot = addAutoReaction.getBot();
                new UrlSheetDialog(context, message, bot).show();
            } else if (addAutoReaction.getMessage() != null && !addAutoReaction.getMessage().isEmpty()) {
                BindingAdapters.showSnackbar(reactionPresenter2.rootView, addAutoReaction.getMessage(), 1);
            }
            // The new rule goes to the end of the stored list.
            reactionPresenter2.reactionStore.items.add(addAutoReaction.getReactionData());
            reactionPresenter2.sortOrder = "";
            reactionPresenter2.priceQuery = "";
            reactionPresenter2.ownerName = "";
            reactionPresenter2.m(52);
            reactionPresenter2.m(41);
            reactionPresenter2.m(42);
            reactionPresenter2.m(44);
        }
    }
}

/*
 * Handles the server's reply to removing a purchased account. It shows the message and closes the
 * loading dialog. When the status is true, it also drops the matching entries from
 * presenter.accounts and posts a RemoveAccountMessage on the default EventBus for other
 * subscribers.
 */
package app.presenter;

import android.content.Context;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import java.util.ArrayList;

import com.android.volley.Response;

public final class PurchasedAccountRemovedListener implements Response.Listener<RemoveAccountMessage> {
    public final PurchasedAccountsPage presenter;

    public PurchasedAccountRemovedListener(PurchasedAccountsPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(RemoveAccountMessage object) {
        RemoveAccountMessage response = (RemoveAccountMessage) object;
        // Snackbar style 1 is used for success and 2 for failure. On failure nothing else changes.
        BindingAdapters.showSnackbar(presenter.view, response.getMessage(), response.getStatus() ? 1 : 2);
        presenter.loadingDialog.dismiss();
        if (response.getStatus()) {
            // applied to the list as a pushed removal is: the account leaves the list
            SocketMessage message = new RemoveAccountMessage(response.data);
            presenter.loadingDialog.dismiss();
            if (!((Object) message instanceof NewAccountMessage)) {
                if ((Object) message instanceof RemoveAccountMessage) {
                    // positionsOf returns the positions in accounts that match the removed data,
                    // and negative positions are skipped.
                    ArrayList<Integer> indices = BindingAdapters.positionsOf(presenter.accounts,
                            ((RemoveAccountMessage) (Object) message).getData());
                    for (int remove : indices) {
                        if (remove >= 0) {
                            // The int argument removes by position, and itemListener.onRemoved
                            // then receives that same position.
                            presenter.accounts.remove(remove);
                            presenter.itemListener.onRemoved(remove);
                            presenter.m(104);
                        }
                    }
                } else {
                    // replace every matching entry with the edited account
                    ArrayList<Integer> indices = BindingAdapters.positionsOf(presenter.accounts, ((EditAccountMessage) message).getData());
                    for (int replace : indices) {
                        if (replace >= 0) {
                            // Each replacement is a fresh AccountItemViewModel, which rebuilds its
                            // offers and starts its own countdown.
                            presenter.accounts.set(replace, new AccountItemViewModel(presenter, ((EditAccountMessage) message).getData(), presenter.context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "")));
                            presenter.itemListener.onAdded(replace);
                            presenter.m(104);
                        }
                    }
                }
            }
            // This is posted after the local list has been updated, so this page's own list
            // already reflects the removal.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RemoveAccountMessage(response.data));
        }
    }
}

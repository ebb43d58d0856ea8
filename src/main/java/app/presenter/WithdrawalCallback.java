/*
 * Volley success handler for a withdrawal on WalletPresenter. On a true status it shows the
 * message with style 1, resets paging, amount, wallet, userInfo and the credit list, and reloads
 * credits from page 0. Otherwise it shows the message with style 2. Either way the sheet collapses
 * and saving is cleared.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.serverMessage.ServerMessageModel;

import java.util.ArrayList;
import java.util.Objects;

public final class WithdrawalCallback implements com.android.volley.Response.Listener<ServerMessageModel> {
    public final WalletPresenter presenter;

    public WithdrawalCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServerMessageModel response) {
        WalletPresenter presenter = this.presenter;
        ServerMessageModel serverMessageModel = (ServerMessageModel) response;
        Objects.requireNonNull(presenter);
        if (serverMessageModel.status) {
            // String concatenation turns a null message into the text "null" instead of throwing.
            BindingAdapters.showSnackbar(presenter.rootView, "" + serverMessageModel.message, 1);
            presenter.paginator.page = 0;
            presenter.amount = "";
            presenter.wallet = null;
            presenter.userInfo = null;
            // Reset before loadCredit(0) so the reload starts from an empty list, because
            // CreditLoader appends to credits and only ever sets endReached to true.
            presenter.endReached = false;
            presenter.credits = null;
            presenter.credits = new ArrayList<>();
            presenter.page = 0;
            presenter.m(60);
            presenter.m(131);
            presenter.loadCredit(0);
        } else {
            BindingAdapters.showSnackbar(presenter.rootView, "" + serverMessageModel.message, 2);
        }
        presenter.sheet.collapse();
        presenter.sheet.expandOnHide = false;
        presenter.saving = false;
        presenter.m(32);
    }
}

/*
 * Handles a successful page of accounts for PurchasedAccountsPage: wraps each account in an
 * AccountItemViewModel, appends it to presenter.accounts, then clears loading and sets empty.
 */
package app.presenter;

import android.content.Context;

import com.rallemex.insta.shop.api.model.account.AccountsModel;

import java.util.List;

import com.android.volley.Response;

public final class AccountsLoadListener implements Response.Listener<List<AccountsModel>> {
    public final PurchasedAccountsPage presenter;

    public AccountsLoadListener(PurchasedAccountsPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(List<AccountsModel> object) {
        List<AccountsModel> accountsModels = (List) object;
        // An empty page adds no items and does not call listHelper.attach.
        if (accountsModels.size() > 0) {
            // The saved id is read once per page and passed to every item built from it.
            String userID = presenter.context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
            for (AccountsModel model : accountsModels) {
                // The presenter itself is passed as each item's callback.
                presenter.accounts.add(new AccountItemViewModel(presenter, model, userID));
            }
            presenter.listHelper.attach();
            presenter.m(6);
        }

        presenter.loading = false;
        // empty is true only when both the list and this response are empty. For example, 5
        // accounts followed by an empty page gives false.
        presenter.empty = presenter.accounts.size() == 0
                && accountsModels.size() == 0;
        presenter.m(4);
        presenter.m(73);
    }
}

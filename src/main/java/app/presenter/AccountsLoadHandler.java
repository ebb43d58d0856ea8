/*
 * Appends one loaded page of accounts to an AccountsForSalePage and updates its loading and empty
 * flags, wrapping each AccountsModel in an AccountItemViewModel.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.account.AccountsModel;

import java.util.List;
import java.util.Objects;

public final class AccountsLoadHandler implements com.android.volley.Response.Listener<List<AccountsModel>> {
    public final AccountsForSalePage accountsViewModel;

    public AccountsLoadHandler(AccountsForSalePage accountsForSalePage) {
        this.accountsViewModel = accountsForSalePage;
    }

    /**
     * The response must be a non-null list. The stored id and scrollListener.attach are only
     * touched when the page has entries.
     */
    @Override
    public final void onResponse(List<AccountsModel> obj) {
        String text;
        AccountsForSalePage accountsForSalePage = this.accountsViewModel;
        List<AccountsModel> list = (List) obj;
        Objects.requireNonNull(accountsForSalePage);
        if (list.size() > 0) {
            // The id is read once per page, defaults to an empty string when absent, and is shared
            // by every item built from this page.
            text = accountsForSalePage.context.getSharedPreferences("app_storage", 0).getString("id", "");
            for (AccountsModel accountsModel : list) {
                accountsForSalePage.accounts.add(new AccountItemViewModel(accountsForSalePage, accountsModel, text));
            }
            accountsForSalePage.scrollListener.attach();
            accountsForSalePage.m(6);
        }
        accountsForSalePage.loading = false;
        // Empty is true only when no accounts were held before and this page is empty too; for
        // example, 20 earlier accounts plus an empty page leaves empty false.
        accountsForSalePage.empty = accountsForSalePage.accounts.size() == 0 && list.size() == 0;
        accountsForSalePage.m(4);
        accountsForSalePage.m(73);
    }
}

/*
 * Volley listener for one page of account offers: it wraps each returned model in an
 * AccountItemViewModel tagged with the stored user id, appends them to the page's items, and then
 * recomputes the loading and empty flags.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.account.AccountsModel;

import java.util.List;
import java.util.Objects;

public final class AccountsLoadedCallback implements com.android.volley.Response.Listener<List<AccountsModel>> {
    public final AccountOfferPage accountPage;

    public AccountsLoadedCallback(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onResponse(List<AccountsModel> response) {
        AccountOfferPage accountPage = this.accountPage;
        List list = (List) response;
        Objects.requireNonNull(accountPage);
        // An empty response adds nothing and does not reattach the scroll listener.
        if (list.size() > 0) {
            // The user id is read from the app_storage preferences under id, defaulting to an
            // empty string when nothing is stored.
            String myId = accountPage.context.getSharedPreferences("app_storage", 0).getString("id", "");
            for (AccountsModel model : (List<AccountsModel>) list) {
                accountPage.items.add(new AccountItemViewModel(accountPage, model, myId));
            }
            accountPage.scrollListener.attach();
            accountPage.m(55);
        }
        accountPage.loading = false;
        boolean empty = true;
        // empty stays true only when both the held items and this response are empty; for example,
        // 0 held items and 0 returned gives true.
        if (accountPage.items.size() != 0 || list.size() != 0) {
            empty = false;
        }
        accountPage.empty = empty;
        accountPage.m(4);
        accountPage.m(73);
    }
}

/*
 * Volley listener for the wallet credit response: it ends fetching, reattaches the paginator and
 * fills wallet and user info only while they are still null. It then hands the response to
 * CreditLoader through an RxJava Observable whose result goes to CreditsLoadedListener.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.credit.GetMyCredit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CreditLoadedCallback implements com.android.volley.Response.Listener<GetMyCredit> {
    public final WalletPresenter presenter;

    public CreditLoadedCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(GetMyCredit response) {
        WalletPresenter presenter = this.presenter;
        GetMyCredit getMyCredit = (GetMyCredit) response;
        presenter.fetching = false;
        presenter.m(75);
        presenter.paginator.attach();
        if (getMyCredit != null && getMyCredit.status) {
            // A wallet that is already set is left untouched by later responses.
            if (presenter.wallet == null) {
                presenter.wallet = getMyCredit.walletModel;
                presenter.m(129);
            }
            if (presenter.userInfo == null) {
                // Both fields are set in one step: userInfo to the server object and
                // selectedUserInfo to that object's cloneMe result.
                presenter.selectedUserInfo = (presenter.userInfo = getMyCredit.userInfo).cloneMe();
                presenter.m(124);
            }
            CreditLoader creditLoader = new CreditLoader(presenter, getMyCredit);
            // Subscribing and observing both use the main thread, so CreditLoader runs on the UI
            // thread; the subscription is held in disposables.
            presenter.disposables.add(io.reactivex.rxjava3.core.Observable.create(creditLoader).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreditsLoadedListener(presenter)));
        }
    }
}

package app.presenter;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ViewBinder implements ObservableOnSubscribe {
    public final AccountOfferPage presenter;

    public ViewBinder(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter target) {
        // Each emission replaces searchWatcher with a listener bound to that target.
        presenter.searchWatcher = new SearchTextForwarder(presenter, target);
    }
}

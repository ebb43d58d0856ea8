package app.presenter;

import java.util.List;

public final class CreditsLoadedListener implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final WalletPresenter walletPresenter;

    public CreditsLoadedListener(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    /**
     * creditsEmpty comes from the wallet's own credits list and is true exactly when that list is
     * empty.
     */
    @Override
    public final void accept(Object obj) {
        WalletPresenter walletPresenter = this.walletPresenter;
        List list = (List) obj;
        walletPresenter.creditsEmpty = walletPresenter.credits.size() == 0;
        walletPresenter.m(45);
        walletPresenter.m(60);
    }
}

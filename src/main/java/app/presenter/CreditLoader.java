package app.presenter;

import com.rallemex.insta.shop.api.model.credit.CreditModel;
import com.rallemex.insta.shop.api.model.credit.GetMyCredit;

import java.util.List;

public final class CreditLoader implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final WalletPresenter walletPresenter;
    public final GetMyCredit getMyCredit;

    public CreditLoader(WalletPresenter walletPresenter, GetMyCredit getMyCredit) {
        this.walletPresenter = walletPresenter;
        this.getMyCredit = getMyCredit;
    }

    /**
     * Appends this page to the wallet's credits and emits the whole list so far, not just the new
     * page, then completes.
     */
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        WalletPresenter walletPresenter = this.walletPresenter;
        GetMyCredit getMyCredit = this.getMyCredit;
        int size = walletPresenter.credits.size();
        for (CreditModel creditModel : getMyCredit.data) {
            walletPresenter.credits.add(new CreditItem(creditModel));
        }
        // nothing new was added: the last page has been reached
        if (size == walletPresenter.credits.size()) {
            // For example, with 20 credits and an empty page the size stays 20, so endReached is set.
            // It is never cleared here.
            walletPresenter.endReached = true;
        }
        List<CreditItem> list = walletPresenter.credits;
        emitter.onNext(list);
        emitter.onComplete();
    }
}

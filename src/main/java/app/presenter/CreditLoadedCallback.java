package app.presenter;

import com.rallemex.insta.shop.api.model.credit.GetMyCredit;

public final class CreditLoadedCallback implements c.b.c.p.b_2 {
    public final WalletPresenter presenter;

    public CreditLoadedCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object response) {
        WalletPresenter presenter = this.presenter;
        GetMyCredit getMyCredit = (GetMyCredit) response;
        presenter.loadingCredit = false;
        presenter.m(75);
        // Attached again before the status check, so even a failed response resumes paging.
        presenter.paginator.attach();
        if (getMyCredit != null && getMyCredit.status) {
            // Wallet and user info are filled only while null. Later pages leave them untouched.
            if (presenter.wallet == null) {
                presenter.wallet = getMyCredit.walletModel;
                presenter.m(129);
            }
            if (presenter.userInfo == null) {
                presenter.selectedUserInfo = (presenter.userInfo = getMyCredit.userInfo).cloneMe();
                presenter.m(124);
            }
            CreditLoader creditLoader = new CreditLoader(presenter, getMyCredit);
            presenter.disposables.c(new d.a.a.f.e.a.b_2<>(creditLoader).f(d.a.a.i.a_2.b).b(d.a.a.a.a.b_2.a()).c(new CreditsLoadedListener(presenter)));
        }
    }
}

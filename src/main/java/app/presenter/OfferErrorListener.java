package app.presenter;

import b.r.v.c_2;
import c.b.c.p.a_2;
import c.b.c.u;
import com.rallemex.tele.shop.R;

/**
 * Error path for the offer sheet.
 */
public final class OfferErrorListener implements a_2 {
    public final AccountOfferPage presenter;

    public OfferErrorListener(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        // Any failure clears submitting, so the sheet accepts another submit.
        presenter.bottomSheetHelper.submitting = false;
        presenter.m(3);
        c_2.B0(presenter.rootView, presenter.context.getString(R.string.err), 2);
    }
}

package app.presenter;

import b.r.v.c_2;
import c.b.c.p.a_2;
import c.b.c.u;

public final class SendSmsErrorListener implements a_2 {
    public final CaptchaPresenter presenter;

    public SendSmsErrorListener(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        // Any failure shows the message and clears captchaLoading so the user can retry.
        c_2.B0(presenter.captchaView, error.getMessage(), 0);
        presenter.captchaLoading = false;
        presenter.m(78);
    }
}

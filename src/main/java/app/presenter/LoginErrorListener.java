package app.presenter;

import b.r.v.c_2;
import c.b.c.p.a_2;
import c.b.c.u;

public final class LoginErrorListener implements a_2 {
    public final EnterCodePresenter presenter;

    public LoginErrorListener(EnterCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        // Clears submitting so the code can be sent again, then shows the error's message.
        presenter.submitting = false;
        presenter.m(77);
        c_2.B0(presenter.view, error.getMessage(), 2);
    }
}

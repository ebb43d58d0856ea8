package app.presenter;

public final class CaptchaResetCallback implements c.b.c.p.a_2 {
    public final CaptchaPresenter captchaModel;

    public CaptchaResetCallback(CaptchaPresenter captchaPresenter) {
        this.captchaModel = captchaPresenter;
    }

    /**
     * A failed captcha fetch drops the old id and image to null; any running countdown timer is
     * left alone.
     */
    @Override
    public final void a(c.b.c.u error) {
        CaptchaPresenter captchaPresenter = this.captchaModel;
        captchaPresenter.captchaId = null;
        captchaPresenter.captchaImage = null;
        captchaPresenter.m(24);
        captchaPresenter.captchaLoaded = false;
        captchaPresenter.m(25);
    }
}

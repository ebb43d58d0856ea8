/*
 * When run, opens a WebPageDialog on the CaptchaPresenter's activity that shows the privacy page,
 * and throws NullPointerException if no presenter was given.
 */
package app.presenter;

import app.ui.dialog.WebPageDialog;

import java.util.Objects;

public final class PrivacyLinkRunnable implements Runnable {
    public final CaptchaPresenter captchaModel;

    public PrivacyLinkRunnable(CaptchaPresenter captchaPresenter) {
        this.captchaModel = captchaPresenter;
    }

    @Override
    public final void run() {
        CaptchaPresenter captchaPresenter = this.captchaModel;
        Objects.requireNonNull(captchaPresenter);
        new WebPageDialog(captchaPresenter.activity, "https://app.example/helper/privacy.html").show();
    }
}

/*
 * Counts down for a CaptchaPresenter and asks it for a fresh captcha when the time runs out; ticks
 * do nothing.
 */
package app.presenter;

import android.os.CountDownTimer;

public class CaptchaCountdownTimer extends CountDownTimer {

    public final CaptchaPresenter presenter;

    public CaptchaCountdownTimer(CaptchaPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // Starts a new captcha request, which sets captchaLoading again.
        presenter.loadCaptcha();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

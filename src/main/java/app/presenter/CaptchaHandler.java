/*
 * Applies a newly fetched captcha to a CaptchaPresenter: it stores the id as text and the image,
 * clears the loading flag, and starts a countdown for the captcha's lifetime in place of any
 * running timer.
 */
package app.presenter;

import android.os.CountDownTimer;

import com.rallemex.insta.shop.api.model.captcha.CaptchaModel;

import java.util.Objects;

public final class CaptchaHandler implements com.android.volley.Response.Listener<CaptchaModel> {
    public final CaptchaPresenter presenter;

    public CaptchaHandler(CaptchaPresenter captchaPresenter) {
        this.presenter = captchaPresenter;
    }

    @Override
    public final void onResponse(CaptchaModel obj) {
        CaptchaPresenter captchaPresenter = this.presenter;
        CaptchaModel captchaModel2 = (CaptchaModel) obj;
        Objects.requireNonNull(captchaPresenter);
        captchaPresenter.captchaId = "" + captchaModel2.getId();
        captchaPresenter.captchaImage = captchaModel2.getCaptchaImage();
        captchaPresenter.m(24);
        captchaPresenter.captchaLoading = false;
        captchaPresenter.m(25);
        // Expire counts seconds, and multiplying by 1000 gives milliseconds, so 60 yields a 60000
        // ms timer that ticks every 1000 ms.
        long longValue = captchaModel2.getExpire();
        CountDownTimer countDownTimer = captchaPresenter.timer;
        // Cancelling first keeps an older countdown from still ticking against the new captcha.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CaptchaCountdownTimer captchaCountdownTimer = new CaptchaCountdownTimer(captchaPresenter, 1000L * longValue, 1000L);
        captchaPresenter.timer = captchaCountdownTimer;
        captchaCountdownTimer.start();
    }
}

/*
 * On a failed captcha request, clears the stored captcha id and image and the loading flag on the
 * CaptchaPresenter, and leaves any running countdown untouched.
 */
package app.presenter;

public final class CaptchaResetCallback implements com.android.volley.Response.ErrorListener {
    public final CaptchaPresenter presenter;

    public CaptchaResetCallback(CaptchaPresenter captchaPresenter) {
        this.presenter = captchaPresenter;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        CaptchaPresenter captchaPresenter = this.presenter;
        captchaPresenter.captchaId = null;
        captchaPresenter.captchaImage = null;
        captchaPresenter.m(24);
        captchaPresenter.captchaLoading = false;
        captchaPresenter.m(25);
    }
}

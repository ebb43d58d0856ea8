/*
 * Holds the captcha screen's state: phone number, captcha code and image, loading flags, and the
 * listeners that bind the form to it. The constructor wires the phone and captcha text watchers
 * and the agree-checkbox listener to this presenter, then starts the first captcha request.
 * loadCaptcha sets captchaLoading and hands the request to ApiService, with CaptchaHandler for
 * results and CaptchaResetCallback for errors.
 */
package app.presenter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.widget.CompoundButton;

import androidx.navigation.NavController;

import com.rallemex.insta.shop.api.model.ApiService;

public class CaptchaPresenter extends androidx.databinding.BaseObservable  {
    public boolean submitEnabled;
    public String phoneNumber = "";
    public String captchaCode = "";
    public String captchaImage = null;
    public String captchaId = null;

    public CountDownTimer timer;
    
    public NavController navController;
    public final Activity activity;
    public android.view.View view;

    public boolean captchaLoading = false;
    public boolean loading = false;

    public TextWatcher phoneWatcher;
    public TextWatcher captchaWatcher;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CaptchaPresenter(Activity activity, NavController navController, android.view.View view) {
        this.activity = activity;
        this.navController = navController;
        this.view = view;
        this.phoneWatcher = new PhoneTextWatcher(this);
        this.captchaWatcher = new CaptchaTextWatcher(this);
        this.checkedChangeListener = new AgreeCheckedListener(this);
        // Called only after every field is set, so the callbacks it creates see a fully built
        // presenter.
        this.loadCaptcha();
    }

    public void loadCaptcha() {
        // Set before the request is sent, so the loading state already holds while it runs.
        captchaLoading = true;
        m(25);

        ApiService api = ApiService.init(activity);
        api.getCaptcha(new CaptchaHandler(this), new CaptchaResetCallback(this));
    }

    /**
     * Only calls loadCaptcha, so both names start the same request.
     */
    public void refreshCaptcha() {
        loadCaptcha();
    }
}

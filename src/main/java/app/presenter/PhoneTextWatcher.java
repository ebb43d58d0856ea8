/*
 * Copies the phone number field into CaptchaPresenter.phoneNumber on every edit.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the phone number field.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final CaptchaPresenter presenter;

    public PhoneTextWatcher(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Stored as typed, without formatting or validation, and no change notification follows.
        presenter.phoneNumber = text.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}

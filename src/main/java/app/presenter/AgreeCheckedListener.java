package app.presenter;

import android.widget.CompoundButton;

public final class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptchaPresenter presenter;

    public AgreeCheckedListener(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Copies the switch state into submitEnabled on every change, including changes made in code.
        presenter.submitEnabled = checked;
        presenter.m(99);
    }
}

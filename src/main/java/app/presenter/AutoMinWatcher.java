/*
 * Copies the text of the watched field into ReactionPresenter.autoAmount after each edit and then
 * calls m(19). The other two TextWatcher hooks are empty.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the auto reaction minimum field.
 */
public class AutoMinWatcher implements TextWatcher {
    public final ReactionPresenter presenter;

    public AutoMinWatcher(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The text is stored raw, not parsed, so empty or non-numeric input reaches autoAmount
        // unchanged.
        presenter.autoAmount = text.toString();
        presenter.m(19);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

/*
 * Copies the text of the watched field into ReactionPresenter.autoCount after each edit and then
 * calls m(20). The other two TextWatcher hooks are empty.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the auto reaction maximum field.
 */
public class AutoMaxWatcher implements TextWatcher {
    public final ReactionPresenter presenter;

    public AutoMaxWatcher(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The text is stored raw, not parsed, so empty or non-numeric input reaches autoCount
        // unchanged.
        presenter.autoCount = text.toString();
        presenter.m(20);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

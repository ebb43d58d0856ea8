/*
 * Copies the order link field into ReactionPresenter.searchQuery and calls m(71) after every edit.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the order link field.
 */
public class LinkWatcher implements TextWatcher {
    public final ReactionPresenter presenter;

    public LinkWatcher(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The raw text is stored untrimmed, so an empty field gives an empty searchQuery.
        presenter.searchQuery = text.toString();
        presenter.m(71);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}

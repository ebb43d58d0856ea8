/*
 * Mirrors the comment input into TicketCommentViewModel: each edit stores the text, recomputes
 * hasText, then calls m(128).
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the comment input. Only afterTextChanged does any work.
 */
public class CommentTextWatcher implements TextWatcher {
    public final TicketCommentViewModel presenter;

    public CommentTextWatcher(TicketCommentViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        presenter.searchText = text.toString();
        // hasText follows the stored text, so typing "a" sets it true and clearing the field sets
        // it false; a field holding only spaces still counts as text.
        presenter.hasText = !presenter.searchText.isEmpty();
        presenter.m(128);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}

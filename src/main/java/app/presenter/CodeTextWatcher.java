/*
 * Feeds each edit of the code field into the presenter's codeModel, and clears showKeyboard once
 * the resulting code is four characters long.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

public class CodeTextWatcher implements TextWatcher {
    public final EnterCodePresenter presenter;

    public CodeTextWatcher(EnterCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // fix receives the raw text, but the length check below reads codeModel.getText(), not the
        // raw text.
        presenter.codeModel.fix(text.toString());
        presenter.m(48);
        // Only a text of exactly four characters clears showKeyboard. Shorter or longer text leaves it
        // set.
        if (presenter.codeModel.getText().length() == 4) {
            presenter.showKeyboard = false;
            presenter.m(113);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

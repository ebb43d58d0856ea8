/*
 * Copies the username field's text into the sheet after each edit.
 */
package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the username field of a new account.
 */
public class UsernameWatcher implements TextWatcher {
    public final AccountSheet sheet;

    public UsernameWatcher(AccountSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Unlike the price and amount watchers, the text is stored exactly as typed, with no
        // characters removed.
        sheet.username = text.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

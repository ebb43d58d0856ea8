package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the username field of a new account.
 */
public class AmountWatcher implements TextWatcher {
    public final AccountSheet sheet;

    public AmountWatcher(AccountSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void afterTextChanged(Editable text) {
        sheet.username = text.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

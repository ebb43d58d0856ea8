package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the start price field of a new account; the thousands commas the field shows are not kept.
 */
public class PriceWatcher implements TextWatcher {
    public final AccountSheet sheet;

    public PriceWatcher(AccountSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void afterTextChanged(Editable text) {
        sheet.price = text.toString().replace(",", "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

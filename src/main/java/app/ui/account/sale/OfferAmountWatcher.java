package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the offer amount field; the thousands commas the field shows are not kept.
 */
public class OfferAmountWatcher implements TextWatcher {
    public final AccountSheet sheet;

    public OfferAmountWatcher(AccountSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void afterTextChanged(Editable text) {
        sheet.amount = text.toString().replace(",", "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

/*
 * Copies an input's text into one SeenShopPage string field chosen by a numeric id, then notifies
 * that same id so bindings reread it. SeenShopPage creates one watcher per input, with ids 7, 71,
 * 16, 13 and 10.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches one input of the seen shop page and copies its text into the field with the given id.
 */
public class SeenTextWatcher implements TextWatcher {
    public final SeenShopPage page;
    public final int fieldId;

    public SeenTextWatcher(SeenShopPage page, int fieldId) {
        this.page = page;
        this.fieldId = fieldId;
    }

    @Override
    public void afterTextChanged(Editable text) {
        String value = text.toString();
        switch (fieldId) {
            case 7:
                page.sortValue = value;
                break;
            case 71:
                page.searchText = value;
                break;
            case 10:
                page.autoDelay = value;
                break;
            case 13:
                page.autoPeriod = value;
                break;
            // Any id not matched above, such as 16, writes autoAmount.
            default:
                page.autoAmount = value;
        }
        // The notified property id is the constructor id itself, so each id doubles as a property
        // id.
        page.m(fieldId);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}

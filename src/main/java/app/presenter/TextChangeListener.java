package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeListener implements TextWatcher {


    public final d.a.a.b.c_2 callback;

    public TextChangeListener(AccountOfferPage context, d.a.a.b.c_2 callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback forwards, sending the whole text; callback must be a d.a.a.f.e.a.b_2.a_2
     * or the cast throws.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((d.a.a.f.e.a.b_2.a_2) callback).d(s.toString());
    }
}

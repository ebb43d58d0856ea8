/*
 * Reformats a CardNumberEditText after each edit into groups of four digits joined by dashes and
 * keeps the cursor at the end. It then hands the result on to the field's pendingWatcher.
 */
package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallemex.insta.shop.util.CardNumberEditText;

public class CardNumberWatcher implements TextWatcher {

    public final CardNumberEditText editText;

    public CardNumberWatcher(CardNumberEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {


        // Detached while setText runs, because setText would otherwise call this method again and
        // recurse.
        editText.removeTextChangedListener(this);

        String digits = s.toString().replaceAll("-", "");
        String formatted;
        if (digits == null) {
            formatted = null;
        } else {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            int count = 1;
            while (index < digits.length()) {
                builder.append(digits.charAt(index));
                // a dash after every fourth digit, but not after the last one
                if (count % 4 == 0 && count != digits.length()) {
                    builder.append("-");
                }
                index++;
                count++;
            }
            formatted = builder.toString();
        }
        editText.setText(formatted);
        editText.setSelection(editText.getText().toString().length());

        // initializing is set after every reformat, before the listener is reattached.
        editText.initializing = true;

        editText.addTextChangedListener(this);

        if (editText.pendingWatcher != null) {
            editText.pendingWatcher.afterTextChanged(editText.getText());
        }
    }
}

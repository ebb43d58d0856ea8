/*
 * After each edit of a TreePartEditText, reformats its text with BindingAdapters.formatNumber,
 * moves the cursor to the end and marks initializing. It then passes the new text on to
 * pendingWatcher.
 */
package app.ui.account.sale;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.util.TreePartEditText;

public class ThousandsWatcher implements TextWatcher {

    public final TreePartEditText editText;

    public ThousandsWatcher(TreePartEditText editText) {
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


        // Removed during setText so the rewrite doesn't call this watcher again, and added back
        // afterwards.
        editText.removeTextChangedListener(this);

        // Commas are stripped before formatNumber, so old separators don't feed into the new value.
        editText.setText(BindingAdapters.formatNumber(s.toString().replaceAll(",", "")));
        editText.setSelection(editText.getText().toString().length());

        editText.initializing = true;

        editText.addTextChangedListener(this);

        if (editText.pendingWatcher != null) {
            // pendingWatcher sees the formatted text, not the raw edit.
            editText.pendingWatcher.afterTextChanged(editText.getText());
        }
    }
}

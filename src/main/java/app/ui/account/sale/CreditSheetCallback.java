/*
 * Reacts to a CreditSheet's bottom sheet events. During slides it re-expands the sheet while
 * expandOnHide is set, and on collapse or expand it writes a log line.
 */
package app.ui.account.sale;

import android.util.Log;
import android.view.View;

import app.presenter.WalletPresenter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

public class CreditSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CreditSheet sheet;

    public CreditSheetCallback(CreditSheet sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public void onSlide(View view, float slideOffset) {

        // When expandOnHide is true, sheetBehavior must already be assigned, or this throws a
        // NullPointerException.
        if (sheet.expandOnHide) {
            // 3 = expanded
            sheet.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        Objects.requireNonNull(sheet);
    }

    @Override

    public void onStateChanged(View view, int newState) {
        // 4 = collapsed, 3 = expanded
        if (newState == 4) {
            // The cast needs the sheet's listener to be a WalletPresenter; otherwise a
            // ClassCastException is thrown.
            Objects.requireNonNull((WalletPresenter) sheet.listener);
            Log.i("kopkop", "sheetCreditClosed: ");
        } else if (newState == 3) {
            Objects.requireNonNull((WalletPresenter) sheet.listener);
            Log.i("kopkop", "sheetCreditOpened: ");
        }
    }
}

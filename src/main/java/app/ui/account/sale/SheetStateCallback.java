/*
 * Drives an AccountSheet's overlay view from bottom sheet events. Slides set the view's visibility
 * and alpha from the slide offset, and reaching the collapsed state calls the listener's
 * onDismissed.
 */
package app.ui.account.sale;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AccountSheet sheet;

    public SheetStateCallback(AccountSheet sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public void onSlide(View sheetView, float slideOffset) {

        // While expandOnHide is set, every slide event asks sellSheet to expand again.
        if (sheet.expandOnHide) {
            // 3 = expanded
            sheet.sellSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }


        // Example: offset 0 hides the view with GONE and clears visible; offset 0.5 shows it at
        // half alpha.
        if (slideOffset == 0) {
            sheet.sheetView.setVisibility(View.GONE);
            sheet.visible = false;
        } else {
            sheet.visible = true;
            sheet.sheetView.setVisibility(View.VISIBLE);
        }

        sheet.sheetView.setAlpha(slideOffset);
    }

    @Override
    public void onStateChanged(View view, int newState) {

        // 4 = collapsed
        if (newState == 4) {
            sheet.listener.onDismissed();
        }

    }
}

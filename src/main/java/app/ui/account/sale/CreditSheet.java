/*
 * Wraps one bottom sheet behavior with an expandOnHide flag and a CreditSheetCallback built around
 * this object, which reads both fields during slides.
 */
package app.ui.account.sale;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CreditSheet {


    public BottomSheetBehavior.BottomSheetCallback callback;
    public BottomSheetBehavior sheetBehavior;
    public boolean expandOnHide = false;

    public CreditSheetListener listener;

    public CreditSheet(CreditSheetListener listener) {
        this.listener = listener;

        this.callback = new CreditSheetCallback(this);
    }


    public interface CreditSheetListener {

    }

    public void collapse() {
        // sheetBehavior is assigned from outside; until then collapse does nothing, and afterwards
        // it only changes a sheet that is not already collapsed.
        if (sheetBehavior == null) {
            return;
        }


        // 4 = collapsed
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}

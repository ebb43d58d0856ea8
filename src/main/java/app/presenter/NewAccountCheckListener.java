/*
 * Volley success handler that checks a new account on AccountOfferPage. It clears submitting and
 * calls m(3), then stores the response. On a false status it calls m(66) and shows the message
 * with style 2. On success it shows the message with style 1, collapses the sell sheet, clears
 * newAccountModel and opens a QuestionDialog with the same message.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.dialog.QuestionDialog;
import app.util.BindingAdapters;

public final class NewAccountCheckListener implements com.android.volley.Response.Listener<AddNewAccountModel> {
    public final AccountOfferPage accountPage;

    public NewAccountCheckListener(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onResponse(AddNewAccountModel response) {
        AccountOfferPage accountPage = this.accountPage;
        AddNewAccountModel addNewAccountModel = (AddNewAccountModel) response;
        accountPage.bottomSheetHelper.submitting = false;
        accountPage.m(3);
        // The model is stored before the status check, so a failed answer stays in
        // newAccountModel; the success path clears it again below.
        accountPage.newAccountModel = addNewAccountModel;
        if (!addNewAccountModel.status) {
            accountPage.m(66);
            BindingAdapters.showSnackbar(accountPage.rootView, addNewAccountModel.message, 2);
            return;
        }
        BindingAdapters.showSnackbar(accountPage.rootView, addNewAccountModel.message, 1);
        BottomSheetBehavior behavior = accountPage.bottomSheetHelper.sellSheet;
        // sellSheet may be null, and setState is skipped when the sheet is already collapsed.
        if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        accountPage.newAccountModel = null;
        accountPage.m(66);
        new QuestionDialog(accountPage.context, addNewAccountModel.message, true).show();
    }
}

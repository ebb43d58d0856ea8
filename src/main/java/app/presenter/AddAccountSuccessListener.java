package app.presenter;

import b.r.v.c_2;
import c.b.c.p.b_2;
import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;

public final class AddAccountSuccessListener implements b_2 {
    public final AccountOfferPage presenter;

    public AddAccountSuccessListener(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object object) {
        AddNewAccountModel response = (AddNewAccountModel) object;
        // submitting is cleared before the status check, so both outcomes re-enable the sheet.
        presenter.bottomSheetHelper.submitting = false;
        presenter.m(3);
        if (!response.status) {
            c_2.B0(presenter.rootView, response.message, 2);
            return;
        }
        // newAccountModel is set only on success. A failed status keeps the previous value.
        presenter.newAccountModel = response;
        presenter.m(66);
    }
}

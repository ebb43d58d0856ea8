package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class MemberShopErrorListener implements com.android.volley.Response.ErrorListener {
    public final MemberShopViewModel memberShopModel;

    public MemberShopErrorListener(MemberShopViewModel memberShopViewModel) {
        this.memberShopModel = memberShopViewModel;
    }

    /**
     * On failure, resets selectedPosition and shows the generic error string with code 2;
     * pagination keeps its items.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        MemberShopViewModel memberShopViewModel = this.memberShopModel;
        memberShopViewModel.selectedPosition = false;
        memberShopViewModel.m(79);
        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.err), 2);
    }
}

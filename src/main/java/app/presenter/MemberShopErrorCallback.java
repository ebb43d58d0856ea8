package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class MemberShopErrorCallback implements com.android.volley.Response.ErrorListener {
    public final MemberShopViewModel memberShopModel;

    public MemberShopErrorCallback(MemberShopViewModel memberShopViewModel) {
        this.memberShopModel = memberShopViewModel;
    }

    /**
     * On failure, resets busy and shows the generic error string with code 2;
     * pagination keeps its items.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        MemberShopViewModel memberShopViewModel = this.memberShopModel;
        memberShopViewModel.busy = false;
        memberShopViewModel.m(79);
        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.err), 2);
    }
}

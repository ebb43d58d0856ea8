/*
 * Applies a member shop reply to a MemberShopViewModel. Busy is cleared first, and a failed status
 * is shown as a snackbar with code 2. A successful reply sets the first entry as shopData and all
 * entries as the pagination's members.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.shop.member.GetMemberShopModel;

public final class MemberShopHandler implements com.android.volley.Response.Listener<GetMemberShopModel> {
    public final MemberShopViewModel memberShopModel;

    public MemberShopHandler(MemberShopViewModel memberShopViewModel) {
        this.memberShopModel = memberShopViewModel;
    }

    @Override
    public final void onResponse(GetMemberShopModel obj) {
        MemberShopViewModel memberShopViewModel = this.memberShopModel;
        GetMemberShopModel getMemberShopModel = (GetMemberShopModel) obj;
        memberShopViewModel.busy = false;
        memberShopViewModel.m(79);
        // A null reply only clears busy and shows nothing.
        if (getMemberShopModel != null) {
            if (!getMemberShopModel.status) {
                BindingAdapters.showSnackbar(memberShopViewModel.rootView, getMemberShopModel.message, 2);
                return;
            }
            // Data must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
            memberShopViewModel.shopData = getMemberShopModel.data.get(0);
            memberShopViewModel.pagination.members = getMemberShopModel.data;
            memberShopViewModel.m(68);
            memberShopViewModel.m(85);
        }
    }
}

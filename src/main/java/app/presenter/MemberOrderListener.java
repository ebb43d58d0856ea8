package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public final class MemberOrderListener implements com.android.volley.Response.Listener<SocketMessage> {
    public final MemberShopViewModel memberShopViewModel;

    public MemberOrderListener(MemberShopViewModel memberShopViewModel) {
        this.memberShopViewModel = memberShopViewModel;
    }

    /**
     * Answer to a member order: the busy flag clears for any response; on success both price
     * bounds go back to "0". The message shows with 1 on success, 2 otherwise.
     */
    @Override
    public final void onResponse(SocketMessage socketMessage) {
        MemberShopViewModel viewModel = this.memberShopViewModel;
        viewModel.busy = false;
        viewModel.m(79);
        if (socketMessage != null) {
            if (socketMessage.status) {
                viewModel.minPrice = "0";
                viewModel.maxPrice = "0";
                viewModel.m(7);
                viewModel.m(8);
            }
            BindingAdapters.showSnackbar(viewModel.rootView, socketMessage.message, socketMessage.status ? 1 : 2);
        }
    }
}

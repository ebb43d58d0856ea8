/*
 * Receives the Volley reply for a newly created support ticket and passes the outcome back to
 * TicketsViewModel and to the app's navigation graph. Success and failure both first clear the
 * view model's refreshing state. After that, exactly one of two things happens: a navigation or a
 * toast.
 */
package app.presenter;

import android.os.Bundle;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.model.newTicket.NewTicketModel;
import com.rallemex.insta.shop.view.fragment.support.ChatFragment;
import com.rallemex.tele.shop.R;

public final class NewTicketSuccessListener implements com.android.volley.Response.Listener<NewTicketModel> {
    public final TicketsViewModel ticketsViewModel;

    public NewTicketSuccessListener(TicketsViewModel ticketsViewModel) {
        this.ticketsViewModel = ticketsViewModel;
    }

    /**
     * refreshing is cleared whatever the outcome. On success the new ticket opens in the chat
     * screen as "OPEN". On failure the server's message is shown and nothing navigates.
     */
    @Override
    public final void onResponse(NewTicketModel obj) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        NewTicketModel newTicketModel = (NewTicketModel) obj;
        ticketsViewModel.refreshing = false;
        ticketsViewModel.m(74);
        if (newTicketModel.getStatus()) {
            String ticketId = newTicketModel.getTicketId();
            Bundle bundle = new Bundle();
            int index = ChatFragment.DEFAULT_INDEX;
            // The status is always OPEN here, because the ticket was created by this very reply.
            bundle.putString("TICKET_ID", ticketId);
            bundle.putString("TICKET_STATUS", "OPEN");
            // Navigates through the static nav host held by MainActivity, so no fragment reference
            // is needed. NavController throws if this action id is not valid from the current
            // destination.
            MainActivity.navHostFragment.getNavController().navigate(R.id.action_supportFragment_to_chatFragment, bundle, null);
            // Returning here skips the toast, so a successful creation shows no message.
            return;
        }
        BindingAdapters.showToast(ticketsViewModel.context, newTicketModel.getMessage());
    }
}

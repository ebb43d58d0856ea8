package app.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Runs on the main thread once a ticket page is in the list: hides the loading footer and shows
 * the empty layout when there are no tickets.
 */
public final class TicketPageShownCallback implements Consumer<List<TicketItem>> {
    public final TicketsViewModel viewModel;

    public TicketPageShownCallback(TicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<TicketItem> tickets) {
        viewModel.fetching = false;
        viewModel.endReached = viewModel.tickets.isEmpty();
        viewModel.m(47);
        viewModel.m(83);
        viewModel.m(65);
    }
}

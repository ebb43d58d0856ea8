/*
 * Receives the list emitted by the comment pipeline and stores it on TicketCommentViewModel.
 */
package app.presenter;

import java.util.List;

public final class CommentsLoadedConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsLoadedConsumer(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    /**
     * The emitted list replaces comments wholesale, then m(59) is called.
     */
    @Override
    public final void accept(Object obj) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        // The unchecked cast assumes the emitted value is a List, and anything else throws
        // ClassCastException; the reference itself is stored.
        ticketCommentViewModel.comments = (List) obj;
        ticketCommentViewModel.m(59);
    }
}

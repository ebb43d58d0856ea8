package app.presenter;

import java.util.List;

public final class CommentsSetHandler implements d.a.a.e.b_2 {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsSetHandler(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    /**
     * The emitted list replaces comments wholesale, then m(59) is called.
     */
    @Override
    public final void a(Object obj) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        ticketCommentViewModel.comments = (List) obj;
        ticketCommentViewModel.m(59);
    }
}

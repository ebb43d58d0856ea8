package app.presenter;

import java.util.List;

public final class CommentsListHandler implements d.a.a.e.b_2 {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsListHandler(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    /**
     * Same as CommentsSetHandler: the emitted list replaces comments, then m(59) is called.
     */
    @Override
    public final void a(Object obj) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        ticketCommentViewModel.comments = (List) obj;
        ticketCommentViewModel.m(59);
    }
}

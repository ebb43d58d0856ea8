/*
 * Receives the object emitted by an RxJava stream and assigns it as the comments list of a
 * TicketCommentViewModel. The object must be a List, and it is assigned as is, with no copy and no
 * check of its element type.
 */
package app.presenter;

import java.util.List;

public final class CommentsListHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsListHandler(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    /**
     * Same as CommentsLoadedConsumer: the emitted list replaces comments, then m(59) is called.
     */
    @Override
    public final void accept(Object obj) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        ticketCommentViewModel.comments = (List) obj;
        ticketCommentViewModel.m(59);
    }
}

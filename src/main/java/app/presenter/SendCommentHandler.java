/*
 * Marks a locally added ticket comment as sent once the server acknowledges it. Each CommentItem
 * whose comment tt equals the reply's tt is stored through insertComment and flagged sent, and
 * m(59) is called after the scan.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.SendTicketCommentResponse;

import java.util.Iterator;
import java.util.Objects;

public final class SendCommentHandler implements com.android.volley.Response.Listener<SendTicketCommentResponse> {
    public final TicketCommentViewModel commentsViewModel;

    public SendCommentHandler(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    @Override
    public final void onResponse(SendTicketCommentResponse obj) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        SendTicketCommentResponse sendTicketCommentResponse = (SendTicketCommentResponse) obj;
        Objects.requireNonNull(ticketCommentViewModel);
        // A null reply changes nothing.
        if (sendTicketCommentResponse != null) {
            Iterator it = ticketCommentViewModel.comments.iterator();
            while (it.hasNext()) {
                CommentItem commentItem = (CommentItem) it.next();
                // The scan does not stop at the first match, so every item with this tt is
                // inserted and marked.
                if (commentItem.comment.getTt() == sendTicketCommentResponse.getTt()) {
                    ticketCommentViewModel.insertComment(commentItem.comment);
                    commentItem.sent = true;
                }
            }
            ticketCommentViewModel.m(59);
        }
    }
}

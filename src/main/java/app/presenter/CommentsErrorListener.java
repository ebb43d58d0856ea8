/*
 * Error callback for the comment load: any failure sets loading to false and calls m(73), leaves
 * the stored comments as they are and shows no message.
 */
package app.presenter;

public final class CommentsErrorListener implements com.android.volley.Response.ErrorListener {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsErrorListener(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        commentsViewModel.loading = false;
        commentsViewModel.m(73);
    }
}

/*
 * Success callback for the comment load. It ends the loading state first, then, for a usable
 * answer, runs CommentsSaveTask on the io scheduler and hands its result to CommentsListHandler on
 * the Android main thread.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.comment.CommentsModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentsLoadListener implements com.android.volley.Response.Listener<CommentsModel> {
    public final TicketCommentViewModel commentsViewModel;

    public CommentsLoadListener(TicketCommentViewModel ticketCommentViewModel) {
        this.commentsViewModel = ticketCommentViewModel;
    }

    /**
     * Loading ends for every answer. Fetched comments replace the stored ones before they are shown.
     */
    @Override
    public final void onResponse(CommentsModel commentsModel) {
        commentsViewModel.loading = false;
        commentsViewModel.m(73);
        // A null model, a status that is false or null, or a null comment list skips the update,
        // so the current comments stay.
        if (commentsModel != null && Boolean.TRUE.equals(commentsModel.getStatus()) && commentsModel.getComment() != null) {
            // The subscription is added to the view model's disposables together with its other
            // subscriptions.
            commentsViewModel.disposables.add(io.reactivex.rxjava3.core.Observable.create(new CommentsSaveTask(commentsViewModel, commentsModel)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsListHandler(commentsViewModel)));
        }
    }
}

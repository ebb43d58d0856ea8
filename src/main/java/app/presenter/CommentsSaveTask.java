/*
 * Replaces the locally stored comments of one ticket with those from a CommentsModel and emits
 * them as CommentItem objects marked sent. It serves as the source of an RxJava Observable that
 * emits one list and then completes.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.api.model.comment.CommentsModel;

import java.util.ArrayList;

public final class CommentsSaveTask implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final TicketCommentViewModel commentsViewModel;
    public final CommentsModel commentsModel;

    public CommentsSaveTask(TicketCommentViewModel ticketCommentViewModel, CommentsModel commentsModel2) {
        this.commentsViewModel = ticketCommentViewModel;
        this.commentsModel = commentsModel2;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        CommentsModel commentsModel2 = this.commentsModel;
        // Every stored comment with this ticket number is deleted before any new one is inserted;
        // the emitted list then holds one item per comment, in the model's order.
        ticketCommentViewModel.database.getTicketCommentDao().deleteAllComments(ticketCommentViewModel.ticketNumber);
        ArrayList arrayList = new ArrayList<>();
        for (Comment comment : commentsModel2.getComment()) {
            arrayList.add(new CommentItem(comment, true));
            ticketCommentViewModel.insertComment(comment);
        }
        emitter.onNext(arrayList);
        emitter.onComplete();
    }
}

package app.presenter;

import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.api.model.comment.CommentsModel;

import java.util.ArrayList;

public final class CommentsSaveTask implements d.a.a.b.d_2 {
    public final TicketCommentViewModel commentsViewModel;
    public final CommentsModel commentsModel;

    public CommentsSaveTask(TicketCommentViewModel ticketCommentViewModel, CommentsModel commentsModel2) {
        this.commentsViewModel = ticketCommentViewModel;
        this.commentsModel = commentsModel2;
    }

    @Override
    public final void a(d.a.a.b.c_2 emitter) {
        TicketCommentViewModel ticketCommentViewModel = this.commentsViewModel;
        CommentsModel commentsModel2 = this.commentsModel;
        // Every stored comment for this ticket is deleted first, so old comments do not mix with
        // the fetched ones.
        ticketCommentViewModel.database.getTicketCommentDao().deleteAllComments(ticketCommentViewModel.ticketNumber);
        ArrayList arrayList = new ArrayList<>();
        for (Comment comment : commentsModel2.getComment()) {
            arrayList.add(new CommentItem(comment, true));
            ticketCommentViewModel.insertComment(comment);
        }
        // The list reaches the emitter only after every insert; an empty fetch clears the store
        // and emits an empty list.
        d.a.a.f.e.a.b_2.a_2 createEmitter = (d.a.a.f.e.a.b_2.a_2) emitter;
        createEmitter.d(arrayList);
        createEmitter.b();
    }
}

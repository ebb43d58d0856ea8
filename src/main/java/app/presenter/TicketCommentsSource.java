/*
 * Turns stored ticket comment rows into CommentItems for an RxJava Observable. On subscription it
 * converts each row in list order, emits the whole list as a single item and then completes.
 */
package app.presenter;

import com.rallemex.insta.shop.database.TicketCommentDataBaseModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the stored comments of a ticket as saved CommentItems, then completes.
 */
public final class TicketCommentsSource implements ObservableOnSubscribe<List<CommentItem>> {
    public final List<TicketCommentDataBaseModel> storedComments;

    public TicketCommentsSource(List<TicketCommentDataBaseModel> storedComments) {
        this.storedComments = storedComments;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<CommentItem>> emitter) {
        ArrayList<CommentItem> items = new ArrayList<>();
        for (TicketCommentDataBaseModel row : storedComments) {
            items.add(new CommentItem(row.toComment(), true));
        }
        // An empty stored list still emits one empty list before completing, so each subscriber
        // gets exactly one onNext.
        emitter.onNext(items);
        emitter.onComplete();
    }
}

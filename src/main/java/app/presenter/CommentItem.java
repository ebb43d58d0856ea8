package app.presenter;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.comment.Comment;

public class CommentItem extends BaseObservable {
    public final Comment comment;
    /**
     * sent can change, but comment stays fixed for the life of the item.
     */
    public boolean sent = false;

    public CommentItem(Comment comment, boolean sent) {
        this.comment = comment;
        this.sent = sent;
    }
}

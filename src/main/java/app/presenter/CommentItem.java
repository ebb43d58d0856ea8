package app.presenter;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.comment.Comment;

public class CommentItem extends BaseObservable {
    public final Comment comment;
    /**
     * selected can change, but comment stays fixed for the life of the item.
     */
    public boolean selected = false;

    public CommentItem(Comment comment, boolean selected) {
        this.comment = comment;
        this.selected = selected;
    }
}

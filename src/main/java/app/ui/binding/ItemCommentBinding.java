/*
 * Declares a comment row binding that keeps dateText, commentText and the current item for its
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.CommentItem;

public abstract class ItemCommentBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView commentText;

    public CommentItem mItem;

    /**
     * Of the five views passed, only the two TextViews are stored.
     */
    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardView4, View imageView35, View imageView36, TextView dateText, TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.commentText = commentText;
    }

    public abstract void setItem(CommentItem item);

}

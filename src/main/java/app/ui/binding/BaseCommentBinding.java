package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.CommentItem;

import com.airbnb.lottie.LottieAnimationView;

/**
 * binding base for one comment row: keeps the sending animation and two text views plus the comment
 * they show
 */
public abstract class BaseCommentBinding extends ViewDataBinding {
    public final LottieAnimationView sendingAnimation;
    public final TextView dateText;
    public final TextView commentText;

    /**
     * imageView35 and imageView36 are taken but not stored
     */
    public BaseCommentBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView sendingAnimation, View imageView35, View imageView36, TextView dateText, TextView commentText) {
        super(bindingComponent, view, localFieldCount);
        this.sendingAnimation = sendingAnimation;
        this.dateText = dateText;
        this.commentText = commentText;
    }

    public abstract void setComment(CommentItem comment);

    public CommentItem comment;
}

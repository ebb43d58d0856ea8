package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.CommentItem;

import com.airbnb.lottie.LottieAnimationView;

/**
 * binding base for one comment row: keeps the like animation and two text views plus the comment
 * they show
 */
public abstract class BaseCommentBinding extends ViewDataBinding {
    public final LottieAnimationView likeAnimation;
    public final TextView commentText;
    public final TextView commentDateText;

    /**
     * imageView35 and imageView36 are taken but not stored; textView29 is kept as commentDateText
     */
    public BaseCommentBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView likeAnimation, View imageView35, View imageView36, TextView commentText, TextView textView29) {
        super(bindingComponent, view, localFieldCount);
        this.likeAnimation = likeAnimation;
        this.commentText = commentText;
        this.commentDateText = textView29;
    }

    public abstract void setComment(CommentItem comment);

    public CommentItem comment;
}

/*
 * Binds a CommentItem to one comment row: it shows the comment's text and formatted date, and
 * switches between a sent icon and a sending animation according to the item's sent flag.
 * setComment and observed property changes set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits and updates only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.CommentItem;
import app.util.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.tele.shop.R;

public class CommentItemBinding extends BaseCommentBinding {

    /**
     * Maps the two views that carry no bound value to slots 5 and 6 of the bindings array; they
     * are handed to the base class, which does not keep them.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the comment was replaced, bits 2 and 4 mark the two observed fields, and bit 8
     * forces the first full bind.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout bodyLayout;
    public final ImageView sentIcon;

    static {
        viewIdMap.put(R.id.imageView35, 5);
        viewIdMap.put(R.id.imageView36, 6);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 7, viewIdMap));
    }

    /**
     * Slot 0 is the row's root frame, slot 1 the comment text, slot 2 the date text, slot 3 the
     * animation and slot 4 the sent icon.
     */
    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LottieAnimationView) bindings[3], (View) bindings[5], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        sendingAnimation.setTag(null);
        bodyLayout = (FrameLayout) bindings[0];
        bodyLayout.setTag(null);
        sentIcon = (ImageView) bindings[4];
        sentIcon.setTag(null);
        dateText.setTag(null);
        commentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 8 is set, and both masks tested in executeBindings include it, so the first
            // pass fills every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentItem comment, int fieldId) {
        // Field 0 counts as a replaced comment, field 29 marks the text and date, and field 116
        // marks the icon visibility; any other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change arriving during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commentCommentText = null;
        int sentIconVisibility = 0;
        int sendingAnimationVisibility = 0;
        String commentCommentDate = null;

        CommentItem comment = this.comment;

        // Mask 11 is 8|2|1 and mask 13 is 8|4|1. For example, a change of field 116 alone leaves
        // flags at 4: 4 & 11 is zero, so the texts are not reset, while 4 & 13 is 4, so the icons
        // are.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                Comment commentData = null;
                if (comment != null) {
                    commentData = comment.comment;
                }
                String rawCommentDate = null;
                if (commentData != null) {
                    commentCommentText = commentData.getComment();
                    rawCommentDate = commentData.getCommentDate();
                }
                // a missing comment or missing comment data passes a null date to formatTime
                commentCommentDate = BindingAdapters.formatTime(rawCommentDate);
            }

            if ((dirtyFlags & 13) != 0) {
                boolean commentIconVisible = false;
                if (comment != null) {
                    commentIconVisible = comment.sent;
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= commentIconVisible ? 32L : 16L;
                    dirtyFlags |= commentIconVisible ? 128L : 64L;
                }

                // the two icons are exclusive: when the comment is sent, sentIcon is VISIBLE and
                // sendingAnimation is GONE, and when it is false the reverse holds
                sentIconVisibility = commentIconVisible ? View.VISIBLE : View.GONE;
                sendingAnimationVisibility = commentIconVisible ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.sendingAnimation.setVisibility(sendingAnimationVisibility);
            this.sentIcon.setVisibility(sentIconVisibility);
        }
        if ((dirtyFlags & 11) != 0) {
            // the first text view shows the formatted date, the second one the comment itself
            TextViewBindingAdapter.setText(this.dateText, commentCommentDate);
            TextViewBindingAdapter.setText(this.commentText, commentCommentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setComment(CommentItem comment) {
        // Registering at slot 0 routes the new item's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized (this) {
            // Bit 1 is in both masks, so a new comment refreshes the texts and the icons.
            dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }

}

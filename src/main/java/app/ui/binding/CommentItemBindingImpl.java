/*
 * Binds one comment row: the item's comment text goes into commentText, and its date, passed
 * through BindingAdapters.formatTime, goes into dateText. Changes reach executeBindings() as dirty
 * bits. setItem() and onChangeItem() set these bits under the object lock, and executeBindings()
 * takes and clears them in one step before it reads the item. Bit 0x1 marks the item replaced or
 * fieldId 0, bit 0x2 marks fieldId 29, and bit 0x4 is the first pass set by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.CommentItem;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.tele.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentItemBindingImpl extends ItemCommentBinding   {

    /**
     * Pairs layout view ids with slots of the bindings array. The private constructor reads slots
     * 3, 4 and 5 as imageView35, imageView36 and cardView4, so an entry moved here must be moved
     * there too.
     */
    public static final SparseIntArray ID_VIEW_MAP = new SparseIntArray();
    static {
        ID_VIEW_MAP.put(R.id.imageView35, 3);
        ID_VIEW_MAP.put(R.id.imageView36, 4);
        ID_VIEW_MAP.put(R.id.cardView4, 5);
    }

    // views
    public final FrameLayout commentContainer;

    /**
     * The -1 initializer is replaced in the constructor by 0x4 alone before the first rebind is
     * requested.
     */
    public long dirtyFlags = -1L;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 passed here is one more than slot 5, the highest slot the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 6, ID_VIEW_MAP));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[5],
                (View) bindings[3],
                (View) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Slot 0 is the container, slot 2 is dateText and slot 1 is commentText.
        this.commentContainer = ((FrameLayout) bindings[0]);
        this.commentContainer.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the first executeBindings() sets both texts even
            // if setItem() is never called. In that case formatTime gets null and the comment text
            // is null.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits for the next pass, rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentItem item = mItem;
        String itemCommentComment = null;
        String itemCommentCommentDate = null;
        Comment itemComment = null;
        String commentCommentDate = null;

        // Any of the three bits reruns the whole read; for example, fieldId 29 sets 0x2, and 0x2 &
        // 0x7 is non-zero. A null item or a null comment leaves both strings null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.comment
                        itemComment = item.comment;
                    }

                if (itemComment != null) {
                    // read item.comment.comment
                    itemCommentComment = itemComment.getComment();
                    // read item.comment.commentDate
                    itemCommentCommentDate = itemComment.getCommentDate();
                }

                    // read BindingAdapters.formatTime(item.comment.getCommentDate())
                    commentCommentDate = BindingAdapters.formatTime(itemCommentCommentDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, commentCommentDate);
            TextViewBindingAdapter.setText(this.commentText, itemCommentComment);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((CommentItem) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(CommentItem item) {
        // Bit 0x1 makes the next pass re-read item.comment and both of its strings.
        y(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(125);
        requestRebind();
    }

    private boolean onChangeItem(CommentItem item, int fieldId) {
        // fieldId 0 sets the same bit as replacing the item, and fieldId 29 sets 0x2. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // comment
        else if (fieldId == 29) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

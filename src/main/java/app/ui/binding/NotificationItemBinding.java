/*
 * Binds one notification card: it fills three text views from the notification held by a
 * NotificationViewModel, and rebinds when that model or its notification changes. Change notices
 * and setModel set bits in dirtyFlags under the object lock. executeBindings takes and clears
 * those bits, then writes title, message and date to the views. The constructor marks an
 * initial-bind bit and requests a rebind, so the views are filled once even before any model is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.NotificationViewModel;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.model.NotificationModel;
import com.rallemex.tele.shop.R;

public class NotificationItemBinding extends ReactionBaseBinding {
    
    /**
     * Maps layout ids to slots in the bindings array built by the public constructor; only
     * R.id.view14 is listed, at slot 4, which the private constructor hands to the superclass as a
     * plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.view14, 4);
    }
    
    /**
     * Pending-change bits: 0x1 model set or changed, 0x2 its notification changed, 0x4 initial
     * bind; updated inside synchronized(this) blocks.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CardView cardContainer;
    
    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a five-slot array that the private constructor casts by fixed index, so slot
        // order must match it: 0 card, 1 to 3 text views, 4 plain view.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 5, sViewsWithIds));
    }
    
    // Receives the views mapped once by the public constructor
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        
        root.setTag(R.id.dataBinding, this); // Set data binding tag
        
        // Replaces the starting -1 with the initial-bind bit, so the first executeBindings() pass writes all
        // three texts even without a model.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationViewModel model = this.reactionModel;
        String dateText = null;
        String titleValue = null;
        String messageValue = null;
        
        // Any of the three bits triggers a full read: setModel leaves 0x1, and 0x1 & 0x7 is
        // nonzero, so all three values are recomputed. A null model or notification leaves title
        // and message null and the date at 0L.
        if ((dirtyFlags & 0x7L) != 0) {
            NotificationModel notification = null;
            String message = null;
            String title = null;
            long createDate = 0L;
            
            if (model != null) { notification = model.notification; }
            
            if (notification != null) {
                message = notification.message;
                title = notification.title;
                createDate = notification.create_date;
            }
            
            messageValue = message + "";
            titleValue = title + "";
            dateText = BindingAdapters.formatDate(createDate);
        }
        
        if ((dirtyFlags & 0x7L) != 0) {
            // The formatted date goes to titleText, the title to subtitleText and the message to
            // actionText.
            TextViewBindingAdapter.setText(this.titleText, dateText);
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
            TextViewBindingAdapter.setText(this.actionText, messageValue);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel(((NotificationViewModel) object), fieldId);
        }
        // Returning false for other local field ids reports that the change does not affect this
        // binding.
        return false;
    }
    
    private boolean onChangeModel(NotificationViewModel Model, int fieldId) {
        // 0 marks a change of the whole model, 88 a change of its notification
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setModel(@Nullable NotificationViewModel Model) {
        y(0, Model);
        this.reactionModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        m(125);
        requestRebind();
    }
}

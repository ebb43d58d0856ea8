/*
 * Binds an icon-and-label row inside a card. The constructor stores the views, tags the root with
 * this binding and schedules a first pass. onFieldChange turns changes of the watched
 * EmptyViewModel into dirty bits. executeBindings takes and clears those bits under the lock and
 * applies only the pending work, and hasPendingBindings reports whether any bit is set. A card tap
 * goes through a ClickListener with id 1 to onPositionClick.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.EmptyViewModel;
import app.ui.account.listener.ClickListener;

import com.rallemex.tele.shop.R;

public class ExpandableItemBinding extends AbstractIconTextBinding implements ClickListener.PositionClickHandler {
    public final CardView cardView;
    public final View.OnClickListener clickListener;
    /**
     * Bit 4 marks the first bind, and bits 1 and 2 come from onFieldChange().
     */
    public long dirtyFlags = -1;

    public ExpandableItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 4, null));
    }

    // bindings holds the layout's views by their binding index
    private ExpandableItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // The tags are cleared once the views have been found, and the root view is then tagged
        // with this binding under R.id.dataBinding.
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // With only bit 4 set, the first pass runs both the text block, whose mask 7 includes
            // 4, and the click-listener block.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        int iconVisibility;
        Drawable iconDrawable;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // binding sets a fresh bit and is bound on the next pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 7 covers bits 1, 2 and 4. With any of them set, the icon shows the drop-down arrow
        // and the label gets visibility 8, which is View.GONE.
        if ((dirtyFlagsLocal & 7) != 0) {
            iconVisibility = 8;
            iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_arrow_drop_down);
            if ((dirtyFlagsLocal & 7) != 0) {
                dirtyFlagsLocal |= 8 | 32;
            }
        } else {
            iconVisibility = 0;
            iconDrawable = null;
        }
        if ((7 & dirtyFlagsLocal) != 0) {
            this.iconView.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.labelView, null);
            this.labelView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
        // Only bit 4 attaches the click listener, and only the constructor sets bit 4, so the
        // listener is attached once per binding.
        if ((dirtyFlagsLocal & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        EmptyViewModel emptyViewModel = (EmptyViewModel) observable;
        // fieldId 0 sets bit 1 and fieldId 61 sets bit 2. Any other id returns false, which tells
        // the caller the change was not used.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 61) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
}

/*
 * Fills a card row from a ReactionItem's Reaction: id, amount, price, date, reaction name, link,
 * and a status label with a matching tint. Setting the item or a change to its observed property
 * 101 marks dirty bits, and executeBindings recomputes every text together from the current
 * Reaction. The status is chosen in two stages. A status other than "DONE" picks the queue or
 * disabled text and color, and "DONE" sets the done text and green instead. The constructor's bit
 * 4 makes the first pass bind everything.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.ReactionItem;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.shop.list.Reaction;
import com.rallemex.tele.shop.R;

public class ReactionItemBinding extends ReactionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is a new item, 2 is property 101 and 4 is the first bind. Bits 8 and above appear only
     * in the local copy inside executeBindings, where they choose the status branch.
     */
    public long mDirtyFlags;
    public final CardView reactionCard;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 is observed, which is the item registered by setViewModel.
        if (i == 0) {
            return onChangeViewModel((ReactionItem) obj, i2);
        }
        return false;
    }

    static {
        // Maps layout ids of views with no binding expression to the bindings slots 8 to 14.
        sViewsWithIds.put(R.id.textView463e2, 8);
        sViewsWithIds.put(R.id.textView46, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.textView463e, 11);
        sViewsWithIds.put(R.id.view1421, 12);
        sViewsWithIds.put(R.id.view142121, 13);
        sViewsWithIds.put(R.id.textView463e2sd, 14);
    }

    public ReactionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.t(dataBindingComponent, view, 15, sViewsWithIds));
    }

    private ReactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[10], (View) bindings[12], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        this.reactionCard = (CardView) bindings[0];
        this.reactionCard.setTag(null);
        this.dateView.setTag(null);
        this.idView.setTag(null);
        this.amountView.setTag(null);
        this.linkView.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
        this.reactionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 4, which lies in the mask 7, so the first pass fills every view.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String status;
        String amountText;
        String idText;
        String reactionText;
        String dateText;
        String linkText;
        boolean done;
        String priceText;
        String statusText;
        int statusColor;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReactionItem reactionItem = this.viewModel;
        // 7 covers bits 1, 2 and 4, so any dirty bit rebuilds every text and the status together.
        long j3 = j & 7;
        if (j3 != 0) {
            Reaction reaction = reactionItem != null ? reactionItem.reaction : null;
            long price;
            long amount;
            long id;
            String reactionName;
            long createDate;
            String linkTo;
            // A null item or Reaction gives zeros and null strings. Then "" + null yields the text
            // "null" for the reaction name and link, and id 0 gives "#R0". Example: id 42 and
            // amount 3 give "#R42" and "3".
            if (reaction != null) {
                price = reaction.price;
                amount = reaction.amount;
                id = reaction.id;
                reactionName = reaction.reaction;
                createDate = reaction.create_date;
                status = reaction.status;
                linkTo = reaction.link_to;
            } else {
                linkTo = null;
                id = 0;
                amount = 0;
                status = null;
                createDate = 0;
                price = 0;
                reactionName = null;
            }
            String valueOf = String.valueOf(price);
            amountText = "" + amount;
            idText = "#R" + id;
            reactionText = "" + reactionName;
            dateText = BindingAdapters.formatDate(createDate);
            linkText = "" + linkTo;
            // A null status counts as not done.
            if (status != null) {
                done = status.equals("DONE");
            } else {
                done = false;
            }
            // Records the branch in j: 16 | 64 when done and 8 | 32 otherwise. The later tests on
            // 40, 32 and 8 read only the second pair, so the queue or disabled step runs only for
            // a status other than DONE.
            if (j3 != 0) {
                long i4;
                if (done) {
                    j |= 16;
                    i4 = 64;
                } else {
                    j |= 8;
                    i4 = 32;
                }
                j = j | i4;
            }
            // The price goes through formatNumber as a decimal string and is followed by a space
            // and the money_unit string.
            priceText = BindingAdapters.formatNumber(valueOf) + " " + this.priceView.getResources().getString(R.string.money_unit);
        } else {
            linkText = null;
            idText = null;
            reactionText = null;
            amountText = null;
            dateText = null;
            priceText = null;
            status = null;
            done = false;
        }
        // Example: "QUEUE" gives the queue text on orange1, while a null status or any other
        // status that is not DONE gives the disabled text on red_1.
        if ((j & 40) != 0) {
            boolean queued;
            if (status != null) {
                queued = status.equals("QUEUE");
            } else {
                queued = false;
            }
            if ((j & 32) != 0) {
                j = queued ? j | 256 : j | 128;
            }
            if ((j & 8) != 0) {
                j = queued ? j | 1024 : j | 512;
            }
            statusText = (j & 32) != 0 ? this.statusView.getResources().getString(queued ? R.string.credit_status_queue : R.string.credit_status_disabled) : null;
            if ((j & 8) != 0) {
                statusColor = queued ? getColorFromResource(this.statusView, R.color.orange1) : getColorFromResource(this.statusView, R.color.red_1);
            } else {
                statusColor = 0;
            }
        } else {
            statusColor = 0;
            statusText = null;
        }
        // DONE sets the text and color here. For DONE the block above was skipped, so these are
        // the only values.
        if (j3 != 0) {
            if (done) {
                statusColor = getColorFromResource(this.statusView, R.color.green_1);
            }
            if (done) {
                statusText = this.statusView.getResources().getString(R.string.credit_status_done);
            }
        } else {
            statusColor = 0;
            statusText = null;
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, linkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionView, reactionText);
            // The tint is applied only on API 21 and later; older devices get no tint from this
            // code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(ReactionItem reactionItem) {
        // Registering field 0 routes the item's property changes to onFieldChange. Bit 1 lies in
        // 7, so the whole row is rebound.
        updateRegistration(0, reactionItem);
        this.viewModel = reactionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    /**
     * Only ids 0 and 101 mark the row dirty, and both bits fall in 7, so either one triggers the
     * full rebind.
     */
    private boolean onChangeViewModel(ReactionItem reactionItem, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 101) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}

/*
 * Binds one support-ticket row for an account offer. It reads an AccountTicketItem view model and
 * turns three inputs into labels, text colours, background tints, icon tints and visibilities: the
 * ticket status, the ticket type, and the status of the account's first price offer. It also makes
 * the whole card open the chat screen for that ticket. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes every view in one pass. The constructor sets bit 1 once, so the
 * first pass also attaches the card's click listener, which ends in onPositionClick.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.presenter.AccountTicketItem;
import app.util.BindingAdapters;

import app.ui.account.listener.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.account.OfferOnPrice;
import com.rallemex.insta.shop.api.model.ticket.LastComment;
import com.rallemex.insta.shop.api.model.ticket.forAccount.AccountsTicketModel;
import com.rallemex.insta.shop.view.fragment.support.ChatFragment;
import com.rallemex.tele.shop.R;

import java.util.Objects;

public class AccountTicketItemBindingImpl extends AccountTicketItemBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps four layout view ids to binding slots 18 to 21. These views carry no expressions here;
     * they are only handed to the superclass constructor and not kept as fields.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit 0 means the view model changed and bit 1 means a full rebind including the click
     * listener. Every other bit is only set inside executeBindings() to record which side of a condition was
     * taken.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root card of the row and the click target; its listener is attached only on a pass where bit
     * 1 is dirty.
     */
    public final CardView mboundView0;
    /**
     * Shown only for the offer statuses SELLER_TO_US_ING, COMPLETED or SELLER_TO_US, and GONE for
     * every other status.
     */
    public final LinearLayout rowComment;
    /**
     * Divider that is visible only while the third step is active, and GONE otherwise.
     */
    public final View mboundView16;
    /**
     * Footer row that is visible only when the offer status is COMPLETED.
     */
    public final LinearLayout rowFooter;
    /**
     * Created with this binding as handler and the value 1, and kept for the binding's lifetime.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Visible only in SELLER_TO_US_ING; it is INVISIBLE rather than GONE otherwise, so it keeps
     * its space in the layout.
     */
    public final LottieAnimationView sellerToUsAnimation;
    public final AppCompatImageView firstStepIcon;
    public final AppCompatImageView secondStepIcon;
    public final AppCompatImageView thirdStepIcon;
    /**
     * Visible only in US_TO_BUYER_ING, and INVISIBLE otherwise so the layout does not shift.
     */
    public final LottieAnimationView usToBuyerAnimation;
    public final TextView offerIdText;
    public final TextView ticketStatusText;
    public final TextView commentDateText;
    public final TextView accountText;
    public final TextView buyerSideText;
    public final TextView sellerSideText;
    public final TextView lastCommentText;
    public final TextView ticketTypeText;
    /**
     * Visible only when the offer status is US_TO_BUYER, and GONE otherwise.
     */
    public final View usToBuyerLine;

    static {
        sViewIds.put(R.id.view20, 18);
        sViewIds.put(R.id.textView46, 19);
        sViewIds.put(R.id.view14, 20);
        sViewIds.put(R.id.textView48, 21);
    }

    /**
     * Builds the 22-slot view array from root and sViewIds and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public AccountTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 22, sViewIds));
    }

    private AccountTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // reordering these arguments would hand it the wrong view or fail the cast.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[7], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (LottieAnimationView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[19],
                (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[3], (TextView) bindings[4], (View) bindings[20], (View) bindings[10],
                (View) bindings[18]);
        this.sellerToUsAnimation = (LottieAnimationView) bindings[7];
        this.firstStepIcon = (AppCompatImageView) bindings[8];
        this.secondStepIcon = (AppCompatImageView) bindings[12];
        this.thirdStepIcon = (AppCompatImageView) bindings[14];
        this.usToBuyerAnimation = (LottieAnimationView) bindings[9];
        this.offerIdText = (TextView) bindings[5];
        this.ticketStatusText = (TextView) bindings[1];
        this.commentDateText = (TextView) bindings[2];
        this.accountText = (TextView) bindings[6];
        this.buyerSideText = (TextView) bindings[13];
        this.sellerSideText = (TextView) bindings[15];
        this.lastCommentText = (TextView) bindings[3];
        this.ticketTypeText = (TextView) bindings[4];
        this.usToBuyerLine = (View) bindings[10];
        // The layout tags on the bound views are cleared once the views are referenced here, and
        // the root is then tagged with this binding.
        this.sellerToUsAnimation.setTag(null);
        this.firstStepIcon.setTag(null);
        this.secondStepIcon.setTag(null);
        this.thirdStepIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowComment = (LinearLayout) bindings[11];
        this.rowComment.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.rowFooter = (LinearLayout) bindings[17];
        this.rowFooter.setTag(null);
        this.usToBuyerAnimation.setTag(null);
        this.offerIdText.setTag(null);
        this.ticketStatusText.setTag(null);
        this.commentDateText.setTag(null);
        this.accountText.setTag(null);
        this.buyerSideText.setTag(null);
        this.sellerSideText.setTag(null);
        this.lastCommentText.setTag(null);
        this.ticketTypeText.setTag(null);
        this.usToBuyerLine.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the row view find
        // this binding again.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // bit 1 forces the first full rebind
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules the first pass. With only bit 1 set, every (dirtyFlags & 3) check still
        // passes, so all views are written even before a model exists. With a null model, type is
        // 0, so the row shows the buy label, charcoal tints, a closed status, and charcoal step
        // icons.
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The model is read at click time, so the chat opens for whatever item is bound then. With
        // no model the click does nothing, and neither the position nor the view picks the ticket.
        AccountTicketItem item = this.viewModel;
        boolean z = item != null;
        if (z) {
            Objects.requireNonNull(item);
            Bundle bundle = new Bundle();
            int chatMode = ChatFragment.DEFAULT_INDEX;
            // The id is turned into a string by concatenation; the status is taken from the same
            // ticket, and both are passed as navigation extras.
            bundle.putString("TICKET_ID", "" + item.ticketModel.getId());
            bundle.putString("TICKET_STATUS", item.ticketModel.getStatus());
            // Navigation goes through the static navHostFragment on MainActivity, so that host
            // must exist before any row can be clicked.
            MainActivity.navHostFragment.getNavController().navigate(R.id.action_supportFragment_to_chatFragment, bundle, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the slot setViewModel passes as 0, is watched; any other id reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        AccountTicketItem changedItem = (AccountTicketItem) object;
        // Only fieldId 0 sets bit 0 and returns true. Other field ids return false and leave the
        // views as they are until the next model change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(AccountTicketItem viewModel2) {
        y(0, viewModel2);
        // The model is stored and bit 0 is set before requestRebind(), so the pass it triggers reads the new
        // item.
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        m(125);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; executeBindings resets the field to zero at its
            // start.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountTicketItem viewModel2 = this.viewModel;
        boolean hasComment = true;
        boolean completed;
        boolean sellerToUsIng;
        boolean usToBuyerIng;
        boolean usToBuyer;
        boolean sellerToUs;
        LastComment lastComment;
        String offerStatus;
        int sellerToUsVisibility;
        int usToBuyerIngVisibility;
        int footerVisibility;
        int usToBuyerVisibility;
        String offerIdLabel;
        String statusLabel;
        int statusTextColor;
        int statusTint;
        String accountLabel;
        String ticketTypeLabel;
        int ticketTypeTint;
        int offerIdTint;
        String sellerSideLabel;
        String buyerSideLabel;
        // Bits 0 and 1 (mask 3) gate every model read. On a pass with neither bit set, each value
        // falls back to zero, false or null in the else branch, and no view is written.
        if ((dirtyFlags & 3L) != 0L) {
            OfferOnPrice offerOnPrice;
            AccountsTicketModel ticketModel;
            int type;
            if (viewModel2 != null) {
                // Only the first entry of the account's offer list is used. So a bound item must
                // have a ticket with an account and at least one offer, and that offer's status
                // drives the whole progress display.
                offerOnPrice = (OfferOnPrice) viewModel2.ticketModel.getAccount().getOfferOnPrice().get(0);
                ticketModel = viewModel2.ticketModel;
                type = viewModel2.type;
            } else {
                ticketModel = null;
                offerOnPrice = null;
                type = 0;
            }
            String offerId;
            if (offerOnPrice != null) {
                offerId = offerOnPrice.id;
                offerStatus = offerOnPrice.status;
            } else {
                offerId = null;
                offerStatus = null;
            }
            String ticketStatus;
            AccountsModel account;
            if (ticketModel != null) {
                ticketStatus = ticketModel.getStatus();
                account = ticketModel.getAccount();
                lastComment = ticketModel.getLastComment();
            } else {
                lastComment = null;
                ticketStatus = null;
                account = null;
            }
            // Type 2 selects the sell label and blue tints, and type 1 selects the buy wording for
            // the two sides. Any other value, including 0, takes the false branch of both checks.
            boolean isSell = type == 2;
            boolean isBuy = type == 1;
            // These ORs record the branch taken. Later steps read only a few of these bits:
            // 0x20000 and 0x8000000000000 (a comment exists), 0x100000 and 0x100000000000 (status
            // is not US_TO_BUYER), and 0x4000 (third step inactive).
            dirtyFlags |= isSell ? (0x200L | 0x800000L | 549755813888L) : (0x100L | 0x400000L | 274877906944L);
            dirtyFlags |= isBuy ? (0x20L | 8192L) : (0x10L | 4096L);
            offerIdLabel = "#" + offerId;
            if (lastComment == null) {
                hasComment = false;
            }
            ticketTypeLabel = this.ticketTypeText.getResources().getString(isSell ? R.string.sell_one : R.string.buy_one);
            ticketTypeTint = ViewDataBinding.getColorFromResource(this.ticketTypeText, isSell ? R.color.app_blue : R.color.charcoal_0);
            offerIdTint = ViewDataBinding.getColorFromResource(this.offerIdText, isSell ? R.color.app_blue : R.color.charcoal_0);
            // The user is named as me on the side they play. isBuy puts me on the buyer side with
            // seller opposite; otherwise the seller side shows me and the other side shows buyer.
            sellerSideLabel = this.sellerSideText.getResources().getString(isBuy ? R.string.seller : R.string.me);
            buyerSideLabel = this.buyerSideText.getResources().getString(isBuy ? R.string.me : R.string.buyer);
            dirtyFlags |= hasComment ? (0x20000L | 2251799813685248L) : (0x10000L | 1125899906842624L);
            // Each status flag is an exact, case-sensitive match. A null or unknown status leaves
            // all five false, which hides both animations, the footer and the to-buyer line.
            if (offerStatus != null) {
                sellerToUsIng = offerStatus.equals("SELLER_TO_US_ING");
                completed = offerStatus.equals("COMPLETED");
                sellerToUs = offerStatus.equals("SELLER_TO_US");
                usToBuyerIng = offerStatus.equals("US_TO_BUYER_ING");
                usToBuyer = offerStatus.equals("US_TO_BUYER");
            } else {
                usToBuyer = false;
                sellerToUs = false;
                usToBuyerIng = false;
                sellerToUsIng = false;
                completed = false;
            }
            dirtyFlags |= sellerToUsIng ? 140737488355328L : 70368744177664L;
            dirtyFlags |= completed ? (0x2000000L | 9007199254740992L) : (0x1000000L | 4503599627370496L);
            dirtyFlags |= sellerToUs ? 524288L : 262144L;
            dirtyFlags |= usToBuyerIng ? 536870912L : 268435456L;
            dirtyFlags |= usToBuyer ? (0x200000L | 0x80000000L | 35184372088832L) : (0x100000L | 0x40000000L | 17592186044416L);
            // Only an exact OPEN status gives the open label in dark text on green. Null or any
            // other value shows the closed label in white on red.
            boolean open = ticketStatus != null && ticketStatus.equals("OPEN");
            dirtyFlags |= open ? (8L | 0x2000000000L | 36028797018963968L) : (4L | 0x1000000000L | 18014398509481984L);
            String accountName = account != null ? account.account : null;
            sellerToUsVisibility = sellerToUsIng ? View.VISIBLE : View.INVISIBLE;
            footerVisibility = completed ? View.VISIBLE : View.GONE;
            usToBuyerIngVisibility = usToBuyerIng ? View.VISIBLE : View.INVISIBLE;
            usToBuyerVisibility = usToBuyer ? View.VISIBLE : View.GONE;
            statusLabel = this.ticketStatusText.getResources().getString(open ? R.string.ticket_open : R.string.ticket_close);
            statusTextColor = ViewDataBinding.getColorFromResource(this.ticketStatusText, open ? R.color.app_black_2 : R.color.white);
            statusTint = ViewDataBinding.getColorFromResource(this.ticketStatusText, open ? R.color.green_1 : R.color.app_red);
            accountLabel = "@" + accountName;
        } else {
            usToBuyer = false;
            statusLabel = null;
            accountLabel = null;
            statusTextColor = 0;
            sellerToUs = false;
            offerIdLabel = null;
            hasComment = false;
            completed = false;
            offerStatus = null;
            ticketTypeTint = 0;
            lastComment = null;
            usToBuyerIng = false;
            offerIdTint = 0;
            sellerToUsIng = false;
            statusTint = 0;
            usToBuyerVisibility = 0;
            buyerSideLabel = null;
            footerVisibility = 0;
            sellerSideLabel = null;
            sellerToUsVisibility = 0;
            ticketTypeLabel = null;
            usToBuyerIngVisibility = 0;
        }
        boolean usToBuyerIngOrSellerToUs;
        boolean sellerToUsIngOrCompleted;
        // Both combined flags are computed only on a model pass; they feed the third-step and
        // seller-step decisions below.
        if ((dirtyFlags & 3L) != 0L) {
            usToBuyerIngOrSellerToUs = usToBuyerIng || sellerToUs;
            sellerToUsIngOrCompleted = sellerToUsIng || completed;
            dirtyFlags |= usToBuyerIngOrSellerToUs ? 128L : 64L;
            dirtyFlags |= sellerToUsIngOrCompleted ? 562949953421312L : 281474976710656L;
        } else {
            usToBuyerIngOrSellerToUs = false;
            sellerToUsIngOrCompleted = false;
        }
        String comment;
        // The comment text is read only when the comment-exists bit was set above, and only from a
        // non-null lastComment.
        if ((dirtyFlags & 0x8000000000000L) != 0L && lastComment != null) {
            comment = lastComment.getComment();
        } else {
            comment = null;
        }
        String commentDate;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // The date is concatenated into a string before formatting, so formatDateTime receives
            // the text form of whatever getCommentDate returns. It is computed only when a comment
            // exists.
            commentDate = BindingAdapters.formatDateTime("" + (lastComment != null ? lastComment.getCommentDate() : null));
        } else {
            commentDate = null;
        }
        boolean disabledAfterSell;
        int firstStepTint;
        int secondStepTint;
        // Runs when the status is not US_TO_BUYER. The first two step icons turn red_2 for
        // DISABLED_AFTER_SELL and charcoal otherwise; in US_TO_BUYER they are set green further
        // down instead.
        if ((dirtyFlags & 0x100000100000L) != 0L) {
            disabledAfterSell = offerStatus != null && offerStatus.equals("DISABLED_AFTER_SELL");
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                firstStepTint = ViewDataBinding.getColorFromResource(this.firstStepIcon, disabledAfterSell ? R.color.red_2 : R.color.charcoal_0);
            } else {
                firstStepTint = 0;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                secondStepTint = ViewDataBinding.getColorFromResource(this.secondStepIcon, disabledAfterSell ? R.color.red_2 : R.color.charcoal_0);
            } else {
                secondStepTint = 0;
            }
        } else {
            secondStepTint = 0;
            disabledAfterSell = false;
            firstStepTint = 0;
        }
        String commentLabel;
        if ((dirtyFlags & 3L) != 0L) {
            // Without a comment, both comment texts become empty strings rather than null, so
            // stale text from a recycled row is overwritten.
            if (!hasComment) {
                commentDate = "";
            }
            // US_TO_BUYER overrides the first two tints with green. Since thirdStepActive is then
            // true too, that status shows all three icons green.
            if (usToBuyer) {
                firstStepTint = ViewDataBinding.getColorFromResource(this.firstStepIcon, R.color.green_1);
                secondStepTint = ViewDataBinding.getColorFromResource(this.secondStepIcon, R.color.green_1);
            }
            commentLabel = hasComment ? comment : "";
        } else {
            secondStepTint = 0;
            commentLabel = null;
            commentDate = null;
            firstStepTint = 0;
        }
        boolean thirdStepActive;
        boolean sellerStepShown;
        int stepDividerVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            // The third step is active for US_TO_BUYER, US_TO_BUYER_ING or SELLER_TO_US. The
            // seller step is shown for SELLER_TO_US_ING, COMPLETED or SELLER_TO_US.
            thirdStepActive = usToBuyer || usToBuyerIngOrSellerToUs;
            sellerStepShown = sellerToUsIngOrCompleted || sellerToUs;
            dirtyFlags |= thirdStepActive ? (0x8000L | 8589934592L) : (0x4000L | 4294967296L);
            dirtyFlags |= sellerStepShown ? 2048L : 1024L;
            stepDividerVisibility = thirdStepActive ? View.VISIBLE : View.GONE;
        } else {
            thirdStepActive = false;
            sellerStepShown = false;
            stepDividerVisibility = 0;
        }
        int commentRowVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            // For example, SELLER_TO_US shows the comment row and the divider, while US_TO_BUYER
            // shows the divider but hides the comment row.
            boolean commentRowShown = sellerToUs || sellerStepShown;
            dirtyFlags |= commentRowShown ? 134217728L : 67108864L;
            commentRowVisibility = commentRowShown ? View.VISIBLE : View.GONE;
        } else {
            commentRowVisibility = 0;
        }
        int thirdStepTint;
        // For an inactive third step, disabledAfterSell is recomputed from the status when one
        // exists. So DISABLED_AFTER_SELL paints the third icon red_2, and the first two icons take
        // the same red_2 above.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (offerStatus != null) {
                disabledAfterSell = offerStatus.equals("DISABLED_AFTER_SELL");
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= disabledAfterSell ? 0x80000000000L : 0x40000000000L;
            }
            thirdStepTint = ViewDataBinding.getColorFromResource(this.thirdStepIcon, disabledAfterSell ? R.color.red_2 : R.color.charcoal_0);
        } else {
            thirdStepTint = 0;
        }
        // An active third step always ends green, replacing any charcoal or red chosen just above.
        if ((dirtyFlags & 3L) != 0L) {
            if (thirdStepActive) {
                thirdStepTint = ViewDataBinding.getColorFromResource(this.thirdStepIcon, R.color.green_1);
            }
        } else {
            thirdStepTint = 0;
        }
        // All views are written only when the model changed or a full rebind was requested.
        // Otherwise executeBindings() leaves them untouched.
        if ((dirtyFlags & 3L) != 0L) {
            this.sellerToUsAnimation.setVisibility(sellerToUsVisibility);
            this.rowComment.setVisibility(commentRowVisibility);
            this.mboundView16.setVisibility(stepDividerVisibility);
            this.rowFooter.setVisibility(footerVisibility);
            this.usToBuyerAnimation.setVisibility(usToBuyerIngVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerIdText, offerIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatusText, statusLabel);
            this.ticketStatusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDateText, commentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerSideText, buyerSideLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerSideText, sellerSideLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCommentText, commentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeText, ticketTypeLabel);
            this.usToBuyerLine.setVisibility(usToBuyerVisibility);
            // Tints are applied only on API 21 and above; older devices keep whatever tint the
            // layout gives these views.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.firstStepIcon.setImageTintList(ColorStateList.valueOf(firstStepTint));
                this.secondStepIcon.setImageTintList(ColorStateList.valueOf(secondStepTint));
                this.thirdStepIcon.setImageTintList(ColorStateList.valueOf(thirdStepTint));
                this.offerIdText.setBackgroundTintList(ColorStateList.valueOf(offerIdTint));
                this.ticketStatusText.setBackgroundTintList(ColorStateList.valueOf(statusTint));
                this.ticketTypeText.setBackgroundTintList(ColorStateList.valueOf(ticketTypeTint));
            }
        }
        // In this class only the constructor sets bit 1, so the listener is attached on the first
        // pass and kept; a model change alone does not reattach it.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }
}

/*
 * Binds one list item's MemberItem to a card of text views. setViewModel and property changes on
 * the item set dirty bits and request a rebind. executeBindings then reads the item's Member,
 * formats its fields into strings, picks a status text and tint colour in two stages and writes
 * them into the views. Status "DONE" is tested first; only when it fails is "QUEUE" told apart
 * from every other status.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.MemberItem;
import app.util.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import com.rallemex.insta.shop.api.model.shop.list.Member;
import com.rallemex.tele.shop.R;

public class MemberItemBinding extends MemberBinding {
    /**
     * Pairs layout ids with slots 8 to 14 of the 15-slot bindings array passed to the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final CardView card;
    /**
     * Bits: 1 means the item was replaced or its field 0 changed, 2 field 84 changed, 4 the first
     * bind; executeBindings adds 128, 256, 512 and 1024 in its local copy to choose the status
     * path.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.textView463e2, 8);
        VIEW_ID_MAP.put(R.id.textView46, 9);
        VIEW_ID_MAP.put(R.id.view14, 10);
        VIEW_ID_MAP.put(R.id.textView463e, 11);
        VIEW_ID_MAP.put(R.id.view1421, 12);
        VIEW_ID_MAP.put(R.id.view142121, 13);
        VIEW_ID_MAP.put(R.id.textView463e2sd, 14);
    }

    public MemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 15, VIEW_ID_MAP));
    }

    private MemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the MemberItem; the text views and three plain views come from
        // fixed slots of bindings.
        super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[10], (View) bindings[12], (View) bindings[13]);
        card = (CardView) bindings[0];
        card.setTag(null);
        createDateText.setTag(null);
        idText.setTag(null);
        amountText.setTag(null);
        linkText.setTag(null);
        statusText.setTag(null);
        valueText.setTag(null);
        nameText.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 marks the first full bind, and the 7L mask in executeBindings() includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes made during the pass for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MemberItem memberItem = this.viewModel;
        // 7 = 1 + 2 + 4, so a new item, a change to field 84 or the first bind recomputes every
        // text.
        long dirtyFlagsB = dirtyFlags & 7L;
        String status;
        String name;
        String idLabel;
        String amountLabel;
        String persian_item_create_date;
        String linkLabel;
        boolean statusEquals;
        String str_amount;

        if (dirtyFlagsB != 0L) {
            Member member;
            if (memberItem != null) {
                member = memberItem.member;
            } else {
                // With no item, member stays null and the else branch below supplies zeros and
                // nulls, so nothing fails.
                member = null;
            }
            long value;
            String memberName;
            long id;
            long amount;
            long createDate;
            String linkTo;
            if (member != null) {
                value = member.value;
                memberName = member.name;
                id = member.id;
                amount = member.amount;
                createDate = member.create_date;
                status = member.status;
                linkTo = member.link_to;
            } else {
                linkTo = null;
                amount = 0L;
                id = 0L;
                status = null;
                createDate = 0L;
                value = 0L;
                memberName = null;
            }
            String value_toString = "" + value;
            // String concatenation turns a null name or link into the text "null"; numbers become
            // their digits, so id 42 gives "#M42".
            name = "" + memberName;
            idLabel = "#M" + id;
            amountLabel = "" + amount;
            persian_item_create_date = BindingAdapters.formatDate(createDate);
            linkLabel = "" + linkTo;
            if (status != null) {
                statusEquals = status.equals("DONE");
            } else {
                statusEquals = false;
            }
            // DONE takes bits 256 and 1024; any other status, null included, takes 128 and 512,
            // which together make the 640 mask below.
            if (dirtyFlagsB != 0L) {
                if (statusEquals) {
                    dirtyFlags = dirtyFlags | 256L | 1024L;
                } else {
                    dirtyFlags = dirtyFlags | 128L | 512L;
                }
            }
            // Example: value 1500 becomes formatNumber("1500") followed by a space and the
            // money_unit string.
            str_amount = BindingAdapters.formatNumber(value_toString) + " " + valueText.getResources().getString(R.string.money_unit);
        } else {
            // Nothing relevant changed, so no text is computed and the views are left alone.
            linkLabel = null;
            amountLabel = null;
            persian_item_create_date = null;
            idLabel = null;
            statusEquals = false;
            str_amount = null;
            status = null;
            name = null;
        }
        int i;
        String message;
        // 640 = 128 + 512, reached only on the non-DONE path; here QUEUE gets the queue text and
        // orange, and any other status gets the disabled text and red.
        if ((dirtyFlags & 640L) != 0L) {
            boolean statusQueued;
            if (status != null) {
                statusQueued = status.equals("QUEUE");
            } else {
                statusQueued = false;
            }

            if ((dirtyFlags & 512L) != 0L) {
                if (statusQueued) {
                    dirtyFlags = dirtyFlags | 16L;
                } else {
                    dirtyFlags = dirtyFlags | 8L;
                }
            }
            if ((dirtyFlags & 128L) != 0L) {
                if (statusQueued) {
                    dirtyFlags = dirtyFlags | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 32L;
                }
            }
            if ((dirtyFlags & 512L) != 0L) {
                if (statusQueued) {
                    message = this.statusText.getResources().getString(R.string.credit_status_queue);
                } else {
                    message = this.statusText.getResources().getString(R.string.credit_status_disabled);
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 128L) != 0L) {
                if (statusQueued) {
                    i = ViewDataBinding.getColorFromResource(this.statusText, R.color.orange1);
                } else {
                    i = ViewDataBinding.getColorFromResource(this.statusText, R.color.red_1);
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
            message = null;
        }
        // Same value as dirtyFlagsB, because the steps above only add bits higher than 4.
        long dirtyFlagsC = dirtyFlags & 7L;
        if (dirtyFlagsC != 0L) {
            // DONE overrides with green and the done text; otherwise the values chosen above stay.
            if (statusEquals) {
                i = ViewDataBinding.getColorFromResource(this.statusText, R.color.green_1);
            }
            if (statusEquals) {
                message = this.statusText.getResources().getString(R.string.credit_status_done);
            }
        } else {
            message = null;
            i = 0;
        }

        // Example: status QUEUE writes credit_status_queue into statusText and tints it orange1.
        if (dirtyFlagsC != 0L) {
            TextViewBindingAdapter.setText(this.createDateText, persian_item_create_date);
            TextViewBindingAdapter.setText(this.idText, idLabel);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
            TextViewBindingAdapter.setText(this.linkText, linkLabel);
            TextViewBindingAdapter.setText(this.statusText, message);
            TextViewBindingAdapter.setText(this.valueText, str_amount);
            TextViewBindingAdapter.setText(this.nameText, name);
            // setBackgroundTintList needs API 21, so older devices show the status text with no
            // status colour.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.statusText.setBackgroundTintList(ColorStateList.valueOf(i));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object root, int localFieldCount) {
        // Only local field 0, the MemberItem, is observed; its changed property id arrives as
        // localFieldCount.
        return index == 0 && onViewModelChange((MemberItem) root, localFieldCount);
    }

    private boolean onViewModelChange(MemberItem memberItem, int localFieldCount) {
        // Property id 0 sets bit 1 and id 84 sets bit 2; both fall in mask 7, and any other id is
        // ignored and returns false.
        if (localFieldCount == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldCount != 84) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(MemberItem memberItem) {
        y(0, memberItem);
        this.viewModel = memberItem;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() recompute all texts.
            dirtyFlags |= 1L;
        }
        m(125);
        requestRebind();
    }
}

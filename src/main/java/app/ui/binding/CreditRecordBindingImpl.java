/*
 * Binds one CreditItem to a card showing a credit record: its id, type, amount, date, status and
 * latest attached socket message. setViewModel and onFieldChange only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, derives
 * display values from the item's CreditModel and writes them to the views inherited from
 * CreditBinding. The card's click listener is attached on the first bind and routes back through
 * onPositionClick.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.CreditItem;
import app.ui.account.listener.ClickListener;
import app.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallemex.insta.shop.api.model.credit.CreditModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;
import com.rallemex.tele.shop.R;

import java.util.List;
import java.util.Objects;

public class CreditRecordBindingImpl extends CreditBinding implements ClickListener.PositionClickHandler {

    /**
     * Maps layout ids to slots 8 to 11 of the bindings array; those views are only handed to the
     * superclass and are never written in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView22119, 8);
        sViewsWithIds.put(R.id.view14, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.textView4635, 11);
    }
    /**
     * Built with id 1 and this as handler, so card clicks arrive in onPositionClick.
     */
    public final View.OnClickListener onClickListener;

    /**
     * Bit 1 means the whole view model changed, bit 2 that its field 31 changed, and bit 4 marks
     * the first bind. executeBindings ORs in higher bits during one pass to record which branches
     * it took. The field starts at -1, and the constructor narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;
    public final View statusIndicator;
    public CreditRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes root, a slot count of 12 and sViewsWithIds to ViewDataBinding.t, then hands the
        // returned array to the private constructor, which picks views out by slot index.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 12, sViewsWithIds));
    }

    // The views are looked up once and handed to the superclass
    private CreditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView and slot 7 the status indicator; the other slots fill the
        // superclass fields in its declared order, and 1 is the number of observed local fields
        // (the view model).
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[9]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusIndicator = (View) bindings[7];
        this.statusIndicator.setTag(null);
        this.statusText.setTag(null);
        this.idText.setTag(null);
        this.messageText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be fetched from the view
        // later; the bound views have their tags cleared above.
        root.setTag(R.id.dataBinding, this);
        this.onClickListener = new ClickListener(this, 1);
        // Bit 4 falls inside the mask 7, so the first executeBindings runs the full pass and
        // attaches the click listener, even before a view model exists.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CreditItem viewModel) {
        // Registers the item as observed local field 0 so its property changes reach
        // onFieldChange, then marks everything dirty through bit 1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, including the initial 4, means a rebind is still owed.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditItem viewModel2 = this.viewModel;
        List<SocketMessage> extraData;
        String idValue;
        boolean hasExtraData;
        boolean isDone;
        boolean isQueued;
        String amountValue;
        String dateValue;
        int typeColor;
        String typeValue;
        CreditModel credit;
        String status;
        // Any of bits 1, 2 or 4 recomputes every derived value; a null item or a null credit falls
        // back to nulls and zero amounts.
        if ((dirtyFlags2 & 7) != 0) {
            if (viewModel2 != null) {
                credit = viewModel2.credit;
            } else {
                credit = null;
            }
            long amount;
            long createDate;
            String type;
            Long id;
            if (credit != null) {
                amount = credit.amount;
                createDate = credit.createDate;
                type = credit.type;
                id = credit.id;
                status = credit.status;
                extraData = credit.extraData;
            } else {
                status = null;
                extraData = null;
                type = null;
                id = null;
                amount = 0L;
                createDate = 0L;
            }
            // Numbers reach BindingAdapters as strings; with no credit, amount and date are 0 and
            // become "0". The id is concatenated directly, so a null id yields "#null".
            String amountString = "" + amount;
            String dateString = "" + createDate;
            idValue = "#" + id;
            hasExtraData = extraData != null;
            if ((dirtyFlags2 & 7) != 0) {
                // Bit 16 records that extraData exists and gates the message count below; bit 8 is
                // its opposite.
                dirtyFlags2 |= hasExtraData ? 16 : 8;
            }
            boolean isDeposit;
            if (type != null) {
                // Only the exact string DEPOSIT counts as a deposit; every other type, and null,
                // is shown as a withdrawal.
                isDeposit = type.equals("DEPOSIT");
            } else {
                isDeposit = false;
            }
            if ((dirtyFlags2 & 7) != 0) {
                if (isDeposit) {
                    dirtyFlags2 |= 0x400L | 0x10000L;
                } else {
                    dirtyFlags2 |= 0x200L | 0x8000L;
                }
            }
            if (status != null) {
                // Status matching is exact and case-sensitive; a null status is neither DONE nor
                // QUEUE.
                isDone = status.equals("DONE");
                isQueued = status.equals("QUEUE");
            } else {
                isDone = false;
                isQueued = false;
            }
            if ((dirtyFlags2 & 7) != 0) {
                // Bit 32 (not done) later gates the queue or disabled status text; bit 64 marks
                // done.
                dirtyFlags2 |= isDone ? 64 : 32;
            }
            if ((dirtyFlags2 & 0x2000L) != 0) {
                dirtyFlags2 |= isDone ? 262144 : 131072;
            }
            if ((dirtyFlags2 & 7) != 0) {
                // Bit 0x2000 (not queued) gates the green or red status color; queued items get
                // orange further down instead.
                if (isQueued) {
                    dirtyFlags2 |= 0x4000L;
                } else {
                    dirtyFlags2 |= 0x2000L;
                }
            }
            if ((dirtyFlags2 & 0x20L) != 0) {
                // When the status is neither done nor queued, bit 0x80000 requests the DISABLED
                // check below.
                dirtyFlags2 |= isQueued ? 1048576 : 524288;
            }
            amountValue = BindingAdapters.formatNumber(amountString);
            dateValue = BindingAdapters.formatDate(dateString);
            // Type color and label both come from resources on typeText: a deposit gives green_1
            // and the deposit string, anything else red_1 and the withdrawal string.
            typeColor = ViewDataBinding.getColorFromResource(this.typeText, isDeposit ? R.color.green_1 : R.color.red_1);
            Resources resources = this.typeText.getResources();
            typeValue = resources.getString(isDeposit ? R.string.deposit : R.string.withdrawal);
        } else {
            status = null;
            extraData = null;
            amountValue = null;
            dateValue = null;
            typeValue = null;
            credit = null;
            isDone = false;
            idValue = null;
            hasExtraData = false;
            isQueued = false;
            typeColor = 0;
        }

        int size;
        boolean hasMessages;
        // Messages are counted only when extraData exists; hasMessages needs at least one.
        if ((dirtyFlags2 & 0x10L) != 0) {
            if (extraData != null) {
                size = extraData.size();
            } else {
                size = 0;
            }
            hasMessages = size > 0;
        } else {
            size = 0;
            hasMessages = false;
        }

        int statusColor;
        if ((dirtyFlags2 & 0x2000L) != 0) {
            // For a status that is not queued, DONE gives green_1 and any other status red_1.
            statusColor = ViewDataBinding.getColorFromResource(this.statusIndicator, isDone ? R.color.green_1 : R.color.red_1);
        } else {
            statusColor = 0;
        }

        String disabledText;
        // Reached only for a status that is neither DONE nor QUEUE: DISABLED gets its resource
        // string, and anything else, including null, shows a dash.
        if ((dirtyFlags2 & 0x80000L) != 0) {
            if (viewModel2 != null) {
                credit = viewModel2.credit;
            }
            if (credit != null) {
                status = credit.status;
            }
            boolean isDisabled;
            if (status != null) {
                isDisabled = status.equals("DISABLED");
            } else {
                isDisabled = false;
            }
            if ((dirtyFlags2 & 0x80000L) != 0) {
                dirtyFlags2 |= isDisabled ? 256 : 128;
            }
            if (isDisabled) {
                disabledText = this.statusText.getResources().getString(R.string.credit_status_disabled);
            } else {
                disabledText = "-";
            }
        } else {
            disabledText = null;
        }

        if ((dirtyFlags2 & 7) != 0) {
            if (!hasExtraData) {
                hasMessages = false;
            }
            // Queued overrides the color with orange1; it was 0 up to here because bit 0x2000 was
            // not set.
            if (isQueued) {
                statusColor = ViewDataBinding.getColorFromResource(this.statusIndicator, R.color.orange1);
            }
            if ((dirtyFlags2 & 7) != 0) {
                // Bit 0x1000 lets the last-message lookup run only when the list is non-empty.
                if (hasMessages) {
                    dirtyFlags2 |= 0x1000L;
                } else {
                    dirtyFlags2 |= 0x800L;
                }
            }
        } else {
            hasMessages = false;
            statusColor = 0;
        }

        // Status text precedence: DONE shows the done string (set just below), QUEUE the queue
        // string, DISABLED its own string, anything else a dash. Example: status FAILED sets bit
        // 32 and then 0x80000, is not DISABLED, and shows "-".
        String statusValue = (dirtyFlags2 & 0x20L) != 0 ? isQueued ? this.statusText.getResources().getString(R.string.credit_status_queue) : disabledText
                : null;
        if ((dirtyFlags2 & 7) != 0) {
            if (isDone) {
                statusValue = this.statusText.getResources().getString(R.string.credit_status_done);
            }
        } else {
            statusValue = null;
        }

        // The last socket message is shown as the record's message
        String message;
        if ((dirtyFlags2 & 0x1000L) != 0) {
            if (extraData != null) {
                size = extraData.size();
            }
            // This gives the index of the last element: three messages give size 3, then index 2.
            // Bit 0x1000 guarantees at least one message, so the index is never -1.
            size--;
            SocketMessage lastMessage;
            if (extraData != null) {
                lastMessage = extraData.get(size);
            } else {
                lastMessage = null;
            }
            if (lastMessage != null) {
                message = lastMessage.getMessage();
            } else {
                message = null;
            }
        } else {
            message = null;
        }
        // An item without messages gets an empty string, so any earlier message is cleared from
        // messageText.
        String messageValue = (dirtyFlags2 & 7) != 0 ? hasMessages ? message : "" : null;

        // Bit 4 only comes from the constructor, so the listener is attached once, on the first
        // bind.
        if ((dirtyFlags2 & 4) != 0) {
            this.cardView.setOnClickListener(this.onClickListener);
        }

        if ((dirtyFlags2 & 7) != 0) {
            // setBackgroundTintList exists from API 21 on, so older devices keep their default
            // backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.statusIndicator.setBackgroundTintList(ColorStateList.valueOf(statusColor));
                this.typeText.setBackgroundTintList(ColorStateList.valueOf(typeColor));
            }
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            TextViewBindingAdapter.setText(this.idText, idValue);
            TextViewBindingAdapter.setText(this.messageText, messageValue);
            TextViewBindingAdapter.setText(this.typeText, typeValue);
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.dateText, dateValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered CreditItem, is handled. Field id 0 means all its
        // properties changed and sets bit 1, field id 31 sets bit 2, and any other id returns
        // false with nothing to rebind.
        if (localFieldId != 0) {
            return false;
        }
        CreditItem data = (CreditItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId != 31) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public final void onPositionClick(int positionStart, View view) {
        // Card clicks arrive here; with a view model present, the only action is
        // Objects.requireNonNull on it.
        CreditItem data = this.viewModel;
        if (data != null) {
            Objects.requireNonNull(data);
        }
    }
}

/*
 * Binds one Seen order, reached through a SeenItem, onto a card of text views: date, id, amount,
 * link, status, price and speed. setSeenItem, onChangeSeenItem and the constructor record changes
 * as bits in mDirtyFlags. executeBindings takes those bits and clears them under the lock, then
 * pushes the text. Inside executeBindings it adds further bits to a local copy to choose which
 * status and speed branches to evaluate; these never reach mDirtyFlags. The status chooses both a
 * label and a tint colour, and the speed chooses a label, each from string and colour resources.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.SeenItem;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.shop.list.Seen;
import com.rallemex.tele.shop.R;

public class SeenItemBinding extends SeenBinding {
    /**
     * Maps view ids to their slots in the bindings array; slots 8 to 14 are views handed to the
     * base class that no expression here writes to.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView cardView;

    /**
     * Only three bits are ever stored here: 0x1 (item replaced or its field 0 changed), 0x2 (item
     * field 107) and 0x4 (first bind). executeBindings treats all three alike through the mask 7.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.textView463e2, 8);
        viewIds.put(R.id.textView46, 9);
        viewIds.put(R.id.view14, 10);
        viewIds.put(R.id.textView463e, 11);
        viewIds.put(R.id.view1421, 12);
        viewIds.put(R.id.view142121, 13);
        viewIds.put(R.id.textView463e2sd, 14);
    }

    public SeenItemBinding(DataBindingComponent bindingComponent, View view) {
        // Delegates with 15 view slots and the id map above.
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 15, viewIds));
    }

    private SeenItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the card and slots 1 to 7 are the text views that receive values in
        // executeBindings; the other slots fill the remaining base-class fields in the order its
        // constructor expects.
        super(bindingComponent, view, 1, (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[10], (View) bindings[12], (View) bindings[13]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.idText.setTag(null);
        this.amountText.setTag(null);
        this.linkText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.speedText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 makes the first executeBindings run every branch even before an item is set.
            // With no item the card then shows the defaults: id "#S0", amount "0", the disabled
            // status in red_1 and a speed of "-".
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change flagged while binding
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeenItem item = seenItem;
        // Mask 7 covers every bit stored in mDirtyFlags, so any pending change recomputes every
        // text field.
        long dirtyFlags2 = dirtyFlags & 7;
        Seen seen;
        String statusString;
        String speedString;
        String linkString;
        String creditRowNumString;
        String dateString;
        String amountString;
        boolean statusDone;
        boolean speedNormal;
        String priceString;
        if (dirtyFlags2 != 0) {
            if (item != null) {
                seen = item.seen;
            } else {
                seen = null;
            }
            long amount;
            String link;
            long price;
            long checkOrderNum;
            long creationDate;
            if (seen != null) {
                link = seen.link_to;
                checkOrderNum = seen.id;
                price = seen.price;
                statusString = seen.status;
                speedString = seen.speed;
                creationDate = seen.create_date;
                amount = seen.amount;
            } else {
                price = 0;
                creationDate = 0;
                statusString = null;
                speedString = null;
                checkOrderNum = 0;
                amount = 0;
                link = null;
            }
            // String concatenation turns a null link into the text "null" rather than leaving the
            // view empty.
            linkString = "" + link;
            // For an id of 42 this yields "#S42".
            creditRowNumString = "#S" + checkOrderNum;
            String rawPrice = "" + price;
            dateString = BindingAdapters.formatDate(creationDate);
            amountString = "" + amount;

            if (statusString != null) {
                // The comparison is case-sensitive: only exactly "DONE" counts, and a null status
                // counts as not done.
                statusDone = statusString.equals("DONE");
            } else {
                statusDone = false;
            }
            if (dirtyFlags2 != 0) {
                // These local bits route the rest of the method: 0x4000|0x10000 for DONE, and
                // 0x2000|0x8000 otherwise, which enables the QUEUE check below.
                if (statusDone) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
            }
            if (speedString != null) {
                speedNormal = speedString.equals("NORMAL");
            } else {
                speedNormal = false;
            }
            if ((dirtyFlags & 7) != 0) {
                // 0x1000 marks NORMAL speed; 0x800 sends control to the SLOW check and then the
                // FAST check further down.
                if (speedNormal) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // The raw number goes through formatNumber as a string and is then followed by a space
            // and the money_unit string.
            priceString = BindingAdapters.formatNumber(rawPrice) + " " + priceText.getResources().getString(R.string.money_unit);
        } else {
            statusDone = false;
            speedNormal = false;
            linkString = null;
            seen = null;
            creditRowNumString = null;
            amountString = null;
            priceString = null;
            dateString = null;
            statusString = null;
            speedString = null;
        }
        String statusValue;
        int colorFromResource;
        // 0xa000 is 0x8000|0x2000, which is set only when the status is not DONE. A "QUEUE" status
        // then gets the queue text and orange1; any other value, null included, gets the disabled
        // text and red_1.
        if ((dirtyFlags & 0xa000L) != 0) {
            boolean statusQueue;
            if (statusString != null) {
                statusQueue = statusString.equals("QUEUE");
            } else {
                statusQueue = false;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (statusQueue) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (statusQueue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (statusQueue) {
                    statusValue = statusText.getResources().getString(R.string.credit_status_queue);
                } else {
                    statusValue = statusText.getResources().getString(R.string.credit_status_disabled);
                }
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (statusQueue) {
                    colorFromResource = ViewDataBinding.getColorFromResource(statusText, R.color.orange1);
                } else {
                    colorFromResource = ViewDataBinding.getColorFromResource(statusText, R.color.red_1);
                }
            } else {
                colorFromResource = 0;
            }
        } else {
            statusValue = null;
            colorFromResource = 0;
        }

        long dirtyFlags3 = dirtyFlags & 0x800L;
        boolean speedSlow;
        if (dirtyFlags3 != 0) {
            // Speed is read again from the item. This branch runs only when bit 0x800 was set
            // above, so item and seen still hold the values read there.
            if (item != null) {
                seen = item.seen;
            }
            if (seen != null) {
                speedString = seen.speed;
            }
            if (speedString != null) {
                speedSlow = speedString.equals("SLOW");
            } else {
                speedSlow = false;
            }
            if (dirtyFlags3 != 0) {
                if (speedSlow) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            speedSlow = false;
        }

        // DONE overrides the label and colour chosen above with the done text and green_1; for
        // other statuses the queue or disabled values stay.
        if ((dirtyFlags & 7) != 0) {
            if (statusDone) {
                colorFromResource = ViewDataBinding.getColorFromResource(statusText, R.color.green_1);
            }

            if (statusDone) {
                statusValue = statusText.getResources().getString(R.string.credit_status_done);
            }
        } else {
            colorFromResource = 0;
            statusValue = null;
        }

        long dirtyFlags4 = dirtyFlags & 0x80L;
        String speedValue;
        // Reached when the speed is neither NORMAL nor SLOW: "FAST" gives the fast text, and
        // anything else, null included, a plain dash.
        if (dirtyFlags4 != 0) {
            boolean speedFast;
            if (speedString != null) {
                speedFast = speedString.equals("FAST");
            } else {
                speedFast = false;
            }
            if (dirtyFlags4 != 0) {
                if (speedFast) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (speedFast) {
                speedValue = speedText.getResources().getString(R.string.fast);
            } else {
                speedValue = "-";
            }
        } else {
            speedValue = null;
        }

        // For SLOW, the slow text replaces the value from the FAST check. When the speed is
        // NORMAL, bit 0x800 is unset and speedValue is cleared, because the NORMAL label is chosen
        // next.
        if ((dirtyFlags & 0x800L) != 0) {
            if (speedSlow) {
                speedValue = speedText.getResources().getString(R.string.slow);
            }
        } else {
            speedValue = null;
        }

        long dirtyFlags5 = dirtyFlags & 7;
        String speedLabel;
        // Example: "NORMAL" gives the normal text, "SLOW" the slow text, "FAST" the fast text, and
        // "TURBO" or null gives "-".
        if (dirtyFlags5 != 0) {
            if (speedNormal) {
                speedLabel = speedText.getResources().getString(R.string.normal);
            } else {
                speedLabel = speedValue;
            }
        } else {
            speedLabel = null;
        }
        if (dirtyFlags5 != 0) {
            TextViewBindingAdapter.setText(dateText, dateString);
            TextViewBindingAdapter.setText(idText, creditRowNumString);
            TextViewBindingAdapter.setText(amountText, amountString);
            TextViewBindingAdapter.setText(linkText, linkString);
            TextViewBindingAdapter.setText(statusText, statusValue);
            TextViewBindingAdapter.setText(priceText, priceString);
            TextViewBindingAdapter.setText(speedText, speedLabel);
            // Background tint lists need API 21, so on older releases the status text keeps its
            // default background while its label still updates.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusText.setBackgroundTintList(ColorStateList.valueOf(colorFromResource));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeenItem((SeenItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ids 0 and 107 of the item schedule a rebind; returning false for any other id
     * tells the caller nothing here depends on it.
     */
    private boolean onChangeSeenItem(SeenItem seenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSeenItem(SeenItem seenItem) {
        // Registers the new item as local field 0, so its change notifications come back through
        // onFieldChange with that id.
        updateRegistration(0, seenItem);
        this.seenItem = seenItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}

/*
 * Holds the seven text views that an order row's values are written into, as public fields for
 * subclasses to use. setSeen only forwards to the abstract setSeenItem, which a subclass
 * implements to store the item and refresh the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.SeenItem;

/**
 * Base for one seen order row (item_shopping_order_seen). The label texts and the divider views
 * passed in are not stored.
 */
public abstract class SeenBinding extends ViewDataBinding {
    public SeenBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView idText, TextView amountText, TextView linkText, TextView textView46, TextView textView463e, TextView textView463e2, TextView textView463e2sd, TextView statusText, TextView priceText, TextView speedText, View view14, View view1421, View view142121) {
        // localFieldCount is the number of observable objects this binding can register change
        // listeners for.
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.idText = idText;
        this.amountText = amountText;
        this.linkText = linkText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.speedText = speedText;
    }

    public final TextView dateText;
    public final TextView idText;
    public final TextView amountText;
    public final TextView linkText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView speedText;

    /**
     * Stays null until a subclass assigns it.
     */
    public SeenItem seenItem;

    public abstract void setSeenItem(SeenItem seenItem);

    /**
     * Delegates entirely to setSeenItem, so overriding setSeenItem also changes what this method
     * does.
     */
    public void setSeen(SeenItem seenItem) {
        setSeenItem(seenItem);
    }
}

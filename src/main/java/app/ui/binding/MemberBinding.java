/*
 * Holds the seven text views of one member order row for a subclass to fill. setMember forwards to
 * the abstract setViewModel, so both names bind the same model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.MemberItem;

/**
 * Base for one member order row (item_shopping_order_member). The label texts and the divider
 * views passed in are not stored.
 */
public abstract class MemberBinding extends ViewDataBinding {
    /**
     * Views are matched by argument position, so a caller that swaps two TextView arguments binds
     * the wrong field without any error.
     */
    public MemberBinding(Object bindingComponent, View root, int localFieldCount, TextView createDateText, TextView idText, TextView amountText, TextView linkText, TextView textView46, TextView textView463e, TextView textView463e2, TextView textView463e2sd, TextView statusText, TextView valueText, TextView nameText, View view14, View view1421, View view142121) {
        super(bindingComponent, root, localFieldCount);
        this.createDateText = createDateText;
        this.idText = idText;
        this.amountText = amountText;
        this.linkText = linkText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.nameText = nameText;
    }

    public final TextView createDateText;
    public final TextView idText;
    public final TextView amountText;
    public final TextView linkText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView nameText;

    /**
     * Starts null. A subclass stores the model here in setViewModel, and its executeBindings reads
     * it.
     */
    public MemberItem viewModel;

    public abstract void setViewModel(MemberItem memberItem);

    /**
     * Adds nothing of its own; all observation and rebind scheduling comes from the subclass's
     * setViewModel.
     */
    public void setMember(MemberItem memberItem) {
        setViewModel(memberItem);
    }
}

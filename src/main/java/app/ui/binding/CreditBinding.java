/*
 * Holds the six text views of a credit row and the CreditItem shown in it. setItem is an alias
 * that forwards to the subclass's setViewModel. Views are set once in the constructor by argument
 * position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.CreditItem;

/**
 * Base for one credit record row (item_credit). The label texts and the divider view passed in
 * are not stored.
 */
public abstract class CreditBinding extends ViewDataBinding {
    public CreditBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, TextView dateText, TextView idText, TextView messageText, TextView textView22119, TextView statusText, TextView typeText, TextView textView46, TextView textView4635, View view14) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.idText = idText;
        this.messageText = messageText;
        // textView22119 is skipped, so statusText takes the fifth TextView argument.
        this.statusText = statusText;
        this.typeText = typeText;
    }

    public final TextView amountText;
    public final TextView dateText;
    public final TextView idText;
    public final TextView messageText;
    public final TextView statusText;
    public final TextView typeText;

    public CreditItem viewModel;

    public abstract void setViewModel(CreditItem viewModel);

    /**
     * Forwards straight to setViewModel, so callers using either name reach the same
     * implementation.
     */
    public void setItem(CreditItem item) {
        setViewModel(item);
    }
}

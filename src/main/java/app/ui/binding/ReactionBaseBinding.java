/*
 * Base data binding for a NotificationViewModel layout: it keeps three TextViews from the
 * constructor and a public model field, and leaves applying the model to subclasses through
 * setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.NotificationViewModel;

public abstract class ReactionBaseBinding extends ViewDataBinding {

    public NotificationViewModel reactionModel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * The three TextView arguments become titleText, subtitleText and actionText, in that order.
     */
    public ReactionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textViewChannel, TextView textViewReaction, TextView textViewTitle, View view) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = textViewChannel;
        this.subtitleText = textViewReaction;
        this.actionText = textViewTitle;
    }

    public abstract void setModel(NotificationViewModel model);

}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.NotificationViewModel;

/**
 * Holds the channel, reaction and title text views found in the layout. Subclasses implement
 * setModel to supply the NotificationViewModel they display.
 */
public abstract class ReactionBaseBinding extends ViewDataBinding {

    public NotificationViewModel model;

    public final TextView textViewChannel;
    public final TextView textViewReaction;
    public final TextView textViewTitle;

    public ReactionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textViewChannel, TextView textViewReaction, TextView textViewTitle, View view) {
        super(bindingComponent, root, localFieldCount);
        this.textViewChannel = textViewChannel;
        this.textViewReaction = textViewReaction;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setModel(NotificationViewModel model);

}

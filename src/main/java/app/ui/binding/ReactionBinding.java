package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ReactionItem;

/**
 * Holds the seven bound text views of a reaction order row plus the bound item. The label texts
 * and divider views are accepted by the constructor but not kept.
 */
public abstract class ReactionBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView idView;
    public final TextView amountView;
    public final TextView linkView;
    public final TextView statusView;
    public final TextView priceView;
    public final TextView reactionView;

    public ReactionItem viewModel;

    public ReactionBinding(Object bindingComponent, View root, int localFieldCount, TextView dateView, TextView idView, TextView amountView, TextView linkView, TextView textView46, TextView textView463e, TextView textView463e2, TextView textView463e2sd, TextView statusView, TextView priceView, TextView reactionView, View view14, View view1421, View view142121) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.idView = idView;
        this.amountView = amountView;
        this.linkView = linkView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.reactionView = reactionView;
    }

    public abstract void setViewModel(ReactionItem viewModel);

    public void setReaction(ReactionItem reaction) {
        setViewModel(reaction);
    }
}

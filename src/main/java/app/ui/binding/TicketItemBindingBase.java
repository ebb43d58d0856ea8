/*
 * Base for ticket card bindings: keeps the comment, status and date text views and the current
 * TicketItem, and subclasses bind them when setTicket is called. The card and image arguments are
 * used only by the constructor and are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.presenter.TicketItem;

public abstract class TicketItemBindingBase extends ViewDataBinding {

    public final TextView commentView;
    public final TextView statusView;
    public final TextView dateView;

    public TicketItem ticket;

    public TicketItemBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView2, TextView commentView, TextView statusView, TextView dateView) {
        super(bindingComponent, root, localFieldCount);


        this.commentView = commentView;
        this.statusView = statusView;
        this.dateView = dateView;
    }

    public abstract void setTicket(TicketItem ticket);
}

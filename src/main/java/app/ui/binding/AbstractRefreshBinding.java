/*
 * Base data binding for a ticket list screen. Of the views its constructor receives, it keeps only
 * a card and a SwipeRefreshLayout and drops the image and text views. TicketListBinding sets
 * viewState through setViewState and reads it in executeBindings and on card clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.TicketsViewModel;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
    public AbstractRefreshBinding(Object obj, View view, int localFieldCount, CardView cardView, ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.cardView = cardView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public final CardView cardView;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewState(TicketsViewModel ticketsViewModel);

    public TicketsViewModel viewState;
}

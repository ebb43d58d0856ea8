/*
 * Binds a ticket list screen to a TicketsViewModel. The screen has a paged RecyclerView of
 * tickets, a progress bar for refreshing, an empty layout shown once the end is reached, a content
 * frame that follows fetching, and a card whose tap sends a new-ticket request through ApiService.
 * setViewState and onFieldChange set bits in dirtyFlags. executeBindings takes and clears them
 * under the lock and updates each view only when its mask has a pending bit. Bit 1 (a new view
 * model) and bit 64 (the first pass) are in every view mask, so either one refreshes the whole
 * screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.NewTicketSuccessListener;
import app.presenter.TicketItem;
import app.presenter.TicketsErrorCallback;
import app.presenter.TicketsViewModel;
import app.shop.adapter.TicketListAdapter;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.support.SupportNormalFragment;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.tele.shop.R;

import java.util.List;

public class TicketListBinding extends AbstractRefreshBinding implements ClickListener.PositionClickHandler {
    /**
     * Indexes 6 and 7 are views without binding expressions and come after the bound views 0 to 5.
     * The count 8 covers them all.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.textView25, 6);
        idIndexMap.put(R.id.imageView9, 7);
    }

    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final RelativeLayout emptyLayout;
    public final FrameLayout contentFrame;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public TicketListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 8, idIndexMap));
    }

    // bindings holds the layout's views by their binding index
    private TicketListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The SwipeRefreshLayout at index 0 is the root view, stored by the superclass as
        // refreshLayout.
        super(component, view, 1, (CardView) bindings[2], (ImageView) bindings[7], (SwipeRefreshLayout) bindings[0], (TextView) bindings[6]);
        this.cardView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[5];
        this.contentFrame.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 64 is the first-bind bit and is part of every mask in executeBindings().
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Position is not checked, because the card listener with id 1 is the only listener this
        // binding creates.
        TicketsViewModel ticketsViewModel = this.viewState;
        boolean check = ticketsViewModel != null ? true : false;
        if (check) {
            // refreshing is set before the request is sent, so the progress bar can show while the
            // request is in flight. The success and error callbacks both receive the view model.
            SupportNormalFragment.refreshPending = true;
            ticketsViewModel.refreshing = true;
            // 74 is the field id that onFieldChange() maps to bit 8, the bit that drives progressBar.
            ticketsViewModel.m(74);
            new ApiService(ticketsViewModel.context).sendReqNewTicket(new NewTicketSuccessListener(ticketsViewModel), new TicketsErrorCallback(ticketsViewModel));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketsViewModel ticketsViewModel = this.viewState;
        List<TicketItem> tickets = null;
        int emptyVisibility;
        EndlessScrollListener paginator;
        boolean fetching;
        int progressVisibility;
        if ((dirtyFlagsLocal & 127) != 0) {
            // Mask 81 is bits 1, 16 and 64, and bit 16 comes from fieldId 47. endReached true
            // gives emptyLayout visibility 0 (View.VISIBLE), and false gives 8 (View.GONE).
            long endFlags = dirtyFlagsLocal & 81;
            if (endFlags != 0) {
                boolean endReached;
                if (ticketsViewModel != null) {
                    endReached = ticketsViewModel.endReached;
                } else {
                    endReached = false;
                }
                if (endFlags != 0) {
                    dirtyFlagsLocal |= endReached ? 256 : 128;
                }
                if (!endReached) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            // Mask 97 is bits 1, 32 and 64, with bit 32 coming from fieldId 83. Without a view
            // model, fetching is false.
            fetching = (dirtyFlagsLocal & 97) != 0 && ticketsViewModel != null ? ticketsViewModel.fetching : false;
            // Mask 71 is bits 1, 2, 4 and 64, so a change with fieldId 97 or 65 makes the list
            // reload.
            if ((dirtyFlagsLocal & 71) != 0 && ticketsViewModel != null) {
                tickets = ticketsViewModel.tickets;
                paginator = ticketsViewModel.paginator;
            } else {
                paginator = null;
            }
            // Mask 73 is bits 1, 8 and 64. For example, refreshing true gives progressVisibility 0
            // and the bar appears, while false hides it with 8.
            long refreshFlags = dirtyFlagsLocal & 73;
            if (refreshFlags != 0) {
                boolean refreshing;
                if (ticketsViewModel != null) {
                    refreshing = ticketsViewModel.refreshing;
                } else {
                    refreshing = false;
                }
                if (refreshFlags != 0) {
                    dirtyFlagsLocal |= refreshing ? 1024 : 512;
                }
                if (!refreshing) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
        } else {
            tickets = null;
            paginator = null;
            fetching = false;
            emptyVisibility = 0;
            progressVisibility = 0;
        }
        if ((dirtyFlagsLocal & 64) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        // Without a view model there is no paginator, and the list is left as it is.
        if ((71 & dirtyFlagsLocal) != 0 && paginator != null) {
            RecyclerView recyclerView = this.recyclerView;
            // The first pass with a paginator creates the layout manager and adapter and hands the
            // list to the paginator; later passes only swap the data. The cast in the other branch
            // requires that an adapter already on this list be a TicketListAdapter, as this branch
            // installs.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(new TicketListAdapter(tickets));
                paginator.recyclerView = recyclerView;
            } else {
                // reuse the existing adapter and notify it of the new list
                TicketListAdapter adapter = (TicketListAdapter) recyclerView.getAdapter();
                adapter.items = tickets;
                // A full notify is used because only the new list is known here, not which rows
                // changed.
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlagsLocal & 73) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlagsLocal & 81) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlagsLocal & 97) != 0) {
            // contentFrame follows fetching, while emptyLayout and progressBar take the visibility
            // values computed above.
            BindingAdapters.setVisible(this.contentFrame, fetching);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TicketsViewModel ticketsViewModel = (TicketsViewModel) observable;
        // Field ids map to bits as 0 to 1, 97 to 2, 65 to 4, 74 to 8, 47 to 16 and 83 to 32. Any
        // other id, or another local field, returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 83) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void setViewState(TicketsViewModel ticketsViewModel) {
        y(0, ticketsViewModel);
        this.viewState = ticketsViewModel;
        // Bit 1 is in masks 71, 73, 81 and 97, so a new view model rebinds the list, the progress
        // bar, the empty layout and the content frame. The card listener stays as the first pass
        // set it.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }
}

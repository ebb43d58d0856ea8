/*
 * Binds an AccountTicketsPresenter to a pull-to-refresh list of tickets, with an empty-state
 * layout and a container shown during the first load. The presenter setter and the field callbacks
 * store change bits in mDirtyFlags. executeBindings consumes those bits and reads only the
 * presenter fields tied to them. The RecyclerView gets its layout manager, adapter and
 * paging-helper link on the first bind that has a helper; later binds only swap the adapter's
 * items.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.AccountTicketItem;
import app.presenter.AccountTicketsPresenter;
import app.shop.adapter.AccountTicketAdapter;
import app.ui.account.sale.EndlessScrollListener;
import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

import java.util.List;

public class SwipeListBinding extends RefreshBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout containerLayout;
    public final RelativeLayout emptyLayout;

    /**
     * 0x1 is the view model; 0x2, 0x4, 0x8 and 0x10 are its fields 58, 97, 47 and 83; 0x20 is the
     * first bind.
     */
    public long mDirtyFlags = -1;

    public SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no id map: each of the four slots is a view that this binding writes to.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 4, null));
    }

    private SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout root, which the base class keeps as refreshLayout.
        super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[0]);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int emptyLayoutViewVisibility;
        boolean intLoadingPB, boolEmpty;
        List<AccountTicketItem> tickets;
        EndlessScrollListener pagingHelper = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTicketsPresenter pres = viewModel;
        long dirtyFlagsAndPb = dirtyFlags & 63;

        if (dirtyFlagsAndPb != 0) {
            // 39 is 0x1|0x2|0x4|0x20, so the tickets list and the paging helper are read together
            // whenever either field or the whole model changes.
            if ((dirtyFlags & 39) != 0) {
                if (pres != null) {
                    tickets = pres.tickets;
                    pagingHelper = pres.pagingHelper;
                } else tickets = null;
            } else tickets = null;


            // 41 is 0x1|0x8|0x20 and gates the empty flag, which defaults to false without a
            // presenter.
            if ((dirtyFlags & 41) != 0) {
                if (pres != null) boolEmpty = pres.empty;
                else boolEmpty = false;


                if ((dirtyFlags & 41) != 0)
                    if (boolEmpty) dirtyFlags |= 128;
                    else dirtyFlags |= 64;


                // 0 is View.VISIBLE and 8 is View.GONE, so the empty layout takes no space when
                // there are tickets.
                emptyLayoutViewVisibility = boolEmpty ? 0:8;
            } else {
                emptyLayoutViewVisibility = 0;
            }

            // 49 is 0x1|0x10|0x20 and gates firstLoad, which decides whether the container is
            // shown.
            if ((dirtyFlags & 49) != 0) {
                if (pres != null) intLoadingPB = pres.firstLoad;
                else intLoadingPB = false;

            } else intLoadingPB = false;


        } else {
            intLoadingPB = false;
            pagingHelper = null;
            tickets = null;
            emptyLayoutViewVisibility = 0;
        }


        // Without a view model there is no pagingHelper, and the list is left as it is.
        if ((dirtyFlags & 39) != 0 && pagingHelper != null) {
            // The layout manager, adapter and the helper's RecyclerView are set once; a later bind
            // never replaces them.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(new AccountTicketAdapter(tickets));
                pagingHelper.recyclerView = recyclerView;
            } else {
                // The cast relies on the AccountTicketAdapter installed above; the whole list is
                // redrawn because the item list is replaced outright.
                AccountTicketAdapter adapter = (AccountTicketAdapter) recyclerView.getAdapter();
                adapter.items = tickets;
                adapter.notifyDataSetChanged();
            }

        }

        if ((dirtyFlags & 41) != 0) {
            emptyLayout.setVisibility(emptyLayoutViewVisibility);
        }

        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setVisible(containerLayout,intLoadingPB);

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
            case 0:
                return onChangeViewModel((AccountTicketsPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ids 0, 58, 97, 47 and 83 schedule a rebind; any other id returns false.
     */
    private boolean onChangeViewModel(AccountTicketsPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountTicketsPresenter viewModel) {
        // Registers the presenter as local field 0, so its field notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}

/*
 * Data binding for the purchased-accounts screen that pushes the state of a PurchasedAccountsPage
 * and a View into the layout's views. Setters and property-change callbacks set dirty bits and
 * request a rebind. executeBindings takes and clears those bits and updates only the views whose
 * masks match. The list is driven by a ListStateHolder whose pending change is consumed once per
 * pass, and two button click handlers reach the page's AccountSheet through onPositionClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;
import app.presenter.PurchasedAccountsPage;
import app.shop.adapter.AccountAdapter;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;
import app.util.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import com.rallemex.tele.shop.R;

import java.util.LinkedList;

public class ShopDetailBinding extends ShopBindingBase implements ClickListener.PositionClickHandler {
    /**
     * Pairs layout ids with slots 7 to 11 of the 12-slot bindings array; those views are only
     * handed to the base constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout content;
    public final FrameLayout frame;
    /**
     * Built once in the constructor as ClickListener objects with this binding and ids 1 and 2;
     * executeBindings attaches A to cancelButton and B to confirmButton.
     */
    public final View.OnClickListener boundClickA;
    public final View.OnClickListener boundClickB;
    /**
     * Bits: 1 means the page was replaced or its field 0 changed, 2 the view was replaced, and 4,
     * 8, 16, 32, 64 and 128 mean page fields 4, 93, 6, 104, 73 and 3 changed; 256 marks the first
     * bind.
     */
    public long dirtyFlags = -1L;

    public ShopDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 12, VIEW_ID_MAP));
    }

    private ShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[4],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6],
                (ImageView) bindings[7],
                (RecyclerView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (View) bindings[9],
                (View) bindings[11]);
        container.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        content = (ConstraintLayout) bindings[1];
        content.setTag(null);
        frame = (FrameLayout) bindings[3];
        frame.setTag(null);
        recyclerView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        boundClickA = new ClickListener(this, 1);
        boundClickB = new ClickListener(this, 2);
        synchronized (this) {
            // 256 marks the first bind; every mask in executeBindings() includes it, so the first pass binds
            // every view.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    static {
        VIEW_ID_MAP.put(R.id.imageView15, 7);
        VIEW_ID_MAP.put(R.id.textView40, 8);
        VIEW_ID_MAP.put(R.id.view12, 9);
        VIEW_ID_MAP.put(R.id.textView42, 10);
        VIEW_ID_MAP.put(R.id.view_dark_background, 11);
    }

    @Override
    public void setViewModel(PurchasedAccountsPage viewModel) {
        y(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside every data mask in executeBindings, so a new page rebinds everything
            // except the click listeners.
            dirtyFlags |= 1L;
        }
        m(125);
        requestRebind();
    }

    @Override
    public void setView(View view) {
        this.view = view;
        synchronized (this) {
            // Bit 2 is only in mask 387, so a new View rebinds just the account sheet.
            dirtyFlags |= 2L;
        }
        m(33);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a change made during the pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View view = this.view;
        PurchasedAccountsPage viewModel = this.viewModel;
        boolean loading = false;
        ListStateHolder listStateHolder = null;
        LinkedList<AccountItemViewModel> accounts = null;
        EndlessScrollListener endlessScrollListener = null;
        AccountSheet accountSheet = null;
        int i = 0;

        // 511 covers all nine bits; no value is read when no bit is set.
        if (((dirtyFlags & 511L) != 0L)) {
            // 321 = 256 + 64 + 1, so the first bind, a new page or a change to field 73 re-reads
            // loading.
            if (((dirtyFlags & 321L) != 0L) && viewModel != null) {
                loading = viewModel.loading;
            }
            // 313 = 256 + 32 + 16 + 8 + 1, so fields 93, 6 and 104 refresh the list inputs.
            if (((dirtyFlags & 313L) != 0L) && viewModel != null) {
                listStateHolder = viewModel.listState;
                accounts = viewModel.accounts;
                endlessScrollListener = viewModel.scrollListener;
            }
            // 387 = 256 + 128 + 2 + 1, so field 3 or a new View rebinds the sheet.
            if (((dirtyFlags & 387L) != 0L)) {
                if (viewModel != null) {
                    accountSheet = viewModel.accountSheet;
                }
            }
            // 261 = 256 + 4 + 1, so field 4 is the only page field that recomputes the content
            // visibility.
            if (((dirtyFlags & 261L) != 0L)) {
                // i stays 0 (View.VISIBLE) only while the list is empty.
                boolean empty = false;
                if (viewModel != null) {
                    empty = viewModel.empty;
                }
                if (((dirtyFlags & 261L) != 0L)) {
                    if (empty) {
                        dirtyFlags = dirtyFlags | 1024L;
                    } else {
                        dirtyFlags = dirtyFlags | 512L;
                    }
                }
                // 4 is View.INVISIBLE
                if (!empty) {
                    i = 4;
                }
            }
        }

        if ((dirtyFlags & 387L) != 0L) {
            BindingAdapters.bindAccountSheet(container, accountSheet, view);
        }
        // Only the constructor sets bit 256, so the listeners are attached on the first pass only.
        if ((dirtyFlags & 256L) != 0L) {
            this.cancelButton.setOnClickListener(boundClickA);
            this.confirmButton.setOnClickListener(boundClickB);
        }
        if ((dirtyFlags & 261L) != 0L) {
            content.setVisibility(i);
        }
        if ((dirtyFlags & 321L) != 0L) {
            BindingAdapters.setVisible(frame, loading);
        }
        // With no viewModel there is no list state, and the list is left as it is.
        if ((dirtyFlags & 313L) != 0L && listStateHolder != null) {

            RecyclerView list = recyclerView;
            int type = listStateHolder.changeType;
            // Resetting changeType to -1 means only one pass applies each pending change; a later
            // pass sees -1 and does a full refresh.
            listStateHolder.changeType = -1;

            // Any type, pending or not, lands here while the list has no adapter, so the first
            // bind builds it; the pending position field is then left unread.
            if (type == -1 || list.getAdapter() == null) {

                if (list.getAdapter() == null) {

                    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                    AccountAdapter adapter = new AccountAdapter(accounts);
                    adapter.purchased = true;
                    list.setAdapter(adapter);
                    // Gives the page's scroll listener the list it works on; this happens only
                    // when the adapter is first built.
                    endlessScrollListener.recyclerView = list;
                } else {

                    AccountAdapter adapter = (AccountAdapter) list.getAdapter();
                    // Replaces the adapter's item list with the page's current list and redraws
                    // every row.
                    adapter.items = accounts;
                    adapter.notifyDataSetChanged();
                }
            } else {
                AccountAdapter adapter;
                int index;
                // Types 1, 2 and 3 each notify a one-item range at the stored position and reset
                // that position to -1, and any other type notifies nothing. For example, type 3
                // with removedPosition 5 calls notifyItemRangeRemoved(5, 1).
                if (type == 2) {
                    adapter = (AccountAdapter) list.getAdapter();
                    index = listStateHolder.changedPosition;
                    listStateHolder.changedPosition = -1;
                    adapter.notifyItemRangeChanged(index, 1);
                } else if (type == 3) {
                    adapter = (AccountAdapter) list.getAdapter();
                    index = listStateHolder.removedPosition;
                    listStateHolder.removedPosition = -1;
                    adapter.notifyItemRangeRemoved(index, 1);
                } else if (type == 1) {
                    adapter = (AccountAdapter) list.getAdapter();
                    index = listStateHolder.insertedPosition;
                    listStateHolder.insertedPosition = -1;
                    adapter.notifyItemRangeInserted(index, 1);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object root, int indexPoz) {
        // Only local field 0, the page, is observed; indexPoz carries the changed property id to
        // onViewModelChange.
        return localFieldId == 0 && onViewModelChange((PurchasedAccountsPage) root, indexPoz);
    }

    private boolean onViewModelChange(PurchasedAccountsPage viewModel, int localFieldId) {
        // Property id 0 sets bit 1, 4 sets 4, 93 sets 8, 6 sets 16, 104 sets 32, 73 sets 64 and 3
        // sets 128; any other id returns false and marks nothing.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (localFieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (localFieldId == 104) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (localFieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else if (localFieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View source) {
        int i = 0;
        // Id 1, the id given to boundClickA on cancelButton, collapses the page's AccountSheet,
        // and id 2, on confirmButton, calls removeAccount on it; a missing page or sheet makes
        // either do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PurchasedAccountsPage viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    AccountSheet accountSheet = viewModel.accountSheet;
                    if ((accountSheet != null ? 1 : i) != 0) {
                        accountSheet.removeAccount();
                    }
                }
            }
        } else {
            PurchasedAccountsPage viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                AccountSheet accountSheet = viewModel.accountSheet;
                if ((accountSheet != null ? 1 : i) != 0) {
                    accountSheet.collapseAll();
                }
            }
        }
    }
}

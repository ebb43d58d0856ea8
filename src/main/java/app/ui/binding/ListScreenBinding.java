/*
 * Binds an AccountsForSalePage to a screen with an account list, a progress frame, a content
 * layout and cancel and confirm buttons. setViewModel, setView and observed property changes OR
 * bits into mDirtyFlags and call requestRebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose masks they hit. The buttons get ClickListener
 * objects built with this binding and ids 1 and 2, which are the ids onPositionClick switches on.
 * The constructor leaves bit 256 set, so the first pass fills every view and attaches the
 * listeners.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;
import app.presenter.AccountsForSalePage;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;
import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

import java.util.LinkedList;

public class ListScreenBinding extends AbstractOtherBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps layout ids of views with no binding expression to the bindings slots 7 to 11 that the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Bit 1 is a new view model, 2 a new view, 4 to 128 single properties of the view model, and
     * 256 the first bind. After construction, the methods here change it only inside synchronized
     * (this).
     */
    public long mDirtyFlags;
    /**
     * The numbers 1 and 2 given to ClickListener are the ids onPositionClick handles: 1 for cancel
     * and 2 for confirm.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final FrameLayout progressFrame;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 is observed, which is the view model registered in setViewModel.
        switch (i) {
            case 0:
                return onChangeViewModel((AccountsForSalePage) obj, i2);
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView15, 7);
        sViewsWithIds.put(R.id.textView40, 8);
        sViewsWithIds.put(R.id.view12, 9);
        sViewsWithIds.put(R.id.textView42, 10);
        sViewsWithIds.put(R.id.view_dark_background, 11);
    }

    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.t(dataBindingComponent, view, 12, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[10], (View) bindings[9], (View) bindings[11]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressFrame = (FrameLayout) bindings[3];
        this.progressFrame.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Replaces the -1 above with bit 256 alone. Bit 256 lies in every mask tested in
        // executeBindings, so the first pass runs each step, and the listeners are attached only
        // then.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        boolean z2;
        LinkedList<AccountItemViewModel> linkedList;
        ListStateHolder listStateHolder;
        EndlessScrollListener endlessScrollListener;
        int i2;
        // Clearing the bits in the same locked step keeps any change flagged while the views
        // update, so it is handled on the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View view = this.view;
        AccountSheet accountSheet = null;
        AccountsForSalePage accountsForSalePage = this.viewModel;
        if ((511 & j) != 0) {
            // 321 is 256 | 64 | 1, so loading is re-read on the first pass, on a new view model,
            // or when property 73 changes. A null view model counts as not loading.
            if ((j & 321) == 0 || accountsForSalePage == null) {
                z2 = false;
            } else {
                z2 = accountsForSalePage.loading;
            }
            // 313 is 256 | 32 | 16 | 8 | 1, so a change to property 6, 93 or 104 reloads the list
            // state, accounts and scroll listener together.
            if ((j & 313) == 0 || accountsForSalePage == null) {
                linkedList = null;
                listStateHolder = null;
                endlessScrollListener = null;
            } else {
                ListStateHolder listStateHolder2 = accountsForSalePage.listState;
                LinkedList<AccountItemViewModel> linkedList2 = accountsForSalePage.accounts;
                endlessScrollListener = accountsForSalePage.scrollListener;
                listStateHolder = listStateHolder2;
                linkedList = linkedList2;
            }
            // 387 is 256 | 128 | 2 | 1, so the sheet is rebound on property 3 and also on setView,
            // because the view is passed to bindAccountSheet. With no view model, a null sheet is
            // passed.
            if ((j & 387) != 0 && accountsForSalePage != null) {
                accountSheet = accountsForSalePage.accountSheet;
            }
            // 261 is 256 | 4 | 1, so property 4 is the only observed property change that
            // recomputes the visibility.
            if ((j & 261) != 0) {
                boolean empty = accountsForSalePage != null ? accountsForSalePage.empty : false;
                if ((j & 261) != 0) {
                    j = empty ? j | 1024 : j | 512;
                }
                // 0 is VISIBLE and 4 is INVISIBLE, so the content is shown only while empty
                // is true. With no view model it is hidden.
                i = empty ? 0 : 4;
            } else {
                i = 0;
            }
            i2 = i;
        } else {
            linkedList = null;
            listStateHolder = null;
            endlessScrollListener = null;
            i2 = 0;
            z2 = false;
        }
        if ((j & 387) != 0) {
            BindingAdapters.bindAccountSheet(this.container, accountSheet, view);
        }
        if ((j & 256) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback1);
            this.confirmButton.setOnClickListener(this.mCallback2);
        }
        if ((j & 261) != 0) {
            this.contentLayout.setVisibility(i2);
        }
        if ((j & 321) != 0) {
            BindingAdapters.setVisible(this.progressFrame, z2);
        }
        // Example: a change to property 93 alone leaves j at 16. 16 & 313 is nonzero, while 16 &
        // 321, 16 & 261 and 16 & 387 are zero, so only the list is rebound.
        if ((j & 313) != 0) {
            BindingAdapters.bindAccountList(this.recyclerView, linkedList, endlessScrollListener, listStateHolder);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(AccountsForSalePage accountsForSalePage) {
        // updateRegistration(0, ...) routes the view model's property changes to onFieldChange.
        // Bit 1 is in every mask except 256, so each step except the listener setup re-reads the
        // new model.
        updateRegistration(0, accountsForSalePage);
        this.viewModel = accountsForSalePage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override // app.ui.account.listener.ClickListener.Listener
    public final void onPositionClick(int i, View view) {
        boolean z;
        boolean z2 = false;
        // With no view model or no account sheet, a click does nothing.
        switch (i) {
            case 1:
                AccountsForSalePage accountsForSalePage = this.viewModel;
                if (accountsForSalePage != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    AccountSheet accountSheet = accountsForSalePage.accountSheet;
                    if (accountSheet != null) {
                        z2 = true;
                    }
                    if (z2) {
                        accountsForSalePage.accountSheet.collapseAll();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AccountsForSalePage accountsForSalePage2 = this.viewModel;
                if (accountsForSalePage2 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    AccountSheet accountSheet2 = accountsForSalePage2.accountSheet;
                    if (accountSheet2 != null) {
                        z2 = true;
                    }
                    if (z2) {
                        accountsForSalePage2.accountSheet.removeAccount();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returning true reports that a bound property changed. Ids other than 0, 4, 6, 93, 104, 73
     * and 3 return false and mark nothing.
     */
    private boolean onChangeViewModel(AccountsForSalePage accountsForSalePage, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 104) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public void setView(View view) {
        // Bit 2 lies only in 387 and 511, so a new view rebinds just the account sheet.
        this.view = view;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}

/*
 * Binds a ShoppingOrdersPresenter to a screen with an order list, a panel shown when the list is
 * empty and a frame shown while loading. setViewModel and onChangeViewModel record what changed as
 * bits in mDirtyFlags. executeBindings takes and clears those bits and updates only the views tied
 * to them. The list's layout manager and adapter are created on the first bind that has a paging
 * helper, and the helper is given the RecyclerView at that moment; after that the adapter only
 * receives new items.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ShoppingOrdersPresenter;
import app.presenter.StringItem;
import app.shop.adapter.ShoppingOrderAdapter;
import app.ui.account.sale.EndlessScrollListener;
import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

import java.util.LinkedList;

public class ShopDetailsBindingImpl extends ShopDetailsBinding {
    /**
     * Slots 4 and 5 are the image and text view passed to the base class; no expression here
     * writes to them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;

    /**
     * Bit 0x1 is the view model itself; 0x2, 0x4, 0x8 and 0x10 are its fields 112, 96, 91 and 73;
     * 0x20 is the first bind.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.imageView15, 4);
        viewIds.put(R.id.textView40, 5);
    }

    public ShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 6, viewIds));
    }

    private ShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.recycler.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x20 is inside every mask used in executeBindings, so the first pass touches every
            // bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int constraintLayoutViewVisibility;
        boolean empty;
        LinkedList<StringItem> recyclerAdapterItems;

        boolean listEmpty, equals;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingOrdersPresenter pres = viewModel;
        EndlessScrollListener pagingHelper = null;
        // 63 covers all six stored bits; the sub-masks below choose which presenter fields to
        // read.
        long dirtyFlagsAnd36 = dirtyFlags & 63;
        if (dirtyFlagsAnd36 != 0) {
            // 49 is 0x1|0x10|0x20, so loading is read only when the model was set, field 73
            // changed or this is the first bind.
            if ((dirtyFlags & 49) != 0) {
                if (pres != null) equals = pres.loading;
                else equals = false;
            } else equals = false;


            // 45 is 0x1|0x4|0x8|0x20 and covers the fields that feed the list: the orders and the
            // paging helper.
            if ((dirtyFlags & 45) != 0) {
                if (pres != null) {
                    pagingHelper = pres.pagingHelper;
                    recyclerAdapterItems = pres.orders;
                } else recyclerAdapterItems = null;
            } else recyclerAdapterItems = null;


            // 35 is 0x1|0x2|0x20 and gates the empty flag; with no presenter the list counts as
            // not empty.
            if ((dirtyFlags & 35) != 0) {
                if (pres != null) empty = pres.empty;
                else empty = false;


                if ((dirtyFlags & 35) != 0)
                    if (empty) dirtyFlags |= 128;
                    else dirtyFlags |= 64;


                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the panel keeps its space in the
                // layout while hidden.
                constraintLayoutViewVisibility = empty ? 0:4;
            } else {
                constraintLayoutViewVisibility = 0;
            }

            // listEmpty carries the loading flag, not emptiness; it drives the frame layout below.
            listEmpty = equals;
        } else {
            listEmpty = false;
            pagingHelper = null;
            recyclerAdapterItems = null;
            constraintLayoutViewVisibility = 0;
        }


        if ((dirtyFlags & 35) != 0) {
            constraintLayout.setVisibility(constraintLayoutViewVisibility);
        }

        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setVisible(frameLayout,listEmpty);

        }

        // Without a view model there is no pagingHelper, and the list is left as it is.
        if ((dirtyFlags & 45) != 0 && pagingHelper != null) {
            // The adapter is built once, with the presenter's order list. The paging helper is
            // wired to the RecyclerView at the same point, so it has no view until a bind with a
            // helper has run.
            if (recycler.getAdapter() == null) {
                recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                recycler.setAdapter(new ShoppingOrderAdapter(recyclerAdapterItems));
                pagingHelper.recyclerView = recycler;
            } else {
                // The cast needs the adapter to be the ShoppingOrderAdapter installed above.
                // notifyDataSetChanged redraws every row, because the whole list reference is
                // replaced.
                ShoppingOrderAdapter adaper = (ShoppingOrderAdapter) recycler.getAdapter();
                adaper.items = recyclerAdapterItems;
                adaper.notifyDataSetChanged();
            }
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
                return onChangeViewModel((ShoppingOrdersPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for the five field ids below, so the caller schedules a rebind; any other id is
     * ignored.
     */
    private boolean onChangeViewModel(ShoppingOrdersPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShoppingOrdersPresenter viewModel) {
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

/*
 * Binds a three-page ViewPager2 screen driven by a ShopPagerPresenter, whose three header frames
 * (left, right and sort) act as tabs. The frame of the current page is tinted, and a tap on a
 * frame moves the pager to that frame's page. The pager gets its adapter, fragments and page
 * callback from the presenter. setViewModel and onFieldChange keep changes as bits in dirtyFlags,
 * executeBindings takes and clears them under the lock and updates only views whose mask matches,
 * and hasPendingBindings reports whether any bit is set. The frames map to pages as sort 2, left 1
 * and right 0.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.ShopPagerPresenter;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.ViewPagerNavigator;
import app.ui.pager.StatePagerAdapter;

import com.rallemex.tele.shop.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ShoppingBindingImpl extends MainPagerBinding implements ClickListener.PositionClickHandler {
    /**
     * Indexes 5 to 11 here follow the bound views at 0 to 4, which are root, sortFrame, leftFrame,
     * rightFrame and pager. The count 12 passed with the map covers all of them.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.appBarLayout2, 5);
        viewIndexes.put(R.id.layout_sort_menu, 6);
        viewIndexes.put(R.id.textView39, 7);
        viewIndexes.put(R.id.textView38, 8);
        viewIndexes.put(R.id.view10, 9);
        viewIndexes.put(R.id.view11, 10);
        viewIndexes.put(R.id.textView37, 11);
    }

    public final ConstraintLayout rootLayout;
    public final FrameLayout sortFrame;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerOne;
    /**
     * Bit 64 marks the first bind, and bits 1 to 32 come from onFieldChange(). The field stays -1 until the
     * constructor sets it.
     */
    public long dirtyFlags = -1;
    // the page change callback on the pager, taken off when another is bound
    private ViewPager2.OnPageChangeCallback boundPageCallback;

    public ShoppingBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 12, viewIndexes));
    }

    // bindings holds the layout's views by their binding index
    private ShoppingBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Views are cast out of bindings by index, so the indexes must match the layout and
        // viewIndexes, or a cast fails at construction.
        super(component, view, 1, (AppBarLayout) bindings[5], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[9], (View) bindings[10], (ViewPager2) bindings[4]);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortFrame = (FrameLayout) bindings[1];
        this.sortFrame.setTag(null);
        this.pager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerThree = new ClickListener(this, 3);
        this.clickListenerOne = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 64 is pending, so the first pass of executeBindings() sets colors, click listeners and
            // the adapter.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Listener 1 is on sortFrame and selects page 2, listener 2 is on leftFrame and selects
        // page 1, and listener 3 is on rightFrame and selects page 0. Without a presenter, the
        // click is ignored.
        switch (position) {
            case 1: {
                ShopPagerPresenter shopPagerPresenter = this.viewModel;
                boolean check = shopPagerPresenter != null;
                if (check) {
                    shopPagerPresenter.pageStateLoader.setCurrentItem(2, true);
                    break;
                } else {
                    return;
                }
            }
            case 2: {
                ShopPagerPresenter shopPagerPresenter2 = this.viewModel;
                boolean check2 = shopPagerPresenter2 != null;
                if (check2) {
                    shopPagerPresenter2.pageStateLoader.setCurrentItem(1, true);
                    return;
                }
                return;
            }
            case 3: {
                ShopPagerPresenter shopPagerPresenter3 = this.viewModel;
                boolean check3 = shopPagerPresenter3 != null;
                if (check3) {
                    shopPagerPresenter3.pageStateLoader.setCurrentItem(0, true);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopPagerPresenter shopPagerPresenter = this.viewModel;
        ViewPagerNavigator navigator = null;
        List<androidx.fragment.app.Fragment> fragments;
        ViewPager2.OnPageChangeCallback pageCallback;
        androidx.fragment.app.Fragment host;
        int rightColor;
        int sortColor;
        int leftColor;
        // Every later mask is part of 127, so if no bit is pending, nothing in this method touches
        // a view.
        if ((flags & 127) != 0) {
            // Mask 125 leaves out only bit 2, the bit for fieldId 92, so that change alone
            // recolors the frames and keeps the current adapter.
            if ((flags & 125) != 0 && shopPagerPresenter != null) {
                navigator = shopPagerPresenter.pageStateLoader;
                fragments = shopPagerPresenter.fragments;
                pageCallback = shopPagerPresenter.pageCallback;
                host = shopPagerPresenter.host;
            } else {
                fragments = null;
                pageCallback = null;
                host = null;
            }
            long colorFlags = flags & 67;
            if (colorFlags != 0) {
                int currentPosition;
                if (shopPagerPresenter != null) {
                    currentPosition = shopPagerPresenter.currentPosition;
                } else {
                    currentPosition = 0;
                }
                // Worked case: currentPosition 2 makes sortSelected true and the other two false,
                // so sortFrame is tinted charcoal_alpha and leftFrame and rightFrame are
                // transparent. A null presenter is treated as position 0, which tints rightFrame.
                boolean leftSelected = currentPosition == 1;
                boolean rightSelected = currentPosition == 0;
                boolean sortSelected = currentPosition == 2;
                if (colorFlags != 0) {
                    flags |= leftSelected ? 256 : 128;
                }
                if ((flags & 67) != 0) {
                    flags |= rightSelected ? 4096 : 2048;
                }
                if ((flags & 67) != 0) {
                    flags |= sortSelected ? 1024 : 512;
                }
                // the frame of the selected page is highlighted
                leftColor = leftSelected ? getColorFromResource(this.leftFrame, R.color.charcoal_alpha)
                        : getColorFromResource(this.leftFrame, android.R.color.transparent);
                rightColor = rightSelected ? getColorFromResource(this.rightFrame, R.color.charcoal_alpha)
                        : getColorFromResource(this.rightFrame, android.R.color.transparent);
                sortColor = sortSelected ? getColorFromResource(this.sortFrame, R.color.charcoal_alpha)
                        : getColorFromResource(this.sortFrame, android.R.color.transparent);
            } else {
                sortColor = 0;
                rightColor = 0;
                leftColor = 0;
            }
        } else {
            fragments = null;
            pageCallback = null;
            host = null;
            sortColor = 0;
            rightColor = 0;
            leftColor = 0;
        }
        // Mask 67 is bits 1, 2 and 64, so the frame colors are set on the first pass, on a new
        // presenter and on fieldId 92.
        if ((flags & 67) != 0) {
            this.leftFrame.setBackground(new ColorDrawable(leftColor));
            this.rightFrame.setBackground(new ColorDrawable(rightColor));
            this.sortFrame.setBackground(new ColorDrawable(sortColor));
        }
        // Only the constructor sets bit 64, so the three listeners are attached once.
        if ((flags & 64) != 0) {
            this.leftFrame.setOnClickListener(this.clickListenerTwo);
            this.rightFrame.setOnClickListener(this.clickListenerThree);
            this.sortFrame.setOnClickListener(this.clickListenerOne);
        }
        if ((flags & 125) != 0) {
            ViewPager2 pager = this.pager;
            // fragments is non-null only when the presenter was read under mask 125, so navigator
            // was read in the same step.
            if (fragments != null) {
                pager.setAdapter(new StatePagerAdapter(host, fragments));
                // registers the page change callback on the pager
                pager.unregisterOnPageChangeCallback(boundPageCallback);
                // The callback unregistered just above is the one bound by the previous pass, so
                // callbacks do not pile up over rebinds; the new one is kept in boundPageCallback.
                pager.registerOnPageChangeCallback(boundPageCallback = pageCallback);
                // Gives the presenter's navigator the pager that onPositionClick moves through
                // setCurrentItem.
                navigator.pager = pager;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ShopPagerPresenter shopPagerPresenter = (ShopPagerPresenter) observable;
        // Ids map to bits as 0 to 1, 92 to 2, 53 to 4, 54 to 8, 126 to 16 and 127 to 32. Unknown
        // ids, or another local field, return false, so the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 127) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor's lock block runs, the field is -1, which also counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(ShopPagerPresenter shopPagerPresenter) {
        y(0, shopPagerPresenter);
        this.viewModel = shopPagerPresenter;
        // Bit 1 is inside masks 67 and 125, so after a new presenter the next pass recolors all
        // three frames and rebuilds the adapter. The click listeners stay as attached.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }
}

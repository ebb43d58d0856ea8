/*
 * Binds a two-page ViewPager2 screen whose two header frames act as tabs. The frame of the current
 * page is tinted, a tap on a frame moves the pager, and the pager gets its adapter and page
 * callback from a PagerViewModel. setViewState and onFieldChange record what changed as bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose mask matches. The constructor sets bit 64, so the first pass binds colors, click
 * listeners and the adapter, and hasPendingBindings reports any bit still set.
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

import app.presenter.PagerViewModel;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.ViewPagerNavigator;
import app.ui.pager.StatePagerAdapter;

import com.rallemex.tele.shop.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class PagerSortBinding extends AbstractPagerBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps the layout ids of views without a binding expression to their indexes in the bindings
     * array. These come after indexes 0 to 3, which are taken by the bound views, and the count 9
     * passed with the map covers indexes 0 to 8.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.appBarLayout2, 4);
        viewIndexes.put(R.id.layout_sort_menu, 5);
        viewIndexes.put(R.id.textView38, 6);
        viewIndexes.put(R.id.view11, 7);
        viewIndexes.put(R.id.textView37, 8);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerOne;
    /**
     * Bit 64 marks the first bind, and bits 1 to 32 come from onFieldChange().
     */
    public long dirtyFlags = -1;
    // the page change callback on the pager, taken off when another is bound
    private ViewPager2.OnPageChangeCallback boundPageCallback;

    public PagerSortBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 9, viewIndexes));
    }

    // bindings holds the layout's views by their binding index
    private PagerSortBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (AppBarLayout) bindings[4], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[7], (ViewPager2) bindings[3]);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListenerTwo = new ClickListener(this, 2);
        // executeBindings() attaches listener 1 to leftFrame and listener 2 to rightFrame.
        this.clickListenerOne = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Position 1 comes from the listener on leftFrame and selects page 0, and position 2 comes
        // from rightFrame and selects page 1, both with smooth scrolling. With no view state set,
        // a click does nothing.
        switch (position) {
            case 1: {
                PagerViewModel pagerViewModel = this.viewState;
                boolean check = pagerViewModel != null ? true : false;
                if (check) {
                    pagerViewModel.presenterState.setCurrentItem(0, true);
                }
                break;
            }
            case 2: {
                PagerViewModel pagerViewModel2 = this.viewState;
                boolean check2 = pagerViewModel2 != null ? true : false;
                if (check2) {
                    pagerViewModel2.presenterState.setCurrentItem(1, true);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagerViewModel pagerViewModel = this.viewState;
        List<androidx.fragment.app.Fragment> pages = null;
        ViewPager2.OnPageChangeCallback pageListener;
        androidx.fragment.app.Fragment parentFragment;
        ViewPagerNavigator presenterState;
        int rightFrameColor;
        int leftFrameColor;
        // Mask 127 covers every bit that onFieldChange or the constructor can set, and every later
        // mask is part of it. When it is clear, every view is left as it is.
        if ((dirtyFlagsLocal & 127) != 0) {
            // Mask 125 holds every bit except 2, so a change reported with fieldId 92 alone
            // recolors the frames without rebuilding the pager adapter.
            if ((dirtyFlagsLocal & 125) != 0 && pagerViewModel != null) {
                pages = pagerViewModel.pages;
                pageListener = pagerViewModel.pageListener;
                parentFragment = pagerViewModel.parentFragment;
                presenterState = pagerViewModel.presenterState;
            } else {
                pageListener = null;
                parentFragment = null;
                presenterState = null;
            }
            // Mask 67 is bits 1, 2 and 64: a new view state, a change with fieldId 92, or the
            // first pass.
            long colorFlags = dirtyFlagsLocal & 67;
            if (colorFlags != 0) {
                int currentPage;
                if (pagerViewModel != null) {
                    currentPage = pagerViewModel.currentPage;
                } else {
                    currentPage = 0;
                }
                // For example, currentPage 1 makes rightSelected true, so the right frame gets
                // charcoal_alpha and the left frame gets transparent. A null view state counts as
                // page 0 and tints the left frame.
                boolean leftSelected = currentPage == 0;
                boolean rightSelected = currentPage == 1;
                if (colorFlags != 0) {
                    dirtyFlagsLocal |= rightSelected ? 1024 : 512;
                }
                if ((dirtyFlagsLocal & 67) != 0) {
                    dirtyFlagsLocal |= leftSelected ? 256 : 128;
                }
                // the frame of the selected page is highlighted
                rightFrameColor = rightSelected ? getColorFromResource(this.rightFrame, R.color.charcoal_alpha)
                        : getColorFromResource(this.rightFrame, android.R.color.transparent);
                leftFrameColor = leftSelected ? getColorFromResource(this.leftFrame, R.color.charcoal_alpha)
                        : getColorFromResource(this.leftFrame, android.R.color.transparent);
            } else {
                rightFrameColor = 0;
                leftFrameColor = 0;
            }
        } else {
            pageListener = null;
            parentFragment = null;
            presenterState = null;
            rightFrameColor = 0;
            leftFrameColor = 0;
        }
        if ((dirtyFlagsLocal & 67) != 0) {
            this.leftFrame.setBackground(new ColorDrawable(leftFrameColor));
            this.rightFrame.setBackground(new ColorDrawable(rightFrameColor));
        }
        // Only the constructor sets bit 64, so the listeners are attached on the first pass and
        // not again.
        if ((dirtyFlagsLocal & 64) != 0) {
            this.leftFrame.setOnClickListener(this.clickListenerOne);
            this.rightFrame.setOnClickListener(this.clickListenerTwo);
        }
        if ((dirtyFlagsLocal & 125) != 0) {
            ViewPager2 pager = this.pager;
            // pages is non-null only when the view state was read, so presenterState was read from
            // the same model by this point.
            if (pages != null) {
                pager.setAdapter(new StatePagerAdapter(parentFragment, pages));
                // registers the page change callback on the pager
                pager.unregisterOnPageChangeCallback(boundPageCallback);
                // The callback removed just above is the one bound by the previous pass, so a
                // rebind leaves a single callback on the pager; the new one is kept for the next
                // rebind.
                pager.registerOnPageChangeCallback(boundPageCallback = pageListener);
                // Gives the pager to the view state's navigator, the object whose setCurrentItem
                // onPositionClick calls.
                presenterState.pager = pager;
            }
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
        PagerViewModel pagerViewModel = (PagerViewModel) observable;
        // Each recognised field id sets one bit: 0 sets 1, 92 sets 2, 53 sets 4, 117 sets 8, 126
        // sets 16 and 118 sets 32. Other ids, and any local field other than 0, return false.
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
        } else if (fieldId == 117) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 118) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void setViewState(PagerViewModel pagerViewModel) {
        y(0, pagerViewModel);
        this.viewState = pagerViewModel;
        // Bit 1 is in masks 67 and 125, so after a new view state the next pass recolors the
        // frames and rebuilds the adapter but leaves the click listeners as they are.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }
}

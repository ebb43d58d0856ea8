/*
 * Binds an AccountTabsPresenter to a screen with a ViewPager2 and three clickable frames, one
 * frame per page. Setters and observed property changes set bits in mDirtyFlags. executeBindings
 * takes and clears those bits and redoes only the affected steps: recoloring the frames from the
 * current page, or installing a new pager adapter and page callback. The frame whose page is
 * current gets the charcoal_alpha background, and onPositionClick maps each frame's click id to
 * that same page through the presenter's helper. The constructor's bit 64 makes the first pass run
 * every step and attach the click listeners.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.AccountTabsPresenter;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.ViewPagerNavigator;
import app.ui.pager.StatePagerAdapter;

import com.rallemex.tele.shop.R;

import java.util.List;

public class PagerScreenBinding extends FilterBarBinding implements ClickListener.PositionClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Bit 1 is a new presenter, 2 is property 92, 4 to 32 are properties 53, 37, 126 and 23, and
     * 64 is the first bind.
     */
    public long mDirtyFlags;
    // the page change callback on the pager, taken off when another is bound
    private ViewPager2.OnPageChangeCallback boundPageCallback;
    /**
     * Click ids: 1 belongs to overlayFrame and selects page 2, 2 belongs to leftPanel and selects
     * page 1, and 3 belongs to rightPanel and selects page 0.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final FrameLayout overlayFrame;
    public final ViewPager2 pager;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 is observed, which is the presenter.
        switch (i) {
            case 0:
                return onChangeViewModel((AccountTabsPresenter) obj, i2);
            default:
                return false;
        }
    }

    static {
        // Maps layout ids of views with no binding expression to the bindings slots 5 to 10, which
        // go to the superclass.
        sViewsWithIds.put(R.id.layout_sort_menu, 5);
        sViewsWithIds.put(R.id.textView39, 6);
        sViewsWithIds.put(R.id.textView38, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.textView37, 10);
    }

    public PagerScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.t(dataBindingComponent, view, 11, sViewsWithIds));
    }

    private PagerScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2 and 3 become leftPanel and rightPanel in FilterBarBinding. Slots 0, 1 and 4 are
        // kept here as the root, overlayFrame and pager.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[8], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.leftPanel.setTag(null);
        this.overlayFrame = (FrameLayout) bindings[1];
        this.overlayFrame.setTag(null);
        this.pager = (ViewPager2) bindings[4];
        this.pager.setTag(null);
        this.rightPanel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Bit 64 lies in 127, 125 and 67, so the first pass runs every step. It is also the only
        // bit that attaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        ViewPagerNavigator navigator = null;
        androidx.fragment.app.Fragment hostFragment = null;
        ViewPager2.OnPageChangeCallback onPageChangeCallback;
        List<androidx.fragment.app.Fragment> fragments;
        int i;
        int i6;
        int i7;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountTabsPresenter accountTabsPresenter = this.viewModel;
        // 127 covers bits 1 to 64. With none of them set, the else branch fills neutral values and
        // every later test fails.
        if ((127 & j) != 0) {
            // 125 is 64 | 32 | 16 | 8 | 4 | 1 and leaves out bit 2, so property 92 recolors the
            // frames without rebuilding the pager. The four fields are read together because the
            // pager step uses all of them.
            if ((j & 125) != 0 && accountTabsPresenter != null) {
                navigator = accountTabsPresenter.helper;
                onPageChangeCallback = accountTabsPresenter.pageListener;
                hostFragment = accountTabsPresenter.hostFragment;
                fragments = accountTabsPresenter.fragments;
            } else {
                onPageChangeCallback = null;
                hostFragment = null;
                fragments = null;
            }
            // 67 is 64 | 2 | 1. A null presenter counts as page 0.
            if ((j & 67) != 0) {
                int i3;
                if (accountTabsPresenter != null) {
                    i3 = accountTabsPresenter.currentPage;
                } else {
                    i3 = 0;
                }
                boolean z = i3 == 1;
                boolean z2 = i3 == 0;
                boolean z3 = i3 == 2;
                if ((j & 67) != 0) {
                    j |= z ? 256 : 128;
                }
                if ((j & 67) != 0) {
                    j |= z2 ? 4096 : 2048;
                }
                if ((j & 67) != 0) {
                    j |= z3 ? 1024 : 512;
                }
                // Each of pages 0 to 2 lights one frame with charcoal_alpha, and the other frames
                // get the other color resource; any other page value lights no frame. Example:
                // page 0 makes z2 true, so rightPanel is lit and leftPanel and overlayFrame are
                // not.
                FrameLayout frameLayout = this.leftPanel;
                if (z) {
                    i = getColorFromResource(frameLayout, R.color.charcoal_alpha);
                } else {
                    i = getColorFromResource(frameLayout, 17170445);
                }
                FrameLayout frameLayout2 = this.rightPanel;
                if (z2) {
                    i6 = getColorFromResource(frameLayout2, R.color.charcoal_alpha);
                } else {
                    i6 = getColorFromResource(frameLayout2, 17170445);
                }
                FrameLayout frameLayout3 = this.overlayFrame;
                if (z3) {
                    i7 = getColorFromResource(frameLayout3, R.color.charcoal_alpha);
                } else {
                    i7 = getColorFromResource(frameLayout3, 17170445);
                }
            } else {
                i7 = 0;
                i6 = 0;
                i = 0;
            }
        } else {
            // hostFragment keeps its initial null here.
            navigator = null;
            fragments = null;
            onPageChangeCallback = null;
            i6 = 0;
            i7 = 0;
            i = 0;
        }
        if ((64 & j) != 0) {
            this.leftPanel.setOnClickListener(this.mCallback2);
            this.rightPanel.setOnClickListener(this.mCallback3);
            this.overlayFrame.setOnClickListener(this.mCallback1);
        }
        if ((j & 67) != 0) {
            // A new ColorDrawable is set on each frame whenever the page bits are hit.
            this.leftPanel.setBackground(new ColorDrawable(i));
            this.rightPanel.setBackground(new ColorDrawable(i6));
            this.overlayFrame.setBackground(new ColorDrawable(i7));
        }
        if ((j & 125) != 0) {
            ViewPager2 viewPager2 = this.pager;
            // With no fragment list, the pager keeps its adapter and callback and the helper gets
            // no pager. Otherwise, each pass that hits 125 installs a new StatePagerAdapter.
            if (fragments != null) {
                viewPager2.setAdapter(new StatePagerAdapter(hostFragment, fragments));
                // registers the page change callback on the pager
                viewPager2.unregisterOnPageChangeCallback(boundPageCallback);
                // Unregistering the stored callback first leaves only the latest callback from
                // this binding on the pager, and the field remembers it for the next swap.
                viewPager2.registerOnPageChangeCallback(boundPageCallback = onPageChangeCallback);
                navigator.pager = viewPager2;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.FilterBarBinding
    public void setViewModel(AccountTabsPresenter accountTabsPresenter) {
        // Registering field 0 routes the presenter's property changes to onFieldChange. Bit 1 lies
        // in both 125 and 67, so a new presenter recolors the frames and rebuilds the pager.
        updateRegistration(0, accountTabsPresenter);
        this.viewModel = accountTabsPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override // app.ui.account.listener.ClickListener.PositionClickHandler
    public final void onPositionClick(int i, View view) {
        boolean z;
        // A click with no presenter is ignored.
        switch (i) {
            case 1:
                AccountTabsPresenter accountTabsPresenter = this.viewModel;
                if (accountTabsPresenter != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    accountTabsPresenter.helper.setCurrentItem(2, true);
                    return;
                }
                return;
            case 2:
                AccountTabsPresenter accountTabsPresenter2 = this.viewModel;
                if (accountTabsPresenter2 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    accountTabsPresenter2.helper.setCurrentItem(1, true);
                    return;
                }
                return;
            case 3:
                AccountTabsPresenter accountTabsPresenter3 = this.viewModel;
                if (accountTabsPresenter3 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    accountTabsPresenter3.helper.setCurrentItem(0, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Property 92 maps to bit 2, which only the color step reads through 67. Properties 53, 37,
     * 126 and 23 map to bits 4 to 32, which only the pager step reads through 125. Id 0 marks the
     * whole presenter, and other ids return false.
     */
    private boolean onChangeViewModel(AccountTabsPresenter accountTabsPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i != 23) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }
}

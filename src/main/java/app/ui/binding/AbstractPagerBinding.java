/*
 * Base data binding for a screen with two header frames above a ViewPager2. It keeps the two
 * frames and the pager, and drops the app bar, sort layout, titles and divider view passed to the
 * constructor. viewState holds the PagerViewModel given to setViewState, and PagerSortBinding
 * reads it when binding and when a frame is tapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.PagerViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractPagerBinding extends ViewDataBinding {
    public AbstractPagerBinding(Object exposedObj, View rootView, int localFieldCount, AppBarLayout appBarLayout,
                                FrameLayout leftFrame, FrameLayout rightFrame, ConstraintLayout layout, TextView sortTitle, TextView sortSubtitle, View view,
                                ViewPager2 pager) {
        super(exposedObj, rootView, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.pager = pager;
    }

    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ViewPager2 pager;

    public abstract void setViewState(PagerViewModel pagerViewModel);

    public PagerViewModel viewState;
}

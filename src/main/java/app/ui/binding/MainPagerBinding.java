/*
 * Declares the abstract binding for a pager screen: it keeps the two side frames and a ViewPager2
 * as final fields, and holds a ShopPagerPresenter that the concrete binding assigns in
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.ShopPagerPresenter;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainPagerBinding extends ViewDataBinding {

    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    /**
     * Public and not final, so the implementing subclass's setViewModel can assign it.
     */
    public ShopPagerPresenter viewModel;
    public final ViewPager2 pager;

    /**
     * Stores only leftFrame, rightFrame and pager; _localFieldCount goes to ViewDataBinding.
     */
    public MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout leftFrame, FrameLayout rightFrame, ConstraintLayout coordinator,
                            TextView tabLayout, TextView tabLayoutGroup, TextView totalCharacterizationGroup, View view17, View view18, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.pager = pager;
    }

    public abstract void setViewModel(ShopPagerPresenter shopPagerPresenter);
}

/*
 * Data-binding model for a two-page support ViewPager2: it holds the page fragments in display
 * order and a PageChangeCallback that keeps currentPage in step with the selected page.
 */
package app.presenter;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.account.sale.ViewPagerNavigator;
import app.ui.support.SupportBuySellFragment;
import app.ui.support.SupportNormalFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerViewModel extends androidx.databinding.BaseObservable {
    public ViewPager2.OnPageChangeCallback pageListener;
    public ViewPagerNavigator presenterState = new ViewPagerNavigator();
    public int currentPage;
    public final androidx.fragment.app.Fragment parentFragment;
    public final List<androidx.fragment.app.Fragment> pages;

    public PagerViewModel(androidx.fragment.app.Fragment fragment) {
        this.currentPage = 0;
        this.pages = new ArrayList<>();
        this.parentFragment = fragment;
        // List order gives each fragment's index: SupportNormalFragment at 0 and
        // SupportBuySellFragment at 1.
        this.pages.add(new SupportNormalFragment());
        this.pages.add(new SupportBuySellFragment());
        this.pageListener = new PageChangeCallback(this);
    }
}

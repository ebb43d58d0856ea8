package app.presenter;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.account.sale.ViewPagerNavigator;
import app.ui.support.SupportBuySellFragment;
import app.ui.support.SupportNormalFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerViewModel extends b.k.a_2 {
    public ViewPager2.e_2 pageListener;
    public ViewPagerNavigator presenterState = new ViewPagerNavigator();
    public int currentPage;
    public final b.m.b.m parentFragment;
    public final List<b.m.b.m> pages;

    public PagerViewModel(b.m.b.m fragment) {
        this.currentPage = 0;
        this.pages = new ArrayList<>();
        this.parentFragment = fragment;
        // The order of adds fixes pager positions: the normal page is position 0 and the buy-sell
        // page is position 1.
        this.pages.add(new SupportNormalFragment());
        this.pages.add(new SupportBuySellFragment());
        this.pageListener = new PageChangeCallback(this);
    }
}

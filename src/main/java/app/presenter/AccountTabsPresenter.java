/*
 * Holds the three fragments of an account tab pager and records which tab is selected. Once
 * pageListener is registered on a ViewPager2, each page change stores the position in currentPage
 * and calls m(92). The order of the fragments list sets the tab indices.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.account.sale.ViewPagerNavigator;
import app.ui.shopdetail.ShopBuyDetailsFragment;
import app.ui.shopdetail.ShopDetailsFragment;
import app.ui.shopdetail.ShopSaleDetailsFragment;

public class AccountTabsPresenter extends androidx.databinding.BaseObservable {
    public ViewPagerNavigator helper = new ViewPagerNavigator();
    public final Fragment hostFragment;
    public ViewPager2.OnPageChangeCallback pageListener;
    public int currentPage = 0;
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * Index 0 is ShopDetailsFragment (orders), 1 is ShopBuyDetailsFragment, 2 is
     * ShopSaleDetailsFragment.
     */
    public AccountTabsPresenter(Fragment hostFragment) {
        this.hostFragment = hostFragment;
        this.fragments.add(new ShopDetailsFragment());
        this.fragments.add(new ShopBuyDetailsFragment());
        this.fragments.add(new ShopSaleDetailsFragment());
        this.pageListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position matches the index in fragments, so it is 0, 1 or 2.
                currentPage = position;
                m(92);
            }
        };
    }
}

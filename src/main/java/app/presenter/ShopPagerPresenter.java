/*
 * Holds the three shop pages for a ViewPager2 in a host fragment, in the fixed order member,
 * reaction, seen. It also keeps the selected position and the callback that updates that position.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.ui.account.sale.ViewPagerNavigator;
import app.ui.shoplist.MemberShopFragment;
import app.ui.shoplist.ReactionShopFragment;
import app.ui.shoplist.SeenShopFragment;

public class ShopPagerPresenter extends androidx.databinding.BaseObservable  {

    public ViewPagerNavigator pageStateLoader = new ViewPagerNavigator();
    public final Fragment host;
    public androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * Starts at 0, the first page, and is updated by ShopPagerPageListener.
     */
    public int currentPosition = 0;
    public final List<Fragment> fragments = new ArrayList<>();

    public ShopPagerPresenter(Fragment host) {

        this.host = host;
        // Positions 0, 1 and 2 follow the order of these adds; reordering them changes which page
        // each index shows.
        this.fragments.add(new MemberShopFragment());
        this.fragments.add(new ReactionShopFragment());
        this.fragments.add(new SeenShopFragment());
        this.pageCallback = new ShopPagerPageListener(this);
    }
}

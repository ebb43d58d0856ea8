package app.presenter;

import java.util.ArrayList;
import java.util.List;

import b.m.b.m;

import app.ui.account.sale.ViewPagerNavigator;
import app.ui.shoplist.MemberShopFragment;
import app.ui.shoplist.ReactionShopFragment;
import app.ui.shoplist.SeenShopFragment;

public class ShopPagerPresenter extends b.k.a_2  {

    public ViewPagerNavigator navigator = new ViewPagerNavigator();
    public final m host;
    public androidx.viewpager2.widget.ViewPager2.e_2 pageCallback;

    public int currentPosition = 0;
    public final List<m> fragments = new ArrayList<>();

    /**
     * Order matters: index 0 is MemberShopFragment, 1 is ReactionShopFragment, 2 is
     * SeenShopFragment. currentPosition starts at 0.
     */
    public ShopPagerPresenter(m host) {

        this.host = host;
        this.fragments.add(new MemberShopFragment());
        this.fragments.add(new ReactionShopFragment());
        this.fragments.add(new SeenShopFragment());
        this.pageCallback = new ShopPagerPageListener(this);
    }
}

/*
 * Keeps ShopPagerPresenter.currentPosition in step with the page the ViewPager2 reports as
 * selected.
 */
package app.presenter;

import androidx.viewpager2.widget.ViewPager2;

public class ShopPagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final ShopPagerPresenter presenter;

    public ShopPagerPageListener(ShopPagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        presenter.currentPosition = position;
        presenter.m(92);
    }
}

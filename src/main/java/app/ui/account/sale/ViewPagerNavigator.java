package app.ui.account.sale;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerNavigator {

    public ViewPager2 pager;

    public void setCurrentItem(int item, boolean immediate) {
        // Throws instead of changing the item while a fake drag is in progress.
        if (pager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        pager.setCurrentItem(item, immediate);
    }
}

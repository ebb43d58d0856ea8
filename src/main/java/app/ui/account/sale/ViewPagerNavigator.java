package app.ui.account.sale;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerNavigator {

    public ViewPager2 pager;

    public void setCurrentItem(int item, boolean immediate) {
        // Throws instead of changing the item while the w.a.m flag is set.
        if (pager.w.a.m) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        pager.c(item, immediate);
    }
}

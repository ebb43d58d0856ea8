/*
 * ViewPager2 callback that records each newly selected position in PagerViewModel's currentPage
 * field.
 */
package app.presenter;

import androidx.viewpager2.widget.ViewPager2;

public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PagerViewModel owner;

    public PageChangeCallback(PagerViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        PagerViewModel viewModel = this.owner;
        // position is zero-based, and 0 is SupportNormalFragment.
        viewModel.currentPage = position;
        viewModel.m(92);
    }
}

/*
 * ViewPager2 adapter that serves fragments from the list it was given, returning the stored
 * instance for each position and the list's size as the page count.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class StatePagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> items;

    public StatePagerAdapter(Fragment fragment, List<Fragment> items) {
        super(fragment);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return items.get(position);
    }
}

/*
 * Serves a FragmentPagerAdapter from a fixed list of fragments. Page n is the n-th list entry and
 * the page count is the list size, and both are read from the list on each call.
 */
package misc;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list.
 */
public class ReleasePagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public ReleasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

/*
 * ViewPager2 adapter that pages through a fixed list of fragment instances supplied by the caller;
 * position n shows list.get(n), and the page count is the list size.
 */
package com.fentebex.core.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TaskViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> list;

    public TaskViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        // The caller's list reference is kept, so later changes to that list show up once the
        // adapter is notified.
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Supplies ViewPager2 with pages: getItemCount returns the count fixed at construction, and
 * createFragment builds a new ListFragment for the requested position.
 */
package com.example.module_lzq_chuandazixun3122_2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_chuandazixun3122_2.fragment.ListFragment;

/**
 * One ListFragment per tab; page i shows style i.
 */
public class PagerAdapter extends FragmentStateAdapter {
    private final int count;

    public PagerAdapter(FragmentActivity activity, int count) {
        super(activity);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page is needed, with position from 0 to count -
        // 1.
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}

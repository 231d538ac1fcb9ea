package com.branovex.backgrounderaser.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager over a fixed set of fragments, one page per fragment in the order passed.
 */
public class TutorialPagerAdapter extends FragmentStateAdapter {
    private Fragment[] fragments;

    public TutorialPagerAdapter(FragmentActivity tutorialActivity, Fragment... fragments) {
        super(tutorialActivity);
        this.fragments = fragments;
    }

    public Fragment[] getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instances given to the constructor. position runs from 0 to the array length
        // minus 1.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}

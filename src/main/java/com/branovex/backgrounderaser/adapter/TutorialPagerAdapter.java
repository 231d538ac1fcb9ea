package com.branovex.backgrounderaser.adapter;

import android.os.Bundle;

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
        // Returns a new instance of the class given to the constructor at position, with a copy of
        // its arguments. position runs from 0 to the array length minus 1.
        Fragment template = fragments[position];
        try {
            Fragment fragment = template.getClass().getConstructor().newInstance();
            Bundle args = template.getArguments();
            if (args != null) {
                fragment.setArguments(new Bundle(args));
            }
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to instantiate " + template.getClass().getName(), e);
        }
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}

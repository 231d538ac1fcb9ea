package com.zenrarix.Intro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The three onboarding pages, in the order given.
 */
public class IntroPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] pages;

    public IntroPagerAdapter(@NonNull FragmentActivity activity, Fragment first, Fragment second,
                             Fragment third) {
        super(activity);
        pages = new Fragment[]{first, second, third};
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages[position];
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }
}

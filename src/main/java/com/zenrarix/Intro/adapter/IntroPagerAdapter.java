package com.zenrarix.Intro.adapter;

import android.os.Bundle;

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
        // A new instance of the page's class with a copy of its arguments, as a pager asks again
        // for a page it has already shown.
        Fragment page = pages[position];
        try {
            Fragment fragment = page.getClass().getConstructor().newInstance();
            Bundle args = page.getArguments();
            if (args != null) {
                fragment.setArguments(new Bundle(args));
            }
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to instantiate " + page.getClass().getName(), e);
        }
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }
}

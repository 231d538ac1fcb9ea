/*
 * Passes the activity and the three page fragments straight to TutorialPagerAdapter and adds no
 * behaviour, so paging, counting and page creation all follow that superclass.
 */
package com.zenrarix.Intro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branovex.backgrounderaser.adapter.TutorialPagerAdapter;

/**
 * The three onboarding pages, in the order given.
 */
public class IntroPagerAdapter extends TutorialPagerAdapter {

    public IntroPagerAdapter(@NonNull FragmentActivity activity, Fragment first, Fragment second,
                             Fragment third) {
        super(activity, first, second, third);
    }
}

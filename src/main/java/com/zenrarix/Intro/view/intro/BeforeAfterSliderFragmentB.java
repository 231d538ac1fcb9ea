/*
 * Second intro page: it inflates its layout and keeps a reference to the before/after view in it,
 * but sets no images in code, so the view shows only what the layout defines.
 */
package com.zenrarix.Intro.view.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public class BeforeAfterSliderFragmentB extends Fragment {
    /**
     * Set in initViews each time the view is created; it is null before onCreateView runs.
     */
    BeforeAfter beforeAfter;

    private void initViews(ViewGroup rootView) {
        beforeAfter = rootView.findViewById(R.id.before_after_b);
    }

    public static BeforeAfterSliderFragmentB newInstance() {
        BeforeAfterSliderFragmentB fragment = new BeforeAfterSliderFragmentB();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_before_after_intro_b,
                container, false);
        initViews(rootView);
        return rootView;
    }
}

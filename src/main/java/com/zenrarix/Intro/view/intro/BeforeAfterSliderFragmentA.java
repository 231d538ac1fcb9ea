/*
 * Shows the first intro page: a before/after comparison view filled with a pair of face images
 * that are decoded from app drawables each time the view is inflated.
 */
package com.zenrarix.Intro.view.intro;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public class BeforeAfterSliderFragmentA extends Fragment {
    private void initViews(ViewGroup rootView) {
        BeforeAfter beforeAfter =
                rootView.findViewById(R.id.before_after_a);
        // Both bitmaps are decoded on the main thread. getActivity and getContext are expected to
        // be non-null here because this runs from onCreateView while the fragment is attached.
        beforeAfter.setBeforeImage(BitmapFactory.decodeResource(getActivity().getResources(),
                R.drawable.face_before));
        beforeAfter.setAfterImage(BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.face_after));
    }

    /**
     * The arguments bundle is empty; the factory builds the fragment the same way as the B and C
     * pages.
     */
    public static BeforeAfterSliderFragmentA newInstance() {
        BeforeAfterSliderFragmentA fragment = new BeforeAfterSliderFragmentA();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_before_after_intro_a,
                container, false);
        initViews(rootView);
        return rootView;
    }
}

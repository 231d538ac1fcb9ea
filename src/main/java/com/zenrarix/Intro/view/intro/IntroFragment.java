package com.zenrarix.Intro.view.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Intro page kept by IntroActivity next to the slider. IntroActivity only ever shows the slider,
 * so this fragment has no view of its own.
 */
public class IntroFragment extends Fragment {

    /**
     * The argument bundle is empty; this fragment reads no arguments.
     */
    public static IntroFragment newInstance() {
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

package com.zenrarix.Intro.view.intro;


import androidx.fragment.app.Fragment;

/**
 * Intro page kept by IntroActivity next to the slider. IntroActivity only ever shows the slider,
 * so this fragment has no view of its own.
 */
public class IntroFragment extends Fragment {

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }
}

/*
 * Supplies ViewPager2 onboarding pages for an activity and picks the page set from
 * FirebaseRemote.showNativeOBFUllScreen. With either true_with_tutorial or true_without_tutorial
 * there are four pages, and an OnboardingAdsFullScreenFragment sits at position 2. Any other value
 * gives three OnboardingFragment pages. Every created page gets the shared listener assigned after
 * construction.
 */
package com.bratavel.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrarix.Intro.util.logD
import com.bratavel.ui.fragment.OnboardingAdsFullScreenFragment
import com.bratavel.ui.fragment.OnboardingFragment
import com.branovex.backgrounderaser.utils.FirebaseRemote

class OnboardingPagerAdapter(fragment: AppCompatActivity, val listener: OnActionNextOnboarding) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        logD(this, "LC: =======================> create Fragment: $position")
        if(FirebaseRemote.showNativeOBFUllScreen != "true_with_tutorial" && FirebaseRemote.showNativeOBFUllScreen != "true_without_tutorial"){
            // Three-page set: positions 0, 1 and 2 map to OnboardingFragment indices 0, 1 and 2,
            // with position 0 reached through else.
            return when (position) {
                1 -> OnboardingFragment.newInstance(1).apply {
                    onActionNextOnboarding = listener
                }

                2 -> OnboardingFragment.newInstance(2).apply {
                    onActionNextOnboarding = listener
                }
                else ->  OnboardingFragment.newInstance(0).apply {
                    onActionNextOnboarding = listener
                } // 3 màn
            }
        }else{
            // Four-page set: positions 0, 1, 2 and 3 become OnboardingFragment 0,
            // OnboardingFragment 1, the ads page, then OnboardingFragment 2.
            return when (position) {
                1 -> OnboardingFragment.newInstance(1).apply {
                    onActionNextOnboarding = listener
                }

                2 -> OnboardingAdsFullScreenFragment.newInstance(9999).apply {
                    onActionNextOnboarding = listener
                }
                3 -> OnboardingFragment.newInstance(2).apply {
                    onActionNextOnboarding = listener
                }
                else ->  OnboardingFragment.newInstance(0).apply {
                    onActionNextOnboarding = listener
                }
            }
        }


    }

    override fun getItemCount(): Int {
        // Uses the same condition as createFragment, so the page count matches the positions it
        // handles.
        if(FirebaseRemote.showNativeOBFUllScreen != "true_with_tutorial" && FirebaseRemote.showNativeOBFUllScreen != "true_without_tutorial"){
            return 3
        }else{
            return 4
        }
    }
}

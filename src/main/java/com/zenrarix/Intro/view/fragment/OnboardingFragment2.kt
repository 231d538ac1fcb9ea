/*
 * Shows one onboarding page by filling the title and description views with one of three string
 * pairs, chosen by a page index. newInstance stores the index in the fragment's arguments, and
 * initView reads it back into pagePosition before calling setupViewFile.
 */
package com.zenrarix.Intro.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentOnboarding2Binding

class OnboardingFragment2 : BaseFragment<FragmentOnboarding2Binding>() {
    /**
     * Only indices 0, 1 and 2 change the text; any other index leaves both views as the layout
     * inflated them.
     */
    private fun setupViewFile() {
        when (pagePosition) {
            0 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_1)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_1)
            }

            1 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_2)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_2)
            }

            2 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_3)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_3)
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboarding2Binding {
        return FragmentOnboarding2Binding.inflate(inflater, container, false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
    }

    override fun initView() {
        // pagePosition belongs to the companion object, so every instance of this class shares one
        // value; it must be written here right before setupViewFile reads it. requireArguments
        // throws if newInstance was bypassed, and getInt gives 0 if the key is absent.
        pagePosition = requireArguments().getInt(ON_BOARDING_POSITION)
        setupViewFile()
    }

    companion object {
        private const val ON_BOARDING_POSITION = "on_boarding_position"
        private const val TAG = "OnboardingFragment"
        private var pagePosition = 0
        fun newInstance(onBoardingPosition: Int): OnboardingFragment2 {
            val fragment = OnboardingFragment2()
            val bundle = Bundle()
            bundle.putInt(ON_BOARDING_POSITION, onBoardingPosition)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Fills one onboarding page with the title and description matching the position given to
 * newInstance. Positions 0 to 2 each have their own strings, and any other position leaves the
 * layout's own text.
 */
package com.zenrarix.Intro.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentOnboardingBinding

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>() {


    companion object {
        private const val ON_BOARDING_POSITION = "on_boarding_position"
        private const val TAG = "OnboardingFragment"
        /**
         * Kept in the companion object, so every instance shares it; initView writes it just
         * before setupViewFile reads it.
         */
        private var pagePosition: Int = 0

        fun newInstance(position: Int): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ON_BOARDING_POSITION, position)
                }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingBinding.inflate(inflater, container, false)

    override fun initView() {
        // requireArguments throws if the fragment has no arguments; a missing key reads as 0, the
        // first page.
        pagePosition = requireArguments().getInt(ON_BOARDING_POSITION)
        setupViewFile()
    }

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

    /**
     * Only delegates to the base handler, with no page-specific back behaviour.
     */
    override fun handlerBackPressed() {
        super.handlerBackPressed()
    }
}

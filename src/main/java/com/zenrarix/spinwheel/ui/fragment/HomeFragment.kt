/*
 * Home screen that opens one of two dialogs when a button is tapped. initView attaches the click
 * listeners to the bound buttons. Each handler drops the dialog reference it held, builds a new
 * dialog from its factory and shows it under a fixed tag, so every tap creates a fresh instance.
 */
package com.zenrarix.spinwheel.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.spinwheel.ui.dialog.RewardDialog
import com.zenrarix.spinwheel.ui.dialog.RotationLuckDialog
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private var rotationLuckDialog: RotationLuckDialog? = null
    private var rewardDialog: RewardDialog? = null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.btnShowLucky.setOnClickListener {
            initDialogLucky()
        }
        binding.btnShowDialogReward.setOnClickListener {
            initDialogReward()
        }
    }

    private fun initDialogReward() {
        rewardDialog = null
        rewardDialog = RewardDialog.newInstance()
        // The assertion holds because the field was assigned just above. Showing through the
        // activity's fragment manager makes the dialog belong to the activity, not to this
        // fragment.
        rewardDialog!!.show(requireActivity().supportFragmentManager, "RewardDialog")
    }

    private fun initDialogLucky() {
        rotationLuckDialog = null
        rotationLuckDialog = RotationLuckDialog.newInstance()
        rotationLuckDialog!!.show(requireActivity().supportFragmentManager, "RotationLuckDialog")
    }
}

/*
 * Shows a dialog with a back image that dismisses it and a text view filled with regular gifts
 * formatted as text. Once the activity is created, the dialog's view and every ancestor that is a
 * View stop fitting system windows and stop applying insets, so the dialog draws without
 * system-window padding. initView sets up content from the binding; onActivityCreated runs after
 * the view exists, which the parent walk needs.
 */
package com.bratavel.spinwheel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.spinwheel.model.GiftWithVersion
import com.branovex.backgrounderaser.databinding.DialogFrgamentRewardNewUiBinding

class RewardDialogFragment : BaseDialogFragment<DialogFrgamentRewardNewUiBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogFrgamentRewardNewUiBinding = DialogFrgamentRewardNewUiBinding.inflate(inflater, container, false)
    override fun initView() {
        binding.imgBack.setOnClickListener {
            dismiss()
        }
        // The list and its count feed only the debug log; the shown text comes from a new call
        // with the same arguments.
        val giftWithLevel = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4,false)
        val countGifts = giftWithLevel.size
        logD(this, "LC: CHECK: $countGifts $giftWithLevel ${GiftWithVersion.formatGiftListToText(requireContext(),GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4,false))}")
        binding.tvRateGif.text = GiftWithVersion.formatGiftListToText(requireContext(),GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4,false))

    }

    companion object {
        val TAG: String = RewardDialogFragment::class.java.name
        /**
         * An empty Bundle is still attached so arguments is non-null.
         */
        fun newInstance(): RewardDialogFragment {
            val bundle = Bundle()
            val fragment = RewardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
    private var callback: OnBackPressedCallback? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 🔥 Gỡ bỏ tất cả inset listener của parent, bao gồm FrameLayout mặc định
        var rootView = view
        // Stops at the first parent that is not a View, such as the window root, or at null.
        while (rootView != null) {
            rootView.fitsSystemWindows = false  // Gỡ padding mặc định
            // The listener replaces the view's own inset handling and passes the insets on
            // unchanged, so no default padding is applied.
            rootView.setOnApplyWindowInsetsListener { _, insets -> insets }
            rootView = rootView.parent as? View
        }
    }

    override fun onStart() {
        super.onStart()

    }

}

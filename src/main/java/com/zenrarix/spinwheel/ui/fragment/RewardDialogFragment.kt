/*
 * Frameless dialog that lists gift tiers and closes when the back image is tapped. onCreate sets
 * the style, and onCreateView logs a view event, inflates the data-binding layout and fills four
 * text views, each with GiftWithVersion's formatted text for a given level and flag. setupDialog
 * makes the window non-focusable, and onActivityCreated turns off system-window fitting up the
 * view's ancestor chain.
 */
package com.zenrarix.spinwheel.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenrarix.Intro.util.logD
import com.zenrarix.spinwheel.model.GiftWithVersion
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogFrgamentRewardBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class RewardDialogFragment : DialogFragment() {
    private lateinit var binding: DialogFrgamentRewardBinding

    private var callback: OnBackPressedCallback? = null

    companion object {
        val TAG = RewardDialogFragment::class.java.name

        /**
         * Factory method to create a new instance of this fragment.
         **/
        fun newInstance(
        ) = RewardDialogFragment().apply {
            // The bundle carries no values, so every instance is built the same way.
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for STYLE_NO_FRAME and the
        // theme to take effect.
        this.setStyle(STYLE_NO_FRAME, R.style.InappPurchaseDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs each time the view is created, so a recreated dialog logs the event again.
        TrackingEvent.init(requireContext()).logEvent( "GIFT_VIEW"    )

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_frgament_reward, container, false
            )
        // initView reads binding, so it must run after the assignment above.
        initView()
        return binding.root
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            dismiss()
        }

        val gifTList1 =
            GiftWithVersion.getRegularGiftWithLevel(requireContext(),
                4, false)
        val sizeG1 = gifTList1.size

        // This is a debug log only; it queries the level-4 list a second time just to format it
        // for the message.
        logD(
            this,
            "LC: CHECK: "
                    + sizeG1.toString() + " " + gifTList1
                .toString() + " " + GiftWithVersion.formatGiftListToText(requireContext(), GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4, false) )
        )

        binding.tvHighGiftLv1.text =
            GiftWithVersion.formatGiftListToText(
                requireContext(),
                GiftWithVersion.getRegularGiftWithLevel(
                    requireContext(),
                    4,
                    false
                )
            )


        // This row works like the one above but uses level 6 with the flag set to true; the other
        // three rows pass false.
        binding.tvRareGiftLv1.text =
            GiftWithVersion.formatGiftListToText(
                requireContext(),
                GiftWithVersion.getRegularGiftWithLevel(
                    requireContext(),
                    6,
                    true
                )
            )



        binding.tvRegularGiftLv1.text =
                        GiftWithVersion.formatGiftListToText(
                            requireContext(),
                            GiftWithVersion.getRegularGiftWithLevel(
                                requireContext(),
                                1,
                                false
                            )
                        )

        binding.tvRegularGiftLv2.text =
            GiftWithVersion.formatGiftListToText(
                requireContext(),
                GiftWithVersion.getRegularGiftWithLevel(
                    requireContext(),
                    2,
                    false
                )
            )
     }

    // Dialog window does not take focus
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var parent: View? = view
        // Walks from this fragment's view up through each ancestor until a parent is null. Each
        // view stops fitting system windows and gets a listener that returns the insets unchanged.
        // The listener replaces the view's own inset handling, so none of these views adds padding
        // for the system bars.
        while (parent != null) {
            parent.fitsSystemWindows = false
            parent.setOnApplyWindowInsetsListener { _, insets -> insets }
            parent = parent.parent as View?
        }
    }

}

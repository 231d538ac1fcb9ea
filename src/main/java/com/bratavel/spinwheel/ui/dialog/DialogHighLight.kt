/*
 * Dialog fragment that shows the spins left next to a ticket icon and closes when event1 is
 * tapped; onDismissListener lets the caller act after it closes.
 */
package com.bratavel.spinwheel.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.bratavel.spinwheel.utils.TextUtils
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogHighlighNewUiBinding

class DialogHighLight : BaseDialogFragment<DialogHighlighNewUiBinding>() {
    companion object {
        const val TAG = "DialogHighLigh"

        /**
         * Creates the fragment with an empty arguments bundle; no values are passed in.
         */
        fun newInstance(): DialogHighLight {
            val args = Bundle()
            val fragment = DialogHighLight()
            fragment.arguments = args
            return fragment
        }
    }

    /** Called once the dialog is closed; the window only exists after show, so callers set this before. */
    var onDismissListener: (() -> Unit)? = null

    /**
     * The base dismissal runs first, then the listener, so it fires for the event1 tap and for any
     * other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHighlighNewUiBinding {
        return DialogHighlighNewUiBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.event1.setOnClickListener {
            dismiss()
        }

        // The count is read from StorageSpinWheel.totalTicket only when initView runs; nothing in
        // this class refreshes the text later.
        val stringRes = String.format(
            getString(
                R.string.you_have_0_spins,
                StorageSpinWheel.totalTicket
            )
        )

        // Resolved against the fragment's context; requireContext throws if the fragment is not
        // attached.
        val detailsVotingColorTicket = ContextCompat.getColor(requireContext(), R.color.numberYellow)
        TextUtils.setTextViewWithIcon(
            binding.tvSpinLeft,
            stringRes,
            R.drawable.ic_ticket_blue,
            detailsVotingColorTicket
        )
    }
}

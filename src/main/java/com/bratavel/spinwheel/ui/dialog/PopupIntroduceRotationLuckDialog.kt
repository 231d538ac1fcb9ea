/*
 * Modal intro popup for the lucky spin that logs tracking events for its views and taps; only the
 * start button runs the callback, while close and back just dismiss it.
 */
package com.bratavel.spinwheel.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.databinding.PopupRotationLuckNewUiBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class PopupIntroduceRotationLuckDialog(
    val mcontext: Context,
    callback: () -> Unit
) : BaseDialog(mcontext) {
    private lateinit var binding: PopupRotationLuckNewUiBinding

    init {
        binding = PopupRotationLuckNewUiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logged in init, when the object is built; the two view events in onCreate come later,
        // once the dialog is created.
        TrackingEvent.init(mcontext).logEvent("popup_spin_view")

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.imgClose.setOnClickListener {
            TrackingEvent.init(mcontext).logEvent("popup_spin_exit_click")
            dismiss()
        }
        setOnKeyListener()

        // A tap on the popup body is only tracked and does not close it.
        binding.llPopup.setOnClickListener {
            TrackingEvent.init(context).logEvent("POPUP_TUTORIAL_LUCKY_SPIN_CLICK")
        }

        // Both click events are logged before the callback, then the dialog closes.
        binding.txtStart.setOnClickListener {
            TrackingEvent.init(context).logEvent("LANDING_LUCKY_SPIN_CLICK")
            TrackingEvent.init(mcontext).logEvent("popup_spin_join_click")
            callback.invoke()
            dismiss()
        }
    }

    /**
     * With setCancelable(false), back would not close the dialog; this listener dismisses on
     * release of an uncanceled back press and returns false for everything else.
     */
    private fun setOnKeyListener() {
        // setting on key listener in order to override the activity behaviour
        setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back button was pressed, dismiss dialog
                    if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                        dismiss()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mcontext?.let {
            TrackingEvent.init(it).logEvent("POPUP_TUTORIAL_LUCKY_SPIN_VIEW")
            TrackingEvent.init(mcontext).logEvent("screen_home_popup_ratation_lucky")
        }
    }
}

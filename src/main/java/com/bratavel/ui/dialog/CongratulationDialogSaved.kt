/*
 * Builds a reward popup that can't be cancelled by Back or by touching outside it. Its look
 * depends on resource and textReward. A resource of -1 selects the ticket background with the
 * spin-now button. Any other value is shown as the image, with the get button and the coming-soon
 * label. Each button runs one of the three callbacks and dismisses the dialog, and the close and
 * spin-now buttons also log two tracking events each.
 */
package com.bratavel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogCongratulationSavedBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class CongratulationDialogSaved(
    context: Context,
    textReward: String,
    resource: Int,
    onTryNow: () -> Unit,
    onClose: () -> Unit,
    onOk: () -> Unit,
) : BaseDialog(context) {

    private lateinit var binding: DialogCongratulationSavedBinding

    init {
        binding = DialogCongratulationSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSpinNow.isSelected = true
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        // -1 serves as the no-image marker. For example, -1 shows bg_bogoc_save_ticket and only
        // tvSpinNow, while R.drawable.x is set into imageView3 and shows tvGet instead.
        if(resource==-1){
            binding.tvGet.beGone()
            binding.tvSpinNow.beVisible()
            binding.bgImg.setBackgroundResource(R.drawable.bg_bogoc_save_ticket)
            logD(this@CongratulationDialogSaved,"TANHXXXX =>>>>> 1")
        }else{
            logD(this@CongratulationDialogSaved,"TANHXXXX =>>>>> 2")
            binding.bgImg.setBackgroundResource(R.drawable.bg_bogoc_save)
            binding.imageView3.setImageResource(resource)
            binding.tvSpinNow.beGone()
            binding.tvGet.beVisible()
            binding.tvGiftComingsoon.beVisible()
        }
        // An empty textReward falls back to the you_have_received_1_ticket string resource.
        if (textReward!=""){
            logD(this@CongratulationDialogSaved,"TANHXXXX =>>>>> 11")
            binding.tvYouhave.text = textReward
        }else{
            logD(this@CongratulationDialogSaved,"TANHXXXX =>>>>> 22")
            binding.tvYouhave.text = context.getText(R.string.you_have_received_1_ticket)
        }


        binding.imgClose.setOnClickListener {
            TrackingEvent.init(context).logEvent("saved_reward_spin_exit_click")
            TrackingEvent.init(context).logEvent("saved_reward_style_exit_click")
            onClose.invoke()
            dismiss()
        }

        // tvGet dismisses before calling onOk, whereas close and spin-now call their callback
        // first and dismiss afterwards.
        binding.tvGet.setOnClickListener {
            dismiss()
            onOk.invoke()
        }

        binding.tvSpinNow.setOnClickListener {
            TrackingEvent.init(context).logEvent("saved_reward_spin_try_click")
            TrackingEvent.init(context).logEvent("saved_reward_style_try_click")
            onTryNow.invoke()
            dismiss()
        }
    }
}

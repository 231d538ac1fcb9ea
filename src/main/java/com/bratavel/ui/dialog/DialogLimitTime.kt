/*
 * Shows a non-cancelable dialog saying the free time is used up, with a close button and a
 * purchase button that runs onShowSub and then dismisses.
 */
package com.bratavel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.Extensions
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogFreeTimeOverNewUiBinding

class DialogLimitTime(val mContext: Context, val versionEnhance: VersionEnhance, val onShowSub: () -> Unit) : BaseDialog(mContext) {

    init {
        val binding = DialogFreeTimeOverNewUiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The total free time for the given versionEnhance fills the placeholder in des_limit_time
        // through String.format, so that string must carry a matching format specifier.
        val time = Extensions.getTimeFreeTotalWithVersion(versionEnhance)
        binding.desLimitTime.text = mContext.getString(R.string.des_limit_time).format(time)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.ctnPurchase.setOnClickListener {
            onShowSub()
            dismiss()
        }

    }

}

/*
 * Screen built on BaseActivity with a view binding. When the view is created, it sets up a
 * SoftInPut helper and wires the home image click to showDialog. The helper's onResume, onPause
 * and onDestroy are called before the matching super calls.
 */
package com.zenrarix.aigenerate.activity

import com.zenrarix.aigenerate.dialog.DialogSavePhoto
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.aigenerator.base.SoftInPut
import com.branovex.backgrounderaser.databinding.ActivitySaveAiGenerateBinding

class SaveAiGenerateActivity : BaseActivity<ActivitySaveAiGenerateBinding>() {
    /**
     * Set in createView. It is lateinit, so the lifecycle forwards below throw
     * UninitializedPropertyAccessException if they run before createView has assigned it.
     */
    private lateinit var softInputAssist: SoftInPut
    private var dialogSavePhoto : DialogSavePhoto?= null
    override fun createView() {
        softInputAssist = SoftInPut(this)
        onEventClicK()
    }

    private fun onEventClicK() {
        binding.apply {
            imgHome.setOnClickListener {
                showDialog()
            }
        }
    }

    private fun showDialog() {
    }

    /**
     * The binding is inflated from the activity's own layoutInflater, and getLayoutResourceId
     * names the same layout.
     */
    override fun getViewBinding() = ActivitySaveAiGenerateBinding.inflate(layoutInflater)

    override fun getLayoutResourceId(): Int = R.layout.activity_save_ai_generate



    private fun hideExitDialog() {
        if (dialogSavePhoto != null) {
            if (dialogSavePhoto!!.isShowing) {
                dialogSavePhoto!!.dismiss()
            }
        }
    }

    override fun onDestroy() {
        softInputAssist.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        softInputAssist.onPause()
        super.onPause()
    }

    override fun onResume() {
        softInputAssist.onResume()
        super.onResume()
    }
}

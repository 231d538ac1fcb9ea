/*
 * Opens a loading screen that reads an image path, an enhancement version name, a sample flag and
 * a hair-colour prompt from its launch intent, then adds a LoadingApiFragment built from those
 * values. Callers go through start(), which puts the first three extras. createView parses the
 * extras into fields before the fragment is created.
 */
package com.bratavel.ui.activity

import android.content.Context
import android.content.Intent

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.bratavel.ui.fragment.LoadingApiFragment
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityLoadingApiBinding

class CallApiActivity : BaseActivity<ActivityLoadingApiBinding>() {
    companion object {
        const val CALL_API_ACTIVITY_PATH_IMAGE = "CALL_API_ACTIVITY_PATH_IMAGE"
        const val CALL_API_ACTIVITY_VERSION_ENHANCE = "CALL_API_ACTIVITY_VERSION_ENHANCE"
        const val CALL_API_ACTIVITY_IS_SAMPLE = "CALL_API_ACTIVITY_IS_SAMPLE"
        const val PROMT_FOR_HAIR_COLOR = "PROMT_FOR_HAIR_COLOR"

        /**
         * versionEnhance must be the exact name of a VersionEnhance constant, because createView
         * parses it back with valueOf.
         */
        fun start(context: Context, pathImage: String, versionEnhance: String, isSample: Boolean) {
            val intent = Intent(context, CallApiActivity::class.java)
            intent.putExtra(CALL_API_ACTIVITY_PATH_IMAGE, pathImage)
            intent.putExtra(CALL_API_ACTIVITY_VERSION_ENHANCE, versionEnhance)
            intent.putExtra(CALL_API_ACTIVITY_IS_SAMPLE, isSample)
            context.startActivity(intent)
        }
    }

    private var pathImage = ""
    private var versionEnhance = VersionEnhance.BASE
    private var isSample = false
    private var promtForHairColor = ""

    override fun getViewBinding(): ActivityLoadingApiBinding {
        return ActivityLoadingApiBinding.inflate(layoutInflater)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_loading_api
    }

    override fun createView() {
        intent?.let {
            // A missing extra gives null, and Kotlin's toString() on null yields the text "null",
            // not an empty string.
            pathImage = it.getStringExtra(CALL_API_ACTIVITY_PATH_IMAGE).toString()
            // valueOf throws IllegalArgumentException for any text that is not a constant name,
            // including the "null" produced by a missing extra.
            versionEnhance = VersionEnhance.valueOf(it.getStringExtra(CALL_API_ACTIVITY_VERSION_ENHANCE).toString())
            isSample = it.getBooleanExtra(CALL_API_ACTIVITY_IS_SAMPLE, false)
            // start() does not put this extra, so launches through start() store the text "null"
            // here.
            promtForHairColor = (it.getStringExtra(PROMT_FOR_HAIR_COLOR) as String?).toString()
        }
        // The enum is turned back into its name string for the fragment's arguments.
        addFragment(
            LoadingApiFragment.newInstance(pathImage, versionEnhance.toString(), isSample, promtForHairColor)
        )
    }
}

/*
 * Screen that shows an image, lets the user pick a hair color and, on Apply, sends the image and
 * color through an uploading dialog; on success it opens AibiActivity with the original and result
 * paths. createView reads the intent extras and sets up the banner. It then either finishes on a
 * missing path or wires the adapter, buttons and preview, and it registers the RxBus listener in
 * both cases. colorSelected is written only by the adapter callback and is read by Apply and the
 * dialog. In onDestroy, isCallApi and isSample decide whether the hair-color use counter is
 * decremented.
 */
package com.zenrarix.Intro.view.main

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.adapter.ColorHairAdapter
import com.zenrarix.Intro.adapter.HairColorService
import com.zenrarix.Intro.adapter.OnItemColorHairSelected
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.view.AibiActivity
import com.zenrarix.Intro.view.UploadingDialog
import com.zenrarix.Intro.view.UploadingDialogHair
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityChangeHairColorBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class HairColorActivity : BaseActivity<ActivityChangeHairColorBinding>() {
    /**
     * Comes from the "pathImage" extra; if it is null or empty, createView shows a toast and
     * finishes.
     */
    private var pathImage: String? = null
    private var colorSelected: String? = null
    private lateinit var colorHairAdapter: ColorHairAdapter
    /**
     * Set to true only in onSuccess, which stops onDestroy from decrementing the use counter.
     */
    private var isCallApi = false
    /**
     * Comes from the "isSample" extra and defaults to false; when true, onDestroy leaves the
     * counter alone, and the value is also passed on to AibiActivity.
     */
    private var isSample = false
    /**
     * Assigned only when ads are allowed; on the other branch it stays uninitialized and is never
     * read here.
     */
    private lateinit var bannerAdHelper: BannerAdHelper

    override fun createView() {
        pathImage = intent.getStringExtra("pathImage")
        isSample = intent.getBooleanExtra("isSample", false)
        // Runs before the path check, so the banner area is set up or hidden even when the screen
        // finishes at once.
        initAdsBanner()
        if (pathImage.isNullOrEmpty()) {
            Toast.makeText(this, R.string.sorry_some_thing_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            initAdapter()
            binding.back.setOnClickListener {
                finish()
            }
            binding.buttonApply.setOnClickListener {
                // Stays null until the user taps a color, so pressing Apply first only shows a
                // toast and makes no call.
                if (colorSelected == null) {
                    Toast.makeText(
                        this@HairColorActivity,
                        getText(R.string.please_select_at_least_color),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    startCallApi()
                }
            }

            Glide.with(this).load(pathImage)
                .into(binding.image)
        }
        // Sits outside the else branch, so finish and purchase events are listened for even when
        // the path was missing.
        handlerRx()

    }

    private fun handlerRx() {
        // The error lambda is empty, so bus errors are ignored; the subscription is stored in
        // compositeDisposable.
        val disposable = RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe({
            when (it) {
                is RxBusEvent.FinishHairColorActivity -> {
                    finish()
                }

                is RxBusEvent.Purchase -> {
                    // After a purchase event, the banner and its spacer are hidden in the same way
                    // as when ads are not allowed.
                    binding.lineSpace.beGone()
                    binding.frBanner.beGone()
                }

                else -> {}
            }
        }, {})
        compositeDisposable.add(disposable)
    }

    private fun initAdapter() {
        colorHairAdapter = ColorHairAdapter(this,
            object : OnItemColorHairSelected {
                override fun onItemSelected(position: Int, item: HairColorService) {
                    // Only the color string of the tapped item is kept; a later tap overwrites it.
                    colorSelected = item.color
                }
            }
        )
        binding.rcvHairColor.adapter = colorHairAdapter
        colorHairAdapter.setItems(HairColorService.listColor)
    }

    private fun initAdsBanner() {
        // A banner is requested only when isAllowToToShowAds approves the remote showAdsBanner
        // flag; otherwise its area is collapsed.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) initElrinoBanner(this)
        else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    private fun initElrinoBanner(activity: HairColorActivity) {
        bannerAdHelper = BannerAdHelper(
            activity, activity, BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                true,
                true
            )
        )

        // The banner container is attached before the ad request is made.
        bannerAdHelper.setBannerContentView(binding.frBanner)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    override fun getViewBinding(): ActivityChangeHairColorBinding {
        return ActivityChangeHairColorBinding.inflate(layoutInflater)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_change_hair_color
    }

    private fun showUploadingDialogWithAnyVersion(listener: UploadingDialog.OnUploadingResultListener) {
        // The event name is logged with the HAIR_COLOR version appended before the API parameter
        // is built.
        TrackingEvent.init(this)
            .logEvent("IN_MAIN_CALL_API_VERSION_${VersionEnhance.HAIR_COLOR}")
        val versionParam =
            CreateApiParam(this@HairColorActivity, VersionEnhance.HAIR_COLOR)
                .createApiWithVersion()
        val hair = UploadingDialogHair(this@HairColorActivity, versionParam, listener, colorSelected)
        // The !! holds because Apply, the only path that reaches this line, is wired only when
        // pathImage is non-empty.
        hair.show(pathImage!!)
    }

    private fun startCallApi() {
        showUploadingDialogWithAnyVersion(object : UploadingDialog.OnUploadingResultListener {
            override fun onSuccess(dialog: AlertDialog, resultPath: String) {
                AibiActivity.start(
                    this@HairColorActivity,
                    pathImage,
                    resultPath,
                    VersionEnhance.HAIR_COLOR.toString(),
                    isSample, false, false
                )
                // This flag is set before the dialog is dismissed, so a later onDestroy does not
                // decrement the counter.
                isCallApi = true
                dialog.dismiss()
            }

            // On failure, isCallApi stays false, so leaving the screen afterwards still decrements
            // the counter unless this is a sample.
            override fun onFail(dialog: AlertDialog, e: Exception) {
                Toast.makeText(
                    this@HairColorActivity,
                    R.string.sorry_some_thing_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Give the counted use back when no result was produced
        if (!isCallApi && !isSample) {
            // This is the only place the counter changes in this class. For example, a non-sample
            // run that failed or was backed out of, with the counter at 3, leaves it at 2.
            TimeLimitUtils.apiHairColorUsed -= 1
        }
    }

}

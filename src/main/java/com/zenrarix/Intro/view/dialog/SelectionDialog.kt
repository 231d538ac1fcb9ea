/*
 * A modal dialog that previews the chosen image and lets the user continue to an enhancement or an
 * animation, buy, or pick another photo. The constructor builds the layout in a fixed order:
 * window setup, content view, back-key handling, image preview, animation list, and then the view
 * wiring. initView runs face detection and decides whether free-use limits apply; those limits
 * call back into iHandlerLimitFree, which switches panels depending on whether free uses remain.
 * User actions go out through ISelectionDialog, and closing through onDismiss always notifies the
 * listener after the dialog is dismissed.
 */
package com.zenrarix.Intro.view.dialog

import android.graphics.Paint
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSmoothScroller

import com.zenrarix.Intro.FaceUtils
import com.zenrarix.Intro.adapter.AnimationVideoAdapter
import com.zenrarix.Intro.adapter.OnItemAnimSelected
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.BaseTimeLimit
import com.zenrarix.Intro.limittimefree.Handler4kFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimeFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV4FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV5FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV6FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV7FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV8FreeTime
import com.zenrarix.Intro.limittimefree.HandlerColorV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerHairColorFreeTime
import com.zenrarix.Intro.limittimefree.HandlerRemoveObjFreeTime
import com.zenrarix.Intro.limittimefree.HandlerV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerVarFreeTime
import com.zenrarix.Intro.model.VersionVideoAnim
import com.zenrarix.Intro.util.Extensions
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSelectionV2Binding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class SelectionDialog(
    val activity: AppCompatActivity,
    val pathImage: String,
    val versionEnhance: VersionEnhance,
    val listener: ISelectionDialog,
    val isSample: Boolean = false,
    val isPurchase: Boolean = false
) : BaseDialog(activity) {

    /**
     * The binding is created in a property initializer, so it exists before the init block below
     * calls setContentView and touches its views.
     */
    private val binding: DialogSelectionV2Binding =
        DialogSelectionV2Binding.inflate(layoutInflater)
    /**
     * ZOOM_IN_OUT is the animation passed on if the user never taps an item in the list.
     */
    private var versionAnimSelected = VersionVideoAnim.ZOOM_IN_OUT
    private var animationAdapter: AnimationVideoAdapter? = null

    init {
        // The width fills the screen and the height wraps the content, so the dialog grows with
        // whichever panels are visible.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setDimAmount(0.9f)

        // The content must be set before the setup calls below, since they change views inside
        // binding.root.
        setContentView(binding.root)
        // Taps outside the dialog do nothing, so it closes only through the buttons or the key
        // listener.
        setCanceledOnTouchOutside(false)
        setOnKeyListener()
        loadImageIntoView()
        initRecycleView()
        initView()
    }

    /**
     * Starts the free-use check for the chosen version, with each listed version mapped to its own
     * handler class. Versions not listed, including BASE, fall through to the empty branch, so no
     * limit handler runs and the limit callbacks below never fire.
     */
    private fun handlerFreeTime(versionEnhance: VersionEnhance) {

        when (versionEnhance) {
            VersionEnhance.V2 -> {
                HandlerV2FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.V3 -> {
                HandlerV3FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ART_V1 -> {
                HandlerArtV1FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ART_V2 -> {
                HandlerArtV2FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ART_V3 -> {
                HandlerArtV3FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ANIM -> {
                HandlerAnimFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.PAINT_1 -> {
                HandlerArtV4FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.PAINT_2 -> {
                HandlerArtV5FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }


            VersionEnhance.PAINT_3 -> {
                HandlerArtV6FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.PAINT_4 -> {
                HandlerArtV7FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.PAINT_5 -> {
                HandlerArtV8FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.COLOR -> {
                HandlerColorV1FreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance._4K -> {
                Handler4kFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.VAR -> {
                HandlerVarFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ANIME -> {
                HandlerAnimeFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.ART -> {
                HandlerArtFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.REMOVE_OBJ -> {
                HandlerRemoveObjFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            VersionEnhance.HAIR_COLOR -> {
                HandlerHairColorFreeTime(context, iHandlerLimitFree()).handlerFreeTime()
            }

            else -> {

            }
        }
    }

    /**
     * Each call creates a new callback object, but it reads the dialog's versionEnhance and
     * binding, so every handler reports back into this dialog's views.
     */
    private fun iHandlerLimitFree() = object : BaseTimeLimit.IHandlerLimitFree {

        override fun onFree() {
            logD(this, "Selection Dialog: " + "OnFREE")
            // If the A/B flag makes PAINT_1 or ART_V1 free, the save button stays usable.
            // Otherwise the cancel text is swapped for a label showing the remaining free uses.
            if ((versionEnhance == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4())
                || (versionEnhance == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1())
            ) {
                binding.ctnSavePhoto.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
                binding.tvTryFreeTime.visibility = View.VISIBLE
                binding.tvTryFreeTime.text = Extensions.getTextTimeLimit(context, versionEnhance)
            }
        }

        override fun onLimited() {
            // For ANIM the animation picker is hidden once the free uses run out.
            if (versionEnhance == VersionEnhance.ANIM) {
                binding.llSelectAnim.visibility = View.GONE
            }

            // The same A/B exemption as in onFree applies. Without it, the save button is hidden
            // and the trial-limit panel shows the total free count for this version in the
            // des_limit_time format.
            if ( (versionEnhance == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4())
                || (versionEnhance == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1())
            ){
                    binding.ctnSavePhoto.visibility = View.VISIBLE

            } else {
                binding.ctnSavePhoto.visibility = View.GONE
                binding.ctnTrialLimit.visibility = View.VISIBLE
                binding.desLimitTime.text = String.format(
                        context.getString(R.string.des_limit_time),
                        Extensions.getTimeFreeTotalWithVersion(versionEnhance)
                )
            }
            logD(this, "Selection Dialog: " + "onLimited $versionEnhance")
        }
    }


    private fun initRecycleView() {
        // SNAP_TO_START makes the scroller align the target item with the start edge of the list
        // instead of scrolling only until the item is visible.
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(activity.applicationContext) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }

        animationAdapter =
            AnimationVideoAdapter(context, object : OnItemAnimSelected {
                override fun onItemAnimSelected(version: VersionVideoAnim, position: Int) {
                    versionAnimSelected = version
                    // Taps are grouped before scrolling. Positions 0 and 1 scroll to 0, and 3 and
                    // 4 scroll to 4. Any other position scrolls to itself, so a tap on 2 targets 2
                    // and a tap on 6 targets 6.
                    when (position) {
                        0, 1 -> {
                            smoothScroller.targetPosition = 0
                        }
                        3, 4 -> {
                            smoothScroller.targetPosition = 4
                        }
                        else -> {
                            smoothScroller.targetPosition = position
                        }
                    }
                    // The same scroller object is reused for every tap, with only its target
                    // position changed each time.
                    binding.rcvAnim.layoutManager?.startSmoothScroll(smoothScroller)
                }
            })
        binding.rcvAnim.adapter = animationAdapter
    }


    private fun initView() {
        binding.imgClose.setOnClickListener {
            // The event is logged only under the same condition that makes remoteVisibleClose hide
            // this button.
            if (Extensions.getTimeFreeLeftWithVersion(versionEnhance) > 0
                && versionEnhance != VersionEnhance.BASE
                && !FirebaseRemote.showCloseInSelection
            )
                TrackingEvent.logEvent("USER_CLICK_CLOSE_SELECTION_DIALOG_IN_MAIN_AT_$versionEnhance")

            // Closing goes through onDismiss, so the listener learns of the close as well.
            onDismiss()
        }

        remoteVisibleClose()

        binding.ctnSavePhoto.setOnClickListener {
            // With no connection, a toast is shown and the dialog stays open, and the listener is
            // not called.
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    it.context,
                    R.string.must_connect,
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnClickListener
            }

            // Only ANIM passes the selected animation and the sample and purchase flags on; every
            // other version uses the plain enhance callback.
            if (versionEnhance == VersionEnhance.ANIM) {
                listener.onNextActionAnimation(versionAnimSelected, isSample, isPurchase)
            } else {
                listener.onNextActionEnhance()
            }
            onDismiss()
        }

        binding.llPurchase.setOnClickListener {
            listener.showPurchase(versionAnimSelected)
        }

        // The no-face layout starts hidden and is shown only from the onNoFace callback below.
        binding.layoutNoFace.visibility = View.GONE
        binding.tvSelectOtherPhoto.paintFlags =
            binding.tvSelectOtherPhoto.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        FaceUtils.dectectFace(
            activity,
            pathImage, onNoFace = {
                if (isShowing) {
                    // This runs only while the dialog is showing, so the layout and its
                    // select-photo handler are set up only on a visible dialog. The tracking event
                    // is logged either way.
                    binding.layoutNoFace.visibility = View.VISIBLE
                    binding.tvSelectOtherPhoto.setOnClickListener {
                        listener.selectPhoto()
                        onDismiss()
                    }
                }
                TrackingEvent.logEvent("SELECT_IMAGE_NO_FACE")
            }, onFace = {
                TrackingEvent.logEvent("SELECT_IMAGE_HAS_FACE")
                binding.layoutNoFace.visibility = View.GONE
            }
        )

        if (versionEnhance == VersionEnhance.ANIM) {
            binding.llSelectAnim.visibility = View.VISIBLE
        } else {
            binding.llSelectAnim.visibility = View.GONE
        }

        // Purchase and sample sessions hide the buy and ad options and relabel cancel. They skip
        // the free-use check entirely, as do sessions where the spin wheel still grants a free
        // use.
        if (isPurchase || isSample) {
            binding.llPurchase.visibility = View.GONE
            binding.tvWatchAnAds.visibility = View.GONE
            binding.tvCancel.text = activity.getString(R.string.create_animation)
        } else {
            if (!FreeTimesSpinWheel.isHaveFreeTimeUse(versionEnhance)) {
                handlerFreeTime(versionEnhance)
            }
        }
        // The watch-ad option is hidden whenever isAllowToToShowAds(true) returns false, even
        // after the branches above.
        if (isAllowToToShowAds(true).not()) {
            binding.tvWatchAnAds.beGone()
        }
    }


    private fun loadImageIntoView() {
        // The thumbnail(0.35f) call shows a 35% size version of the image first, and override(400,
        // 400) caps the size at which the full image is loaded for the preview.
        Glide.with(context)
            .load(pathImage)
            .thumbnail(0.35f)
            .override(400, 400)
            .into(binding.imgPreview)
    }

    private fun remoteVisibleClose() {
        // The close button is hidden while free uses remain for a version other than BASE, unless
        // the remote flag showCloseInSelection forces it to be shown.
        if (Extensions.getTimeFreeLeftWithVersion(versionEnhance) > 0
            && versionEnhance != VersionEnhance.BASE
            && !FirebaseRemote.showCloseInSelection
        ) {
            binding.imgClose.visibility = View.GONE
        } else {
            binding.imgClose.visibility = View.VISIBLE
        }
    }

    private fun setOnKeyListener() {
        // Only a back-key release that was not canceled is handled; it is passed to the listener
        // and marked as consumed. The dialog does not dismiss itself here, and other keys return
        // false so they get default handling.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
                && !event.isCanceled
            ) {
                listener.onBackPress()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * The dialog is dismissed first and the listener is notified after, so listener code runs with
     * the dialog already closed.
     */
    fun onDismiss(){
        dismiss()
        listener.onDismiss()
    }

    /**
     * Called from outside after a spin-wheel reward. It undoes the onFree layout: the watch-ad
     * text shows the given text, the try-free label is hidden, and cancel is shown again,
     * relabelled enhance_now.
     */
    fun setTextFreeSpinWheel(text: String) {
        binding.tvWatchAnAds.beVisible()
        binding.tvTryFreeTime.beGone()
        binding.tvCancel.beVisible()
        binding.tvCancel.text = context.getText(R.string.enhance_now)
        binding.tvWatchAnAds.text = text
    }
}

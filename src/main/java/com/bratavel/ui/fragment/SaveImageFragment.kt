/*
 * Shows the image that was just saved and offers sharing, a return home, a "create more" path to
 * AlbumFragment and a one-time reward box. Pressing the box picks a random SpinReward from
 * sectors, records the daily receive limit, and passes the reward to countGiftAfterSpin. That
 * method shows a congratulation dialog, credits a spin ticket or one style use, and reports the
 * message and image back so initView can redraw the box. Spin rewards can open the wheel through
 * openRotaionDialog, which may show an interstitial first and then pops the back stack. The native
 * ad shares adNativePopulateJob and flow between intiAdsNative and onStart.
 */
package com.bratavel.ui.fragment

import android.animation.Animator
import android.app.Activity
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beInvisible
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.model.GiftWithVersion
import com.zenrarix.spinwheel.model.TypeGift
import com.zenrarix.spinwheel.utils.LimitTimesSpinWheel
import com.bratavel.enum_.SpinReward
import com.bratavel.extension.setOnSafeClickListener
import com.bratavel.monetization.showNativeAd
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.bratavel.ui.activity.MainActivity
import com.bratavel.ui.dialog.CongratulationDialogSaved
import com.bratavel.ui.dialog.RateDialog
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.App
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentSaveNewuiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.play.core.review.ReviewManagerFactory
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

class SaveImageFragment : BaseFragment<FragmentSaveNewuiBinding>() {
    /**
     * Job of the native-ad population currently running. It is cancelled before a new one starts,
     * so only the latest population targets binding.frAds.
     */
    private var adNativePopulateJob: Job? = null
    var onRotationLuckDialogListener: RotationLuckDialogV2.OnRotationDialogListener? = null


    /**
     * Shows RateDialog only when rating in share is enabled, rating is not yet complete, and the
     * current back-click count equals one of the listed values. For example, with the list "2, 5"
     * a count of 5 shows the dialog, while a count of 3 runs callback. On the dialog path callback
     * is not run; the dialog's own lambdas lead to reviewApp2 or excuteHome.
     */
    private fun checkShowRateShare(callback: () -> Unit) {
        val listRateShare: MutableList<Int> = ArrayList()
        val arr = ABTestingUtil.getListRateIntShare().split(",").toTypedArray()
        for (i in arr.indices) {
            if (arr[i].isNotBlank()) {
                // The predicate trim strips every char up to and including space from both ends,
                // and replace then removes inner spaces, so " 1 0 " parses as 10.
                listRateShare.add(arr[i].trim { it <= ' ' }.replace(" ", "").toInt())
            }
        }
        if (ABTestingUtil.getShowRateInShare() && !ABTestingUtil.getCompleteRate()) {
            var isShow = false
            for (i in listRateShare) {
                // The stored count is converted and compared on each pass, and the loop stops at
                // the first match.
                if (i == ABTestingUtil.getCountClickBackShare().toInt()) {
                    isShow = true
                    break
                }
            }
            if (isShow) {
                val rateDialog = RateDialog(mContext, { reviewApp2() }, { excuteHome() })
                rateDialog.show()
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * State flow handed to showNativeAd with the native ad; onStart sets it back to false before
     * each load.
     */
    private val flow = MutableStateFlow(false)


    /**
     * Each style reward looks up its entry in ListItemVersionEnhance.getListItemFromFireBase and
     * builds the message from _x_styles_3 formatted with 1 plus the style name. It shows
     * CongratulationDialogSaved with the entry's resourceChooseStyle, or -1 when no entry matches,
     * logs a view event, and adds one use of that version until DateUtils().timeNextDay. Spin
     * rewards instead add one to StorageSpinWheel.totalTicket and pass -1 as the image. onTryNow
     * and onOk are not called here, and a null sector falls to the empty else branch.
     */
    private fun countGiftAfterSpin(
        sector: SpinReward?,
        onRewardDismiss: (String, Int) -> Unit,
        onTryNow: () -> Unit,
        onOk: () -> Unit
    ) {
        when (sector) {
            SpinReward.x2_4k -> {
                val listVersionEnhance =
                    ListItemVersionEnhance.getListItemFromFireBase(mContext).find {
                        it.versionEnhance == VersionEnhance._4K
                    }
                val message = String.format(
                    mContext.getString(R.string._x_styles_3), 1
                ) + " " + "4K"

                // The first dialog callback only dismisses the snackbar; the second and third both
                // report the reward to onRewardDismiss.
                CongratulationDialogSaved(
                    mContext, message, listVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        SnackbarUtils.dismiss()
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }
                ).show()

                TrackingEvent.init(requireActivity()).logEvent("saved_reward_style_view")
                LimitTimesSpinWheel.plusTimeUsedLimitSpinWheelWithVersion(
                    VersionEnhance._4K,
                    DateUtils().timeNextDay,
                    1
                )
            }

            SpinReward.x1_Anime -> {
                val listVersionEnhance =
                    ListItemVersionEnhance.getListItemFromFireBase(mContext).find {
                        it.versionEnhance == VersionEnhance.ANIME
                    }
                val message = String.format(
                    mContext.getString(R.string._x_styles_3), 1
                ) + " " + "Anime"

                CongratulationDialogSaved(
                    mContext, message, listVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        SnackbarUtils.dismiss()
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }
                ).show()

                TrackingEvent.init(requireActivity()).logEvent("saved_reward_style_view")
                LimitTimesSpinWheel.plusTimeUsedLimitSpinWheelWithVersion(
                    VersionEnhance.ANIME,
                    DateUtils().timeNextDay,
                    1
                )
            }

            SpinReward.small_Gift -> {

                // Takes the level-4 regular gifts, shuffles them and keeps one. gift[0] requires
                // that list to hold at least one gift.
                val gift = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4, false)
                    .shuffled()
                    .take(1)
                // A SPIN gift is handled exactly like the x1_Spin sector: one ticket and the image
                // value -1.
                if (gift[0].typeGift == TypeGift.SPIN) {
                    StorageSpinWheel.totalTicket++

                    val message = String.format(
                        mContext.getString(R.string._x1_spin), 1
                    )
                    // For spin rewards the first callback also opens the wheel, and only the
                    // second reports to onRewardDismiss; the third just dismisses the snackbar.
                    CongratulationDialogSaved(
                        requireContext(), message, -1,
                        {
                            SnackbarUtils.dismiss()
                            openRotaionDialog()
                        }, {
                            onRewardDismiss.invoke(message, -1)
                        }, {
                            SnackbarUtils.dismiss()
                        }
                    ).show()

                    TrackingEvent.init(requireActivity()).logEvent("saved_reward_spin_view")
                } else {
                    val listVersionEnhance =
                        ListItemVersionEnhance.getListItemFromFireBase(mContext).find {
                            it.versionEnhance == gift[0].versionEnhance
                        }

                    val message = String.format(
                        mContext.getString(R.string._x_styles_3), 1
                    ) + " " + listVersionEnhance?.name
                    CongratulationDialogSaved(
                        mContext, message, listVersionEnhance?.resourceChooseStyle ?: -1,
                        {
                            SnackbarUtils.dismiss()
                        }, {
                            onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                        }, {
                            onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                        }
                    ).show()

                    TrackingEvent.init(requireActivity()).logEvent("saved_reward_style_view")
                    // A gift with no versionEnhance still shows its dialog but records no use.
                    gift[0].versionEnhance?.let {
                        LimitTimesSpinWheel.plusTimeUsedLimitSpinWheelWithVersion(
                            it,
                            DateUtils().timeNextDay,
                            1
                        )
                    }
                }
            }

            SpinReward.x2_Var -> {
                val listVersionEnhance =
                    ListItemVersionEnhance.getListItemFromFireBase(mContext).find {
                        it.versionEnhance == VersionEnhance.VAR
                    }
                val message = String.format(
                    mContext.getString(R.string._x_styles_3), 1
                ) + " " + "Var"

                CongratulationDialogSaved(
                    mContext, message, listVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        SnackbarUtils.dismiss()
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }
                ).show()

                TrackingEvent.init(requireActivity()).logEvent("saved_reward_style_view")
                LimitTimesSpinWheel.plusTimeUsedLimitSpinWheelWithVersion(
                    VersionEnhance.VAR,
                    DateUtils().timeNextDay,
                    1
                )
            }

            SpinReward.x2_Paint_1 -> {
                val listVersionEnhance =
                    ListItemVersionEnhance.getListItemFromFireBase(mContext).find {
                        it.versionEnhance == VersionEnhance.PAINT_1
                    }
                val message = String.format(
                    mContext.getString(R.string._x_styles_3), 1
                ) + " " + listVersionEnhance?.name

                CongratulationDialogSaved(
                    mContext, message, listVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        SnackbarUtils.dismiss()
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }, {
                        onRewardDismiss.invoke(message, listVersionEnhance?.resourceChooseStyle ?: -1)
                    }
                ).show()

                TrackingEvent.init(requireActivity()).logEvent("saved_reward_style_view")
                LimitTimesSpinWheel.plusTimeUsedLimitSpinWheelWithVersion(
                    VersionEnhance.PAINT_1,
                    DateUtils().timeNextDay,
                    1
                )
            }

            // Adds one ticket and uses -1 as the image, which initView's callback turns into the
            // ticket drawable.
            SpinReward.x1_Spin -> {
                StorageSpinWheel.totalTicket++

                val message = String.format(
                    mContext.getString(R.string._x1_spin), 1
                )
                CongratulationDialogSaved(
                    requireContext(), message, -1,
                    {
                        SnackbarUtils.dismiss()
                        openRotaionDialog()
                    }, {
                        onRewardDismiss.invoke(message, -1)
                    }, {
                        SnackbarUtils.dismiss()
                    }
                ).show()

                TrackingEvent.init(requireActivity()).logEvent("saved_reward_spin_view")
            }

            else -> {}
        }
    }

    /**
     * The six rewards drawn uniformly by sectors.random() in initView; every entry has its own
     * branch in countGiftAfterSpin.
     */
    private val sectors = arrayOf(
        SpinReward.x2_Paint_1,
        SpinReward.x2_Var,
        SpinReward.x1_Spin,
        SpinReward.small_Gift,
        SpinReward.x2_4k,
        SpinReward.x1_Anime
    )

    /**
     * Filled from the fragment arguments in initView; these defaults remain when there are no
     * arguments.
     */
    private var pathImage = ""
    private var versionEnhance: VersionEnhance = VersionEnhance.BASE
    /**
     * CLEAR_TASK together with NEW_TASK clears the current task and starts MainActivity as its new
     * root, discarding this screen and its back stack.
     */
    fun excuteHome() {
        val intent = Intent(mContext, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Pops all entries but the bottom one; with 4 entries it calls popBackStack 3 times. Each pop
     * is queued on the FragmentManager, not applied at once.
     */
    private fun goBack() {
        val totalStack: Int = requireActivity().supportFragmentManager.backStackEntryCount - 1
        for (i: Int in 0 until totalStack) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }


    /**
     * Applies the remote show flag to the shared adNativeSaved. When ads are not allowed it hides
     * the container; otherwise it replaces any running population with a new one into frAds using
     * native_ads_home_new_ui.
     */
    private fun intiAdsNative() {
        AdsProvider.adNativeSaved
            .config(isAllowToToShowAds(FirebaseRemote.showAdsNativeSaved))
        if (!isAllowToToShowAds(FirebaseRemote.showAdsNativeSaved)) {
            binding.frAds.beGone()
        } else {
            adNativePopulateJob?.cancel()
            adNativePopulateJob = this.showNativeAd(
                mActivity as Activity,
                AdsProvider.adNativeSaved,
                binding.frAds,
                R.layout.native_ads_home_new_ui,
                flow
            )
        }
    }

    companion object {
        const val IS_RECEIVE_GIFT: String = "IS_RECEIVE_GIFT"
        private const val PATH_IMAGE_FOR_SAVE = "PATH_IMAGE_FOR_SAVE"
        private const val VERSION_ENHANCE_FOR_SAVE = "VERSION_ENHANCE_FOR_SAVE"
        /**
         * Stores both strings under private keys that initView reads back. versionEnhance must be
         * the name of a VersionEnhance constant, because initView parses it with valueOf, which
         * throws IllegalArgumentException for any other text.
         */
        fun instance(
            pathImage: String,
            versionEnhance: String
        ): SaveImageFragment {
            val bundle: Bundle = Bundle()
            bundle.putString(PATH_IMAGE_FOR_SAVE, pathImage)
            bundle.putString(VERSION_ENHANCE_FOR_SAVE, versionEnhance)
            return newInstance(
                SaveImageFragment::class.java,
                bundle
            )
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSaveNewuiBinding {
        // attachToParent is false, so inflating here does not add the view to container.
        return FragmentSaveNewuiBinding.inflate(inflater, container, false)
    }


    /**
     * Runs the base back handling first, then restarts MainActivity as a cleared task, the same
     * way excuteHome does.
     */
    override fun handlerBackPressed() {
        super.handlerBackPressed()
        val intent = Intent(mContext, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    override fun initView() {
        TrackingEvent.init(mContext).logEvent("SAVED_VIEW")
        TrackingEvent.init(mContext).logEvent("SCREEN_SAVED_OPEN")
        // Purchased users do not see tvDesc or llBox.
        if (AppPurchase.getInstance().isPurchased) {
            TrackingEvent.init(mContext).logEvent("sceen_saved_purchase")
            binding.tvDesc.beGone()
            binding.llBox.beGone()
        }
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // Calling toString on the nullable result means pathImage is never null here.
            pathImage = bundle.getString(PATH_IMAGE_FOR_SAVE).toString()
            // When the key is absent, the default is BASE's name, so valueOf resolves to BASE.
            versionEnhance = VersionEnhance.valueOf(
                bundle.getString(VERSION_ENHANCE_FOR_SAVE, VersionEnhance.BASE.toString())
            )
        }

        intiAdsNative()


        Glide.with(mContext).load(pathImage).into(binding.imgSaved)

        binding.imgHome.setOnClickListener {
            // The counter is incremented before checkShowRateShare reads it. After two earlier
            // clicks, this click is compared as 3.
            if (ABTestingUtil.getShowRateInShare()) {
                ABTestingUtil.setCountClickBackShare(ABTestingUtil.getCountClickBackShare() + 1)
                checkShowRateShare {
                    excuteHome()
                }

            } else {
                excuteHome()
            }
        }


        //share
        binding.share.setOnClickListener {
            // "more" leaves the share intent without a package, so the chooser can list every
            // target.
            shareSocial("more", pathImage)
        }


        binding.btnCreateMore.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("sceen_saved_creat_more_click")
            // Opens AlbumFragment with true and the current version's name, so the next flow keeps
            // the same enhancement version.
            replaceFragment(
                AlbumFragment.instance(
                    true,
                    versionEnhance.toString()
                )
            )
        }


        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // When the save animation finishes, it is hidden and the success text takes its place.
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.beGone()
                binding.tvSavesuccessfull.beVisible()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.btnOpen.setOnSafeClickListener {
            // Disabled at once, so the reward box can be opened only once while this view lives.
            binding.btnOpen.isEnabled = false
            TrackingEvent.init(requireActivity()).logEvent("saved_reward_click")

            val sector = sectors.random()

            // Marks IS_RECEIVE_GIFT as received until the next day for every reward except
            // x1_Spin, so a spin ticket leaves that daily flag untouched.
            if (sector != SpinReward.x1_Spin) {
                LimitTimesSpinWheel.setReceiveLimitTimeUse(
                    IS_RECEIVE_GIFT,
                    DateUtils().timeNextDay
                )
            }
            countGiftAfterSpin(
                sector,
                { yourHave, image ->
                    binding.btnOpen.beGone()
                    binding.txtStart.beGone()
                    binding.tvYouhave.beVisible()
                    binding.tvDes.text =
                        getString(com.branovex.backgrounderaser.R.string.congratulations_on_your_receipt)
                    binding.tvYouhave.text = yourHave
                    binding.box.beVisible()
                    binding.animGif.beInvisible()
                    // -1 means a spin ticket: the box shows the blue ticket and hides the
                    // coming-soon text. Any other value is a style drawable shown over
                    // bg_bogoc_save.
                    if (image == -1) {
                        binding.box.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_ticket_blue
                            )
                        )
                        binding.tvGiftComingsoon.beGone()
                    } else {
                        binding.tvGiftComingsoon.beVisible()
                        binding.box.setImageResource(image)
                        binding.box.setBackgroundResource(R.drawable.bg_bogoc_save)
                    }
                },
                {

                },
                {

                }
            )
        }

    }

    /**
     * Reapplies the show flag and reloads the native ad each time the fragment starts, resetting
     * flow to false before the load.
     */
    override fun onStart() {
        super.onStart()
        AdsProvider.adNativeSaved
            .config(isAllowToToShowAds(FirebaseRemote.showAdsNativeSaved))
        flow.value = false
        AdsProvider.adNativeSaved.loadAds(mActivity as Activity)
    }




    /**
     * When interSpinStep is at most 1, every call allows the ad. Otherwise the ad is allowed only
     * when countClickSpin modulo the step is 1; with a step of 3, counts 1, 4 and 7 show it.
     */
    private fun isAllowToShowAdsSpinStep(): Boolean {
        return if (FirebaseRemote.interSpinStep <= 1) true
        else if (FirebaseRemote.interSpinStep == 1) true
        else (HomeFragment.countClickSpin % (FirebaseRemote.interSpinStep) == 1)
    }


    /**
     * When both ad checks pass, the interstitial is shown and the wheel opens 1000 ms after the ad
     * flow reports back; otherwise the wheel opens at once. goBack runs right after either path
     * starts, without waiting for the wheel.
     */
    private fun openRotaionDialog() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep)) {
            if (isAllowToShowAdsSpinStep()) {
                // Either onNextAction or onAdFailedToShow may fire, or both may. This guard makes the
                // wheel open only once, 1000 ms later on the main looper.
                var isNextActionEnable = true
                AdsProvider.adInterSpin.showAds(
                    context = mContext,
                    onAdClosed = {

                    },
                    onNextAction = {
                        if (isNextActionEnable) {
                            logD(this, "LC: ===> show ads inter: onNextAction")
                            isNextActionEnable = false
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.postDelayed({
                                showSpinWheelAndHandlerIt()
                            }, 1000)
                        }
                    },
                    onAdFailedToShow = {
                        if (isNextActionEnable) {
                            logD(this, "LC: ===> show ads inter: onNextAction")
                            isNextActionEnable = false
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.postDelayed({
                                showSpinWheelAndHandlerIt()
                            }, 1000)
                        }
                    },
                    reload = true
                )
            } else {
                showSpinWheelAndHandlerIt()
            }
        } else {
            showSpinWheelAndHandlerIt()
        }

        goBack()
    }

    /**
     * Requests a Play in-app review and launches it when the request succeeds. Both the completed
     * launch and a failed request end in excuteHome, since the launch listener fires without
     * telling whether the user reviewed.
     */
    private fun reviewApp2() {
        val manager = ReviewManagerFactory.create(mActivity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                // The local flow here is the launch Task and shadows the class's state flow.
                val flow = manager.launchReviewFlow(
                    mActivity, reviewInfo!!
                )
                Log.d("ReviewInfo", "" + reviewInfo)
                flow.addOnCompleteListener { task ->
                    Log.d("ReviewSucces", "" + task)
                    excuteHome()
                }
            } else {
                excuteHome()
                Log.d("ReviewError", "" + request.exception)
            }
        }
    }

    private fun shareSocial(type: String, path: String) {
        // A non-cancelable progress dialog stays up while the share intent is built on a new
        // thread; it is dismissed after the try block whether or not an exception was caught.
        val dialog = ProgressDialog.show(
            mContext,
            "",
            mContext.getString(R.string.plzwait), true
        )
        dialog.setCancelable(false)
        Thread(Runnable {
            try {
                // The file at path is exposed as a content URI through the named FileProvider
                // authority, so the receiving app can read it via EXTRA_STREAM.
                val uriToImage = FileProvider.getUriForFile(
                    App.instance.applicationContext,
                    "com.aiphotoeditor.photoenhance.restorephoto.fileprovider",
                    File(path)
                )
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Any type other than "more" is used as a package name to aim the share at one
                // app.
                if (type != "more") shareIntent.setPackage(type)
                shareIntent.type = "image/*"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT, mContext.resources
                        .getString(com.leochuan.R.string.app_name)
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, mContext.resources
                        .getString(R.string.sharetext) + " " +
                            mContext.resources.getString(com.leochuan.R.string.app_name) + ". "
                            + mContext.resources
                        .getString(R.string.sharetext1) +
                            "https://play.google.com/store/apps/details?id="
                            + mContext.packageName
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage)
                // MainActivity is listed in EXTRA_EXCLUDE_COMPONENTS so this app does not appear
                // as a share target.
                val excludes = ArrayList<ComponentName>()
                val me = ComponentName(
                    mContext.applicationContext,
                    MainActivity::class.java
                )
                excludes.add(me)
                // Called before the chooser opens, just as the app is left by a click.
                WrapAdsResume.getInstance().disableAdsResumeByClickAction()
                startActivity(
                    Intent.createChooser(shareIntent, null)
                        .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludes)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }).start()
        dialog.setOnDismissListener { dialog -> }
    }


    /**
     * Requires the host activity to be MainActivity; the cast throws ClassCastException otherwise.
     */
    fun showSpinWheelAndHandlerIt() {
        (mActivity as MainActivity).showSpinWheel {

        }
    }


    /**
     * Collects the names of all named back-stack entries and logs each one. It pops any entry
     * named "ResultFragment" inclusively, then pops back to the entry named after AlbumFragment,
     * keeping that entry because the flag is 0.
     */
    private fun testBackstack() {
        val fragmentManager: FragmentManager = mActivity.supportFragmentManager
        val stackCount = fragmentManager.backStackEntryCount

        val fragmentList = mutableListOf<String>()
        for (i in 0 until stackCount) {
            val backStackEntry = fragmentManager.getBackStackEntryAt(i)
            backStackEntry.name?.let { fragmentList.add(it) }
        }

        for (fragmentName in fragmentList) {
            if (fragmentName == "ResultFragment") {
                fragmentManager.popBackStack(
                    fragmentName,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            Log.d("FragmentStack", "Fragment: $fragmentName")
        }
        fragmentManager.popBackStack(AlbumFragment::class.java.simpleName, 0)
    }


}

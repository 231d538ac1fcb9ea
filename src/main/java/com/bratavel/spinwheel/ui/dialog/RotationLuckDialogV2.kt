/*
 * Runs a lucky-wheel dialog where each spin costs a ticket, animates the wheel to a chosen sector
 * and pays the reward for that sector, while a reward list tracks spin and style milestones.
 * initView builds the milestone lists, loads one EventStatusModel per event id from preferences,
 * filters them into the adapter and wires the buttons. A spin goes from a click handler through
 * spin() and the animation end into countGiftAfterSpin, whose dialogs call back into setStatusSpin
 * and setTotalTicket. Ticket count, usage counters and the pending milestone strings live in
 * StorageSpinWheel and are shared by the click handlers, spin status and progress methods, so the
 * order of increment, spin and decrement matters.
 */
package com.bratavel.spinwheel.ui.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.zenrarix.spinwheel.model.GiftWithVersion
import com.zenrarix.spinwheel.model.TypeGift
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.spinwheel.utils.StatusWheel
import com.bratavel.adapter.RewardLuckyWheelAdapterV2
import com.bratavel.enum_.SpinReward
import com.bratavel.monetization.showBannerAd
import com.bratavel.spinwheel.ui.fragment.RewardDialogFragment
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.bratavel.spinwheel.utils.TextUtils
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRotationLuckNewUiBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider

import java.util.Random

import kotlinx.coroutines.flow.MutableStateFlow

class RotationLuckDialogV2 : BaseDialogFragment<DialogRotationLuckNewUiBinding>() {
    /**
     * Selects getFirstIndex over getRandomIndex when spin() picks a sector.
     */
    private var isFirstSpin: Boolean = false
    var onRotationLuckDialogListener: OnRotationDialogListener? = null
    /**
     * Set right after spin() starts and cleared in onAnimationEnd; both spin entry points check
     * it, so a second tap during the 4-second animation spends no ticket.
     */
    private var spinning = false
    private var random: Random? = null
    private var rewardDialog: RewardDialogV2? = null

    internal var rewardLuckyWheelAdapterV2: RewardLuckyWheelAdapterV2? = null
    private var callback: OnBackPressedCallback? = null

    /**
     * Ascending spin-count milestones at which the spin reward becomes claimable; filled in
     * initView and rebuilt by updateProgressSpin after a reset.
     */
    private var arrProcessSpin: MutableList<Int> = mutableListOf()
    /**
     * Ascending style-count milestones, rebuilt by updateProgressStyles once countStyleUsed passes
     * 100.
     */
    private var arrProcessStyles: MutableList<Int> = mutableListOf()
    /**
     * One status model per EventSpinWheelId, loaded in getData; ready flags and progress text are
     * changed in place on these objects.
     */
    internal val eventStatusList: MutableList<EventStatusModel> = mutableListOf()
    /**
     * Holds references to a filtered subset of eventStatusList and is what the adapter displays;
     * initAdapter decides which events stay.
     */
    private val visibleEventStatusList: MutableList<EventStatusModel> = mutableListOf()
    /**
     * Order matters: onAnimationEnd reads the reward as sectors[size - 1 - radomSectorIndex], and
     * the index pools are written as positions in this array, so reordering changes which reward
     * each landing angle pays.
     */
    private val sectors = arrayOf(
        SpinReward.Rare_Gift,
        SpinReward.x2_Paint_1,
        SpinReward.x2_Var,
        SpinReward.x1_Spin,
        SpinReward.small_Gift,
        SpinReward.x2_Spin,
        SpinReward.x2_4k,
        SpinReward.x1_Anime
    )

    /**
     * Landing angle per index, filled by generateSectorDegrees: 45, 90, up to 360 for eight
     * sectors.
     */
    private val sectorsDegrees = IntArray(sectors.size)
    /**
     * Chosen by spin() and read again in onAnimationEnd, so it must not change while the animation
     * runs.
     */
    private var radomSectorIndex = 0
    /**
     * Read once when the fragment is constructed; Kotlin's step requires a positive value, so a
     * zero or negative remote value throws when initView builds the milestone list.
     */
    private val STEP_SPIN = FirebaseRemote.spinStep
    private val STEP_STYLES = FirebaseRemote.styleStep

    /**
     * Starts false and becomes true from the banner's onAdLoaded callback; showBannerAd receives
     * this same flow.
     */
    private val bannerAdFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var dialogHighLight: DialogHighLight? = null
    var rewardDialogFragment: RewardDialogFragment? = null

    /**
     * Implemented by the host: onSpinNow receives the style won from an enhancement reward, and
     * onDismiss is sent when the wheel closes without a RewardDialogFragment child attached.
     */
    interface OnRotationDialogListener {
        fun onSpinNow(versionEnhance: VersionEnhance?)
        fun onDismiss()
    }

    companion object {
        const val TAG = "RotationLuckDialogV2"
        private const val SHOW_TUTORIAL_RotationLuckDialogV2 = "SHOW_TUTORIAL_RotationLuckDialogV2"

        fun newInstance(): RotationLuckDialogV2 {
            return RotationLuckDialogV2()
        }

        /**
         * Preference flag read by the zero-ticket tap; it stays false until setShowTutorial(true)
         * runs, which that tap does before showing the tutorial.
         */
        fun isShowTutorial(): Boolean {
            return SharePreferencesManager.getInstance()
                .getValueBool(SHOW_TUTORIAL_RotationLuckDialogV2, false)
        }

        fun setShowTutorial(isShow: Boolean) {
            SharePreferencesManager.getInstance()
                .setValueBool(SHOW_TUTORIAL_RotationLuckDialogV2, isShow)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRotationLuckNewUiBinding {
        return DialogRotationLuckNewUiBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Order of setup matters: the milestone lists must exist before getData computes progress
     * text, and getData must create the adapter before any click, because setStatusSpin
     * dereferences it.
     */
    override fun initView() {
        logD("LC:--------------------------------------------------------------------------------------------------------------------------------------------------")
        TrackingEvent.init(requireActivity()).logEvent("LANDING_LUCKY_SPIN_VIEW")
        randomGiftOtherUserGet()
        initAdsBanner()
        Log.d(
            "SharedPreferences",
            "countSpinUsed - Value: ${StorageSpinWheel.countSpinUsed}"
        )
        Log.d(
            "SharedPreferences",
            "countStyleUsed - Value: ${StorageSpinWheel.countStyleUsed}"
        )

        // Example with a step of 10: before any reset the list is 5, 10, 20, 30 up to 100; after a
        // reset it is 10, 20 up to 100, so the early 5 and 10 apply only to the first cycle.
        if (!StorageSpinWheel.isResetSpin) {
            arrProcessSpin.addAll(listOf(5, 10))
            for (i in STEP_SPIN + 10..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
        }else{
            for (i in STEP_SPIN..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
        }

        // The style milestones come from StatusWheel here and are rebuilt locally by
        // updateProgressStyles after a reset.
        arrProcessStyles = StatusWheel.updateProcessStyles()
        setTotalTicket()
        getData()

        random = Random()

        generateSectorDegrees()
        binding.btnCancer.setOnClickListener {
            dismiss()
        }
        binding.llRotate.setOnClickListener {
            // countSpinUsed goes up before spin() so setStatusSpin inside spin() tests the new
            // count, and only while no milestone is pending. Example: count 9, tap, count 10,
            // which is a milestone, so the reward turns ready and spinStepCurrent becomes "10";
            // later spins leave the count at 10 until the reward is claimed.
            if (!spinning && StorageSpinWheel.totalTicket > 0) {
                if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                    StorageSpinWheel.countSpinUsed++
                }
                Log.e("CHECK!", "$StorageSpinWheel.spinStepCurrent - ${StorageSpinWheel.countSpinUsed}")
                spin()
                // The ticket is taken after spin() has started; the guard above keeps the count
                // from going below zero.
                StorageSpinWheel.totalTicket--
                setTotalTicket()
                spinning = true
                // Marks once that the wheel has been used; the tile-tap spin path in initAdapter
                // does not set it.
                if (!StorageSpinWheel.isUsedRotationLuck) {
                    StorageSpinWheel.isUsedRotationLuck = true
                }
            } else if (StorageSpinWheel.totalTicket == 0) {
                if (!isShowTutorial()) {
                    setShowTutorial(true)
                    // The tutorial's dismiss callback swaps the spin label for the inline tutorial
                    // view.
                    showTutorial {
                        binding.txvSpin.beGone()
                        binding.tutorialView.root.visibility = View.VISIBLE
                    }
                }

                scrollToView(binding.scrollView, binding.rcvReward)
            }
        }
        binding.btnReward.setOnClickListener {
            TrackingEvent.init(requireContext())
                .logEvent("LANDING_LUCKY_SPIN_GIFT_CLICK")
            // isAdded guards the child fragment manager, which throws when the fragment is not
            // attached.
            if (isAdded) {
                rewardDialogFragment = RewardDialogFragment.newInstance()
                rewardDialogFragment!!.show(childFragmentManager, RewardDialogFragment.TAG)
            }
        }
    }

    /**
     * Example: scrollY 200, target top at window y 900 and scroll view top at 150 give
     * smoothScrollTo(0, 950), bringing the target to the scroll view's top edge.
     */
    fun scrollToView(nestedScrollView: NestedScrollView, targetView: View) {
        val targetViewLocation = IntArray(2)
        targetView.getLocationInWindow(targetViewLocation)

        val nestedScrollViewLocation = IntArray(2)
        nestedScrollView.getLocationInWindow(nestedScrollViewLocation)

        nestedScrollView.smoothScrollTo(0, nestedScrollView.scrollY + targetViewLocation[1] - nestedScrollViewLocation[1])
    }

    /**
     * Shakes the view by 3 degrees: one 50 ms pass plus 5 reversed repeats makes six passes, about
     * 300 ms, and the even pass count ends back at 0 degrees.
     */
    fun animation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 3f)
        animator.duration = 50
        animator.repeatCount = 5
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.start()
    }

    /**
     * Always builds a new RewardDialogV2 and shows it on the activity's fragment manager rather
     * than this dialog's child manager.
     */
    private fun initDialogReward() {
        rewardDialog = null
        rewardDialog = RewardDialogV2.newInstance()
        rewardDialog!!.show(requireActivity().supportFragmentManager, "RewardDialog")
    }

    /**
     * Drives the "another user just won" ticker; onDestroyView clears it because the posted
     * runnable touches binding.
     */
    var handlerRandomUserGetGift = Handler(Looper.getMainLooper())
    private fun randomGiftOtherUserGet() {
        // Selection is what lets a TextView run a marquee when its layout sets one.
        binding.tvDes.isSelected = true

        val arrData = arrayListOf(
            1, 2, 3, 4, 5, 6
        )

        // The runnable picks a random entry from this list on each tick, so it must be non-empty;
        // random() throws on an empty list.
        val listItem = ListItemVersionEnhance.getListItemFromFireBase(mContext)

        // Self-rescheduling runnable: the first text appears at once, then a new one every 2500 ms
        // with a random name and a count from 1 to 6.
        handlerRandomUserGetGift.post(object : Runnable {
            override fun run() {
                TextUtils.setTextAndIcon(
                    binding.tvDes,
                    getString(
                        R.string.user_a_just_get_gifts_for_free,
                        listItem.random().name,
                        arrData.random()
                    ), R.drawable.ic_main_face_happy_1
                )
                handlerRandomUserGetGift.postDelayed(this, 2500)
            }
        })
    }

    private fun initAdsBanner() {
        // When banners are not allowed, both the container and its spacer are hidden so no blank
        // gap remains.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            initAdsBannerElrinoBanner()
        } else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    private fun initAdsBannerElrinoBanner() {
        logD("LC: ===> initAdsBanner: Collapsible")
        showBannerAd(
            requireActivity(),
            AdsProvider.adBanner,
            binding.frBanner,
            bannerAdFlow,
            binding.lineSpace
        )
        AdsProvider.adBanner.loadBanner(requireActivity(), onAdLoaded = {
            bannerAdFlow.value = true
        })
    }

    /**
     * Clears the app-wide open flag on every dismissal path, including ones that bypass dismiss().
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CheckOpenDialog.isOpen = false
    }

    /**
     * After closing, the host listener is told only when no RewardDialogFragment is attached as a
     * child; if one is, that child is dismissed instead and onDismiss is not sent.
     */
    override fun dismiss() {
        super.dismiss()
        val fragment = childFragmentManager.findFragmentByTag(RewardDialogFragment.TAG)
        if (fragment is RewardDialogFragment) {
            rewardDialogFragment?.dismiss()
        } else {
            onRotationLuckDialogListener?.onDismiss()
        }
    }

    /**
     * Refreshes the label from StorageSpinWheel.totalTicket; it runs after each change to the
     * count so label and stored value stay in step.
     */
    private fun setTotalTicket() {
        val ticketLabel = getString(R.string.you_have_0_spins, StorageSpinWheel.totalTicket)
        val colorGold = ContextCompat.getColor(requireContext(), R.color.numberYellow)

        TextUtils.setTextViewWithIcon(
            binding.txtSpin,
            String.format(ticketLabel),
            R.drawable.ic_ticket_blue,
            colorGold
        )
    }

    /**
     * Full turns plus the sector angle: 360 * 8 = 2880, so index 1 gives 2880 + 90 = 2970 degrees.
     */
    private fun generateSectorDegreeToSpinTo(): Int {
        return 360 * sectors.size + sectorsDegrees[radomSectorIndex]
    }

    private fun spin() {
        Log.e("HAH", "$arrProcessSpin")
        // Runs before the new index is chosen, so the milestone check sees the count the click
        // handler just raised.
        setStatusSpin()
        // Traced: getFirstIndex drawing 6 returns index 1, the wheel turns 2970 degrees, and
        // onAnimationEnd pays sectors[6], x2_4k.
        radomSectorIndex = if (isFirstSpin) {
            getFirstIndex()
        } else {
            getRandomIndex()
        }
        val sectorDegress = generateSectorDegreeToSpinTo()

        // Each animation starts at 0 degrees around the view centre, so the landing angle depends
        // only on the chosen index and not on earlier spins; fillAfter keeps the wheel at that
        // angle.
        val rotateAnimation = RotateAnimation(
            0f,
            sectorDegress.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        rotateAnimation.duration = 4000
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = DecelerateInterpolator()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {
                // Disabling the button is a second guard alongside spinning.
                binding.llRotate.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // sectors.size - 1 - index undoes the same flip made in getFirstIndex and
                // getRandomIndex, so the reward is sectors[pool value].
                val reward = sectors[sectors.size - 1 - radomSectorIndex]
                binding.llRotate.isEnabled = true
                spinning = false

                // The callback runs when the reward dialog's dismiss action fires and re-checks
                // milestones and the ticket label, which a spin reward may have raised.
                countGiftAfterSpin(reward) {
                    setStatusSpin()
                    setTotalTicket()
                }
            }
        })
        binding.imageLucky.startAnimation(rotateAnimation)
    }

    /**
     * initAdapter keeps only one of Used_5_Spin and EVENT_SpinWheel_6 in the adapter, so find
     * returns whichever is shown; the adapter must already exist.
     */
    private fun setStatusSpin() {
        val event = rewardLuckyWheelAdapterV2!!.getListItem().find {
            it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin
                    || it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6
        }


        if (event != null) {
            if (event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin) {
                // Reaching a milestone persists the ready flag and stores the count in
                // spinStepCurrent, which stops the click handlers from raising the count; progress
                // then uses the inclusive search and shows, for example, "10/10".
                if (arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !event.isReady) {
                    SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, true)
                    StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                    StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                    rewardLuckyWheelAdapterV2?.changeItemWithId(event.eventSpinWheelId, event.apply {
                        isReady = true
                        isReceived = false
                        process = updateProgressSpin()
                    })
                }else{
                    // Off a milestone, or already ready, only the progress text refreshes, and
                    // only while no milestone is pending.
                    if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()){
                        rewardLuckyWheelAdapterV2?.changeItemWithId(event.eventSpinWheelId, event.apply {
                            process = updateProgressSpin()
                        })
                    }

                }
            } else if (arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !event.isReady) {
                SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, true)
                StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                rewardLuckyWheelAdapterV2?.changeItemWithId(event.eventSpinWheelId, event.apply {
                    isReady = true
                    process = updateProgressSpin()
                })
            } else if (!arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !event.isReady ) {
                // Persisting false keeps the stored flag in line with the tile while the count
                // sits between milestones.
                SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                rewardLuckyWheelAdapterV2?.changeItemWithId(event.eventSpinWheelId, event.apply {
                    isReady = false
                    isReceived = false
                    process = updateProgressSpin()
                })

            }
            Log.e("OK3b", "${StorageSpinWheel.spinStepCurrent}")
        }
        Log.e(
            "OK1a",
            "${
                SharePreferencesManager.getInstance()
                    .getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, false)
            }"
        )
        Log.e(
            "OK1b",
            "${
                SharePreferencesManager.getInstance()
                    .getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
            }"
        )
    }

    /**
     * Runs in getData before the adapter exists, so it updates eventStatusList directly; if the
     * count was above 100, the first call's reset leaves both models showing the restarted count.
     */
    private fun statusSpin() {
        Log.e("OK3a", "${StorageSpinWheel.spinStepCurrent}")
        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }?.apply {
            process = updateProgressSpin()
        }
        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin }?.apply {
            process = updateProgressSpin()
        }
        Log.e(
            "OK2a",
            "${
                SharePreferencesManager.getInstance()
                    .getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, false)
            }"
        )
        Log.e(
            "OK2b",
            "${
                SharePreferencesManager.getInstance()
                    .getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
            }"
        )
    }

    /**
     * Returns the live list itself, typed read-only, so callers see later in-place changes.
     */
    fun getEventStatusList(): List<EventStatusModel> {
        return eventStatusList
    }

    // Sau khi quay xong, được 1 phần quà
    private fun countGiftAfterSpin(spinReward: SpinReward, onRewardDismiss: () -> Unit) {
        when (spinReward) {
            SpinReward.x1_Spin -> {
                StorageSpinWheel.totalTicket++
                setTotalTicket()
                // The same format string serves both ticket rewards, filled with the number of
                // tickets added.
                val tile = String.format(mContext.getString(R.string._x1_spin), 1)
                CongratulationDialog(
                    requireContext(),
                    tile,
                    true,
                    { dismiss() },
                    { onRewardDismiss() }
                ).show()
            }

            SpinReward.x2_Spin -> {
                StorageSpinWheel.totalTicket += 2
                setTotalTicket()
                val tile = String.format(mContext.getString(R.string._x1_spin), 2)
                CongratulationDialog(
                    requireContext(),
                    tile,
                    true,
                    { dismiss() },
                    { onRewardDismiss() }
                ).show()
            }

            SpinReward.x2_4k -> {
                // The icon falls back to -1 when the remote list has no 4K item.
                val itemVersionEnhance = ListItemVersionEnhance.getListItemFromFireBase(mContext)
                    .find { it.versionEnhance == VersionEnhance._4K }
                val giftNum = 2
                CongratulationVersionEnhanceDialog(
                    mContext,
                    String.format(mContext.getString(R.string._x_styles_3), giftNum) + " 4K",
                    itemVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        onRotationLuckDialogListener?.onSpinNow(VersionEnhance._4K)
                        dismiss()
                    },
                    onRewardDismiss
                ).show()
                // Credited right after show() returns, so the free uses are stored whether or not
                // the player taps the dialog's action.
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(VersionEnhance._4K, giftNum)
            }

            // Nothing is shown or credited, and onRewardDismiss does not run; neither index pool
            // contains position 0, so spins do not land here.
            SpinReward.Rare_Gift -> {
            }

            SpinReward.x1_Anime -> {
                val itemVersionEnhance = ListItemVersionEnhance.getListItemFromFireBase(mContext)
                    .find { it.versionEnhance == VersionEnhance.ANIME }
                val giftNum = 1
                CongratulationVersionEnhanceDialog(
                    mContext,
                    String.format(mContext.getString(R.string._x_styles_3), giftNum) + " Anime",
                    itemVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        onRotationLuckDialogListener?.onSpinNow(VersionEnhance.ANIME)
                        dismiss()
                    },
                    onRewardDismiss
                ).show()
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(VersionEnhance.ANIME, giftNum)
            }

            SpinReward.small_Gift -> {
                // One random regular gift; the list must be non-empty because element 0 is read. A
                // SPIN-type gift becomes 4 tickets, any other type 4 free uses of its
                // VersionEnhance.
                val randomListItem = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4, false)
                    .shuffled()
                    .take(1)
                if (randomListItem[0].typeGift != TypeGift.SPIN) {
                    val itemVersionEnhance = ListItemVersionEnhance.getListItemFromFireBase(mContext)
                        .find { it.versionEnhance == randomListItem[0].versionEnhance }
                    val giftNum = 4
                    CongratulationVersionEnhanceDialog(
                        mContext,
                        String.format(mContext.getString(R.string._x_styles_3), giftNum) + " ${itemVersionEnhance?.name}",
                        itemVersionEnhance?.resourceChooseStyle ?: -1,
                        {
                            onRotationLuckDialogListener?.onSpinNow(randomListItem[0].versionEnhance)
                            dismiss()
                        },
                        { onRewardDismiss() }
                    ).show()
                    // The credit is skipped when the gift has no VersionEnhance.
                    randomListItem[0].versionEnhance?.let {
                        FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(it, giftNum)
                    }
                } else {
                    StorageSpinWheel.totalTicket += 4
                    setTotalTicket()
                    val tile = String.format(mContext.getString(R.string._x1_spin), 4)
                    CongratulationDialog(
                        requireContext(),
                        tile,
                        true,
                        { dismiss() },
                        { onRewardDismiss() }
                    ).show()
                }
                setTotalTicket()
            }

            SpinReward.x2_Var -> {
                val itemVersionEnhance = ListItemVersionEnhance.getListItemFromFireBase(mContext)
                    .find { it.versionEnhance == VersionEnhance.VAR }
                val giftNum = 2
                CongratulationVersionEnhanceDialog(
                    mContext,
                    String.format(mContext.getString(R.string._x_styles_3), giftNum) + " Var",
                    itemVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        onRotationLuckDialogListener?.onSpinNow(VersionEnhance.VAR)
                        dismiss()
                    },
                    onRewardDismiss
                ).show()
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(VersionEnhance.VAR, giftNum)
            }

            SpinReward.x2_Paint_1 -> {
                val itemVersionEnhance = ListItemVersionEnhance.getListItemFromFireBase(mContext)
                    .find { it.versionEnhance == VersionEnhance.PAINT_1 }
                val giftNum = 2
                CongratulationVersionEnhanceDialog(
                    mContext,
                    String.format(mContext.getString(R.string._x_styles_3), giftNum) + " ${itemVersionEnhance?.name}",
                    itemVersionEnhance?.resourceChooseStyle ?: -1,
                    {
                        onRotationLuckDialogListener?.onSpinNow(VersionEnhance.PAINT_1)
                        dismiss()
                    },
                    onRewardDismiss
                ).show()
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(VersionEnhance.PAINT_1, giftNum)
            }
        }
    }

    /**
     * Pool values are positions in sectors: 6, 7 and 4 are x2_4k, x1_Anime and small_Gift. The
     * returned 7 - value is the angle index that pays that sector; for example 7 gives index 0,
     * 2925 degrees, reward sectors[7].
     */
    private fun getFirstIndex(): Int {
        val resultIndex = listOf(
            6, 7, 4
        ).random()
        return sectors.size - 1 - resultIndex
    }

    /**
     * Covers every sector except position 0, each with equal chance, so each spin draws one of
     * seven rewards.
     */
    private fun getRandomIndex(): Int {
        val resultIndex = arrayOf(
            6, 4, 7, 1, 2, 3, 5
        ).random()
        return sectors.size - 1 - resultIndex
    }

    // Thiết lập góc cho 8 mảnh xoay vòng quay
    private fun generateSectorDegrees() {
        // 360 / 8 = 45; integer division would drop a remainder for sizes that do not divide 360.
        val degreesPerSector = 360 / sectors.size

        var mark = 0

        // mark runs from 1 to 8, so sectorsDegrees[k] = (k + 1) * 45 and the last entry is a full
        // 360.
        sectors.forEach { _ ->
            mark++
            sectorsDegrees[mark - 1] = mark * degreesPerSector
        }
    }

    /**
     * Loads models in enum order; the non-null assertion requires the preference store to return a
     * model for every id, and progress text is filled before initAdapter so the first render shows
     * it.
     */
    private fun getData() {
        for (event in EventSpinWheelId.values()) {
            val eventStatus = SharePreferencesManager.getInstance()
                .getEventStatus(event)
            eventStatusList.add(eventStatus!!)
            Log.e("checkNotNull", "$eventStatus")
        }
        statusStyles()
        statusSpin()
        initAdapter()
    }

    // Khởi tạo các quà tặng để hiển thị ở adapter
    private fun initAdapter() {
        // Visibility rules: Used_3_Styles and Used_5_Spin are hidden once received, and their
        // follow-ups EVENT_SpinWheel_5 and EVENT_SpinWheel_6 are shown only then, so each pair
        // shows one tile; Watch_Ads is hidden when reward ads are not allowed.
        visibleEventStatusList.addAll(eventStatusList)
        Log.e("checkNotNull2", "${eventStatusList.size}")
        visibleEventStatusList.removeIf { event ->
            when (event.eventSpinWheelId) {
                EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                    if (visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && it.isReceived }) {
                        true
                    } else {
                        false
                    }
                }

                EventSpinWheelId.EVENT_SpinWheel_5 -> {
                    if (visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && it.isReceived }) {
                        false
                    } else {
                        true
                    }
                }

                EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                    if (visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && it.isReceived }) {
                        true
                    } else {
                        false
                    }
                }

                EventSpinWheelId.EVENT_SpinWheel_6 -> {
                    if (visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && it.isReceived }) {
                        false
                    } else {
                        true
                    }
                }

                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> {
                    if (!isAllowToToShowAds(FirebaseRemote.isShowRewardLucky)) {
                        true
                    } else {
                        false
                    }
                }

                else -> {
                    false
                }
            }
        }

        // Tap rules by state: a ready tile grants one ticket; a not-ready style tile closes the
        // wheel; a not-ready spin tile spins like the main button; Watch_Ads also runs the ad flow
        // further down.
        rewardLuckyWheelAdapterV2 = RewardLuckyWheelAdapterV2(
            requireActivity(),
            object : RewardLuckyWheelAdapterV2.ItemSelected {
                override fun itemSelected(eventStatusModel: EventStatusModel, position: Int) {
                    if (eventStatusModel.isReady) {
                        // LOGIN is the only event whose received flag is set here, before the
                        // shared ticket grant.
                        if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                            SharePreferencesManager.getInstance()
                                .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                            eventStatusModel.isReady = false
                            eventStatusModel.isReceived = true
                            rewardLuckyWheelAdapterV2?.changeItemWithId(eventStatusModel.eventSpinWheelId, eventStatusModel)
                        }
                        // Every ready claim clears the persisted ready flag and adds exactly one
                        // ticket, whatever the event.
                        SharePreferencesManager.getInstance()
                            .setEventRewardReady(eventStatusModel.eventSpinWheelId, false)
                        StorageSpinWheel.totalTicket++
                        CongratulationDialog(requireContext(),
                            "",
                            true,
                            { },
                            { },
                            true)
                            .show()

                        setTotalTicket()
                        when (eventStatusModel.eventSpinWheelId) {
                            // Claiming the first styles reward marks it received and replaces the
                            // tile at this position with EVENT_SpinWheel_5 and fresh progress;
                            // clearing stylesStepCurrent lets the style count move again.
                            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(
                                        EventSpinWheelId.EVENT_SpinWheel_5,
                                        false
                                    )
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""
                                }

                                rewardLuckyWheelAdapterV2!!.changeItemWithPos(
                                    position, eventStatusList.find {
                                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5
                                    }!!.apply {
                                        isReady = false
                                        process = updateProgressStyles()
                                    })
                            }

                            // The follow-up styles reward stays in place; it only loses its ready
                            // flag, and its progress is recomputed with the step cleared.
                            EventSpinWheelId.EVENT_SpinWheel_5 -> {
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""
                                }

                                rewardLuckyWheelAdapterV2!!.changeItemWithPos(
                                    position, eventStatusList.find {
                                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5
                                    }!!.apply {
                                        isReady = false
                                        process = updateProgressStyles()
                                    })
                            }

                            // Same swap for spins: the tile becomes EVENT_SpinWheel_6, and
                            // clearing spinStepCurrent unfreezes countSpinUsed so the next spin
                            // raises it.
                            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""
                                }

                                rewardLuckyWheelAdapterV2!!.changeItemWithPos(
                                    position, eventStatusList.find {
                                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6
                                    }!!.apply {
                                        isReady = false
                                        process = updateProgressSpin()
                                    })
                            }

                            EventSpinWheelId.EVENT_SpinWheel_6 -> {
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""
                                }

                                rewardLuckyWheelAdapterV2!!.changeItemWithPos(
                                    position, eventStatusList.find {
                                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6
                                    }!!.apply {
                                        isReady = false
                                        process = updateProgressSpin()
                                    })
                            }

                            else -> {
                            }
                        }
                    } else {
                        // Not-ready taps: style tiles close the wheel, spin tiles start a spin,
                        // and other events fall through to the ad handling below.
                        if (eventStatusModel.eventSpinWheelId != EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && eventStatusModel.eventSpinWheelId != EventSpinWheelId.EVENT_SpinWheel_6) {
                            if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles || eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5) {
                                logD("DEBUGXXXX =>>>>> 8")
                                dismiss()
                            }
                        } else {
                            logD("DEBUGXXXX =>>>>> 7")
                            // Same guarded spin as the main button, including the conditional
                            // count increase before spin(), but without setting
                            // isUsedRotationLuck.
                            if (!spinning && StorageSpinWheel.totalTicket > 0) {
                                if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.countSpinUsed++
                                }
                                spin()
                                StorageSpinWheel.totalTicket--
                                setTotalTicket()
                                spinning = true
                            }
                        }
                    }
                    logD("LC: check event status Model:  $eventStatusModel")
                    // Watch_Ads also passes through the branch above, so a ready tap has already
                    // granted its ticket; this part clears its ready flag and updates the tile.
                    if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {
                        TrackingEvent.init(requireContext()).logEvent("LANDING_SPIN_AD_REWARD_CLICK")
                        if (eventStatusModel.isReady) {
                            SharePreferencesManager.getInstance()
                                .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, false)
                            eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.apply {
                                isReady = false
                            }?.let {
                                rewardLuckyWheelAdapterV2?.changeItemWithId(
                                    EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                    it
                                )
                            }
                        } else {
                            // Only a tile that is neither ready nor received starts the reward ad;
                            // the ApRewardItem callback persists ready and marks the tile ready,
                            // so the next tap claims the ticket.
                            if (!eventStatusModel.isReceived) {
                                // show ads
                                AdsProvider.adRewardLucky.showAd(
                                    mActivity as Activity,
                                    { },
                                    { _: ApRewardItem ->
                                        SharePreferencesManager.getInstance()
                                            .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, true)
                                        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.apply {
                                            isReady = true
                                        }?.let {
                                            rewardLuckyWheelAdapterV2?.changeItemWithId(
                                                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                                it
                                            )
                                        }
                                    },
                                    { _: ApAdError -> },
                                    { setTotalTicket() },
                                    { },
                                    { },
                                    true
                                )
                            }
                        }
                    }
                }
            })
        binding.rcvReward.adapter = rewardLuckyWheelAdapterV2
        rewardLuckyWheelAdapterV2!!.setItems(visibleEventStatusList)
    }

    /**
     * Progress reads "count/next milestone". With no pending step the next milestone is the first
     * strictly above the count; with a pending step it is the first at or above. With 5, 10, 20:
     * count 10 and empty step gives "10/20", count 10 with step "10" gives "10/10".
     */
    private fun updateProgressSpin(): String {
        var progressText = ""
        // Past 100, or at exactly 100 with no current step saved, the cycle restarts. The
        // milestones are rebuilt without the early 5 and 10, the count goes to 0, and isResetSpin
        // is stored so initView builds the same list next time.
        if (StorageSpinWheel.countSpinUsed > 100 ||
            (StorageSpinWheel.countSpinUsed == 100 && StorageSpinWheel.spinStepCurrent.isNullOrEmpty())
        ) {
            arrProcessSpin.clear()
            for (i in STEP_SPIN..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
            StorageSpinWheel.countSpinUsed = 0
            StorageSpinWheel.isResetSpin = true
        }

        if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
            var nextMilestone: Int? = null
            for (i in arrProcessSpin) {
                if (i > StorageSpinWheel.countSpinUsed) {
                    nextMilestone = i
                    break
                }
            }

            progressText = getString(
                R.string.progress,
                "${StorageSpinWheel.countSpinUsed}/${nextMilestone}"
            )
        } else {
            var nextMilestone: Int? = null
            for (i in arrProcessSpin) {
                if (i >= StorageSpinWheel.countSpinUsed) {
                    nextMilestone = i
                    break
                }
            }

            progressText = getString(
                R.string.progress,
            "${StorageSpinWheel.countSpinUsed}/${nextMilestone}"
            )
        }

        return progressText
    }

    /**
     * Resets only when the count exceeds 100, not at exactly 100, rebuilding arrProcessStyles from
     * STEP_STYLES multiples up to 100, then uses the same strict or inclusive search depending on
     * stylesStepCurrent.
     */
    private fun updateProgressStyles(): String {
        var progressText = ""
        if (StorageSpinWheel.countStyleUsed > 100) {
            arrProcessStyles.clear()
            for (i in STEP_STYLES..100 step STEP_STYLES) {
                arrProcessStyles.add(i)
            }
            StorageSpinWheel.countStyleUsed = 0
            StorageSpinWheel.isResetStyles = true
        }

        if (StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
            var nextMilestone: Int? = null
            for (i in arrProcessStyles) {
                if (i > StorageSpinWheel.countStyleUsed) {
                    nextMilestone = i
                    break
                }
            }

            progressText = getString(
                R.string.progress,
                "${StorageSpinWheel.countStyleUsed}/${nextMilestone}"
            )
        } else {
            var nextMilestone: Int? = null
            for (i in arrProcessStyles) {
                if (i >= StorageSpinWheel.countStyleUsed) {
                    nextMilestone = i
                    break
                }
            }

            progressText = getString(
                R.string.progress,
                "${StorageSpinWheel.countStyleUsed}/${nextMilestone}"
            )
        }

        return progressText
    }

    // update trang thái từng item phần thưởng
    private fun statusStyles() {
        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }?.apply {
            process = updateProgressStyles()
        }
        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles }?.apply {
            process = updateProgressStyles()
        }
    }

    /**
     * Needs both the caller's preference flag and StorageSpinWheel.isShowTutorial to allow it;
     * this flag is set right after show(), and the caller's callback runs when DialogHighLight
     * reports its dismissal.
     */
    fun showTutorial(onDismiss: () -> Unit) {
        if (!StorageSpinWheel.isShowTutorial) {
            dialogHighLight = null
            dialogHighLight = DialogHighLight.newInstance()
            dialogHighLight!!.onDismissListener = {
                onDismiss.invoke()
            }
            dialogHighLight!!.show(requireActivity().supportFragmentManager, "DialogHighLigh")
            StorageSpinWheel.isShowTutorial = true
        }
    }

    /**
     * Each start resets the flow to false and reloads the banner, this time without an onAdLoaded
     * callback.
     */
    override fun onStart() {
        super.onStart()
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }
    }

    /**
     * A null token removes every pending callback, stopping the ticker before the binding is
     * released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handlerRandomUserGetGift.removeCallbacksAndMessages(null)
    }

}

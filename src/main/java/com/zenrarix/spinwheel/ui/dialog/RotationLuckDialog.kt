/*
 * Runs the lucky-wheel dialog: the user spends a stored ticket to spin an eight-sector wheel, and
 * the sector it stops on decides which gift is credited and announced. A spin click advances the
 * spin counter, spin() marks milestone events ready, picks a weighted sector and animates the
 * wheel, and when the animation ends countGiftAfterSpin credits the reward and shows a
 * congratulation dialog. A reward list built in getData from stored event statuses lets the user
 * claim a ticket for each ready event, and shows progress text that updateProgressSpin and
 * updateProgressStyles compute against milestone lists built in initView. Ticket balance, counters
 * and pending milestone steps are kept in StorageSpinWheel and SharePreferencesManager rather than
 * in the dialog, and initView must build the milestone lists before getData formats any progress.
 * The host learns of "spin now" choices and of dismissals through OnRotationDialogListener.
 */
package com.zenrarix.spinwheel.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.zenrarix.Intro.adapter.RewardLuckyWheelAdapter
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.bratavel.spinwheel.ui.dialog.CongratulationDialog
import com.bratavel.spinwheel.ui.dialog.DialogHighLight
import com.zenrarix.spinwheel.model.EventStatusModel
import com.zenrarix.spinwheel.model.GiftWithVersion
import com.zenrarix.spinwheel.model.SpinReward
import com.zenrarix.spinwheel.model.TypeGift
import com.zenrarix.spinwheel.ui.fragment.RewardDialogFragment
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.spinwheel.utils.StatusWheel
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRotationLuckBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import java.util.Random

/**
 * Dialog fragment holding the wheel and the reward list; initView sets it up by building the
 * milestones, then loading data, then wiring the click listeners.
 */
class RotationLuckDialog : BaseDialogFragment<DialogRotationLuckBinding>() {
    companion object {
        const val TAG = "RotationLuckDialog"
        fun newInstance() = RotationLuckDialog()
    }

    /**
     * Snapshot of the style counter taken when the dialog object is created; later changes to
     * StorageSpinWheel.countStyleUsed do not update it.
     */
    private var countStyleUsedCopy = StorageSpinWheel.countStyleUsed

    /**
     * Spin-count milestones at which a spin event becomes claimable; setStatusSpin checks whether
     * the current count is in this list and updateProgressSpin reads the next entry, so the list
     * must be filled before either runs.
     */
    private var arrProcessSpin: MutableList<Int> = mutableListOf()
    /**
     * Style-count milestones, taken from StatusWheel in initView and rebuilt by
     * updateProgressStyles after a counter reset.
     */
    private var arrProcessStyles: MutableList<Int> = mutableListOf()
    private lateinit var random: Random
    /**
     * Index into sectorsDegrees for the current spin; it mirrors the reward slot, so the reward is
     * sectors[sectors.size - 1 - radomSectorIndex].
     */
    private var radomSectorIndex = 0
    /**
     * True from the start of a spin until its animation ends; both spin entry points check it, so
     * a second ticket cannot be spent while the wheel is turning.
     */
    private var spinning = false
    /**
     * When true, spin() draws from getFirstIndex instead of the weighted table.
     */
    private var isFirstTime = false
    private var rewardDialog: RewardDialog? = null
    var rewardDialogFragment: RewardDialogFragment? = null
    val eventStatusList = mutableListOf<EventStatusModel>()
    private val visibleEventStatusList = mutableListOf<EventStatusModel>()
    private var rewardLuckyWheelAdapter: RewardLuckyWheelAdapter? = null
    /**
     * Remote step sizes, used as range steps when the milestone lists are built; Kotlin's step
     * requires a positive value, so zero or a negative value would throw there.
     */
    private val STEP_SPIN = FirebaseRemote.spinStep
    private val STEP_STYLES = FirebaseRemote.styleStep
    private var dialogHighLight: DialogHighLight? = null
    private var callback: OnBackPressedCallback? = null
    var onRotationLuckDialogListener: OnRotationDialogListener? = null
    /**
     * Callbacks to the host: onSpinNow carries the version chosen from a congratulation dialog's
     * action just before this dialog dismisses itself, and onDismiss follows every call to this
     * class's dismiss().
     */
    interface OnRotationDialogListener {

        fun onSpinNow(versionEnhance: VersionEnhance?)
        fun onDismiss()
    }

    /**
     * Wheel slots in order; rewards are looked up by mirrored index, so reordering this array
     * changes which prize each landing angle pays out.
     */
    private val sectors = arrayOf(
        SpinReward.RARE_GIFT_BOX,
        SpinReward.REGULAR_GIFT_LEVEL_1,
        SpinReward.GIFT_2_STYLE_ANIME,
        SpinReward.GIFT_TICKET,
        SpinReward.REGULAR_GIFT_LEVEL_2,
        SpinReward.GIFT_2_STYLE_VAR,
        SpinReward.HIGH_QUALITY_GIFT_BOX,
        SpinReward.GIFT_1_STYLE_4K
    )

    /**
     * End angle of each sector, filled by generateSectorDegrees; for eight sectors it holds 45,
     * 90, ..., 360.
     */
    private val sectorsDegrees: IntArray = IntArray(sectors.size)

    /**
     * Credits and announces a reward. onRewardDismiss runs when the congratulation dialog is
     * closed, while the dialog's action instead asks the host to open the matching version and
     * dismisses the wheel. RARE_GIFT_BOX only logs an event and shows no dialog, so for it
     * onRewardDismiss is never called.
     */
    private fun countGiftAfterSpin(
        reward: SpinReward,
        onRewardDismiss: () -> Unit
    ) {
        when (reward) {
            SpinReward.REGULAR_GIFT_LEVEL_1 -> {
                TrackingEvent.init(this.requireContext())
                    .logEventTimeFetchDataFirst("GIFT_SPIN", "REGULAR_GIFT_LEVEL_1")
                // Picks one random gift from level 1; list[0] below requires this level to hold at
                // least one gift, otherwise it throws.
                val list = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 1, false).shuffled().take(
                    1)
                val str = GiftWithVersion.formatGiftListToText(requireContext(), ArrayList(list))
                // The third argument is whether the picked gift's type is SPIN.
                CongratulationDialog(requireContext(), str, list[0].typeGift == TypeGift.SPIN, {
                    onRotationLuckDialogListener?.onSpinNow(list[0].versionEnhance)
                    dismiss()
                }, {
                    onRewardDismiss.invoke()
                }).show()
                // Adds the gift's count to the free-use counter of its version; a gift without a
                // version adds nothing.
                list.forEach {
                    it.versionEnhance?.let { version ->
                        FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                            version,
                            it.count
                        )
                    }
                }
            }
            SpinReward.REGULAR_GIFT_LEVEL_2 -> {
                TrackingEvent.init(this.requireContext())
                    .logEventTimeFetchDataFirst("GIFT_SPIN", "REGULAR_GIFT_LEVEL_2")
                    val list = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 2, false).shuffled().take(
                        1)
                    val str = GiftWithVersion.formatGiftListToText(requireContext(), ArrayList(list))
                    CongratulationDialog(requireContext(), str, list[0].typeGift == TypeGift.SPIN, {
                        onRotationLuckDialogListener?.onSpinNow(list[0].versionEnhance)
                        dismiss()
                } , {
                    onRewardDismiss.invoke()
                }).show()
                list.forEach {
                    it.versionEnhance?.let { version ->
                        FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                            version,
                            it.count
                        )
                    }
                }
            }
            // The high-quality box draws from level 4 and follows the same pick, announce and
            // credit steps as the regular levels.
            SpinReward.HIGH_QUALITY_GIFT_BOX -> {
                TrackingEvent.init(this.requireContext())
                    .logEventTimeFetchDataFirst("GIFT_SPIN", "HIGH_QUALITY_GIFT_BOX")
                val list = GiftWithVersion.getRegularGiftWithLevel(requireContext(), 4, false).shuffled().take(
                    1)
                val str = GiftWithVersion.formatGiftListToText(requireContext(), ArrayList(list))
                CongratulationDialog(requireContext(), str, list[0].typeGift == TypeGift.SPIN, {
                    onRotationLuckDialogListener?.onSpinNow(list[0].versionEnhance)
                    dismiss()
                }, {
                    onRewardDismiss.invoke()
                }).show()
                list.forEach {
                    it.versionEnhance?.let { version ->
                        FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                            version,
                            it.count
                        )
                    }
                }
            }
            SpinReward.RARE_GIFT_BOX -> {
                TrackingEvent.init(this.requireContext())
                    .logEventTimeFetchDataFirst("GIFT_SPIN", "RARE_GIFT_BOX")
            }
            SpinReward.GIFT_2_STYLE_ANIME -> {
                // Two Anime uses are credited before the dialog opens.
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                    VersionEnhance.ANIME,
                    2
                )
                CongratulationDialog(requireContext(),
                    getString(R.string.you_have_received) + " 2 styles Anime", false, {
                    onRotationLuckDialogListener?.onSpinNow(VersionEnhance.ANIME)
                    dismiss()
                }, {
                    onRewardDismiss.invoke()
                }).show()
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                    VersionEnhance.VAR,
                    2
                )
            }
            SpinReward.GIFT_TICKET ->{
                // The ticket reward raises the stored balance and refreshes both labels before its
                // dialog appears. That dialog has no-op callbacks, so its dismiss listener is what
                // runs onRewardDismiss.
                StorageSpinWheel.totalTicket += 1
                setTotalTicket()
                val congratulationDialog = CongratulationDialog(
                    requireContext(),
                    "",
                    true, {}, { })
                congratulationDialog.setOnDismissListener { onRewardDismiss.invoke() }
                congratulationDialog.show()
            }
            SpinReward.GIFT_2_STYLE_VAR ->{
                CongratulationDialog(requireContext(),
                    getString(R.string.you_have_received) + " 2 styles Var", false, {
                    onRotationLuckDialogListener?.onSpinNow(VersionEnhance.VAR)
                    dismiss()
                }, {
                    onRewardDismiss.invoke()
                }).show()
                // The credit is stored right after show() on the same thread, before the user can
                // tap the dialog's action.
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                    VersionEnhance.VAR,
                    2
                )
            }
            SpinReward.GIFT_1_STYLE_4K ->{
                CongratulationDialog(requireContext(),
                    getString(R.string.you_have_received) + " 1 styles 4k", false, {
                    onRotationLuckDialogListener?.onSpinNow(VersionEnhance._4K)
                    dismiss()
                }, {
                    onRewardDismiss.invoke()
                }).show()
                // One 4K use is credited, matching the text shown in the dialog.
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(
                    VersionEnhance._4K,
                    1
                )
            }
            else -> {}
        }
    }


    /**
     * Target angle is one full turn per sector (8 × 360 = 2880) plus the chosen sector's end
     * angle. Example: radomSectorIndex 2 gives 2880 + 135 = 3015, which comes to rest at 135
     * degrees.
     */
    private fun generateSectorDegreeToSpinTo(): Int {
        return sectors.size * 360 + sectorsDegrees[radomSectorIndex]
    }


    /**
     * Integer division gives 45 for eight sectors, and index i gets (i + 1) × 45, so the last
     * entry is 360. A sector count that does not divide 360 would leave the last boundary short of
     * a full turn.
     */
    private fun generateSectorDegrees() {
        // Calculate degrees for each reward sector
        val degreesPerSector = 360 / sectors.size
        var currentDegree = 0

        sectors.forEachIndexed { index, _ ->
            currentDegree += degreesPerSector
            sectorsDegrees[index] = currentDegree
        }
    }



    /**
     * Inflates from the fragment's own layoutInflater rather than the passed inflater, without
     * attaching the view to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRotationLuckBinding {
       return DialogRotationLuckBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Order matters here: the milestone lists come first because getData formats progress from
     * them, and sector degrees are set before any spin can start.
     */
    override fun initView() {
        TrackingEvent.init(requireActivity()).logEvent("LANDING_LUCKY_SPIN_VIEW")
        Log.e("hehe2",countStyleUsedCopy.toString())

        // The first cycle gets extra early milestones. Example with STEP_SPIN 10: 5, 10, 20, 30,
        // ..., 100. After a reset the list is 10, 20, ..., 100.
        if (!StorageSpinWheel.isResetSpin){
            arrProcessSpin.addAll(listOf(5,10))
            for (i in (STEP_SPIN+10)..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
        }else {
            for (i in (STEP_SPIN)..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
        }
        this.arrProcessStyles = StatusWheel.updateProcessStyles()

        setTotalTicket()
        getData()

        random = Random()
        generateSectorDegrees()

        // Goes through the overridden dismiss(), so the host's onDismiss also fires.
        binding.btnCancer.setOnClickListener {
            dismiss()
        }


        // Spins only when no spin is running and at least one ticket is left; with zero tickets it
        // scrolls to the reward list instead, and a negative balance does nothing.
        binding.llRotate.setOnClickListener {
            if (!spinning && StorageSpinWheel.totalTicket > 0) {
                // The counter only advances while no milestone is pending, so it stays at the
                // milestone value until the matching event is claimed and spinStepCurrent is
                // cleared.
                if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                    StorageSpinWheel.countSpinUsed += 1
                }
                Log.e("CHECK!", "$StorageSpinWheel.spinStepCurrent - ${StorageSpinWheel.countSpinUsed}")
                // spin() runs before the ticket is taken, and setStatusSpin inside it reads the
                // counter already raised above.
                spin()
                StorageSpinWheel.totalTicket -= 1
                setTotalTicket()
                spinning = true
                // One-way flag recording that the wheel has been used at least once.
                if (!StorageSpinWheel.isUsedRotationLuck) {
                    StorageSpinWheel.isUsedRotationLuck = true
                }
            } else if(StorageSpinWheel.totalTicket == 0 ){
                scrollToView(binding.scrollView, binding.rcvReward)
            }
        }

        // Opens the gift list fragment as a child of this dialog, only while this fragment is
        // attached.
        binding.btnReward.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("LANDING_LUCKY_SPIN_GIFT_CLICK")
            if (isAdded) {
                rewardDialogFragment = RewardDialogFragment.newInstance()
                rewardDialogFragment!!.show(childFragmentManager, RewardDialogFragment.TAG)
            }
        }
    }



    /**
     * Mirrored the same way as getRandomIndex. Example: 6 gives index 1, which pays sectors[6],
     * HIGH_QUALITY_GIFT_BOX; 7 and 4 pay GIFT_1_STYLE_4K and REGULAR_GIFT_LEVEL_2.
     */
    private fun getFirstIndex(): Int = sectors.size - 1 - listOf(6, 7, 4).random() // tuỳ set các gift xuất hiện lần 1 trong bài toán



    /**
     * Weighted draw over reward slots. The weights sum to 1.0 and slot 0 (RARE_GIFT_BOX) is not
     * among the items, so this draw never lands there. Slots 6, 4 and 7 get 10% each; slots 1, 2,
     * 3 and 5 get 17.5% each.
     */
    private fun getRandomIndex(): Int {
        val weights = doubleArrayOf(0.1,0.1,0.1,0.175, 0.175, 0.175, 0.175) // tỷ lệ xuất hiện
        val items = arrayOf(6,4,7,1,2,3,5)

        val weightsSum = weights.sum()
        // nextDouble returns a value in [0, 1), so randomValue stays below the total, and the loop
        // takes the first bucket whose running sum exceeds it. Example: 0.25 passes 0.1 and 0.2
        // and stops at 0.3, choosing slot 7.
        val randomValue = random.nextDouble() * weightsSum

        var cumulative = 0.0
        // The slot is mirrored on return: slot 7 returns 0, whose end angle is 45, and
        // onAnimationEnd maps 0 back to sectors[7], GIFT_1_STYLE_4K.
        var index = 0
        for (i in weights.indices) {
            cumulative += weights[i]
            if (randomValue < cumulative) {
                index = items[i]
                break
            }
        }

        // Đảo ngược lại index để trả về sector đúng
        return sectors.size - 1 - index
    }


    /**
     * Expects the caller to have updated the counter already. It refreshes milestone status, picks
     * a sector and starts the animation; the reward is resolved only when the animation ends.
     */
    private fun spin() {
        Log.e("HAH",arrProcessSpin.toString())

        setStatusSpin()

        radomSectorIndex = if (isFirstTime) {
            getFirstIndex()
        } else {
            getRandomIndex()
        }

        val targetDegrees = generateSectorDegreeToSpinTo()

        // Start the spinning animation
        val rotateAnimation = RotateAnimation(
            0f,
            targetDegrees.toFloat(),
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        // The wheel makes a 4-second decelerating turn around the image centre. fillAfter keeps
        // the final angle on screen, and each spin starts again from 0 degrees, so only the target
        // angle modulo 360 decides where the wheel rests.
        rotateAnimation.duration = 4000
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = DecelerateInterpolator()

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The button is disabled only while the animation runs; list-item spins do not go
                // through the button and are held back by the spinning flag instead.
                binding.llRotate.isEnabled = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // Undoes the mirroring applied when radomSectorIndex was chosen.
                val reward = sectors[sectors.size - 1 - radomSectorIndex]
                binding.llRotate.isEnabled = true
                spinning = false
                // After the reward dialog closes, a user with no tickets left sees the one-time
                // tutorial and is then scrolled to the reward list.
                countGiftAfterSpin(reward) {
                    if (StorageSpinWheel.totalTicket == 0) {
                        showTutorial {
                            scrollToView(binding.scrollView, binding.rcvReward)
                        }
                    }
                }

            }

        })

        binding.imageLucky.startAnimation(rotateAnimation)
    }


    /**
     * Loads one stored status per event id; the !! requires every id to have one. Progress text is
     * set on these objects before initAdapter copies them.
     */
    private fun getData() {
        for (id in EventSpinWheelId.values()) {
            val eventStatus = SharePreferencesManager.getInstance().getEventStatus(id)
            eventStatusList.add(eventStatus!!)
            Log.e("checkNotNull",eventStatus.toString())
        }
        statusStyles()
        statusSpin()
        initAdapter()
    }

    private fun initAdapter() {

         // Copies references, so the visible list and eventStatusList share the same model
         // objects, and changes made through either list show in both.
         visibleEventStatusList.addAll(eventStatusList)

        Log.e("checkNotNull2",eventStatusList.size.toString())

        // Paired events: Used_3_Styles is hidden once received and EVENT_SpinWheel_5 is hidden
        // until then, so one of the pair shows; Used_5_Spin and EVENT_SpinWheel_6 work the same
        // way. The watch-ads event is hidden when ads may not be shown.
        visibleEventStatusList.removeIf {
            when(it.eventSpinWheelId){
                EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles-> {
                    visibleEventStatusList.any {
                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles
                                && it.isReceived }
                }
                EventSpinWheelId.EVENT_SpinWheel_5 -> {
                    visibleEventStatusList.none {
                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles
                                && it.isReceived
                    }
                }
                EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin-> {
                    visibleEventStatusList.any {
                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin
                                && it.isReceived }
                }
                EventSpinWheelId.EVENT_SpinWheel_6 -> {
                    visibleEventStatusList.none {
                        it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin
                                && it.isReceived
                    }
                }
                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> {
                    !isAllowToToShowAds(FirebaseRemote.isShowRewardLucky)
                }
                else -> false
            }
        }

        rewardLuckyWheelAdapter = RewardLuckyWheelAdapter(requireActivity(), object :
            RewardLuckyWheelAdapter.ItemSelected {
            override fun itemSelected(eventStatusModel: EventStatusModel, position: Int) {
                // A ready item pays one ticket: its ready flag is cleared in storage, the balance
                // grows and the labels refresh. The login event is also marked received.
                if (eventStatusModel.isReady){
                    if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                        SharePreferencesManager.getInstance().setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                    }
                    SharePreferencesManager.getInstance().setEventRewardReady(eventStatusModel.eventSpinWheelId, false)
                    StorageSpinWheel.totalTicket += 1
                    CongratulationDialog(requireContext(), "", true, {}, {}, true).show()

                    setTotalTicket()

                    // Claiming a first-stage event marks it received and puts the follow-up event
                    // in its row at the same position; claiming any spin or style event clears the
                    // pending step so the counter can advance again.
                    when(eventStatusModel.eventSpinWheelId){
                        EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                            SharePreferencesManager.getInstance().setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                            SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_5, false)

                            // Both branches put the same updated follow-up row in place; the check
                            // only decides whether the pending step is cleared first. With the
                            // step cleared, progress targets the next milestone: a count of 10
                            // over milestones 5, 10, 20 shows 10/20 instead of 10/10.
                            if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()){
                                StorageSpinWheel.stylesStepCurrent = ""
                                // The !! holds because getData loaded an entry for every enum id.
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!.apply {
                                    isReady = false
                                    process = updateProgressStyles()
                                })
                            }else{
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!.apply {
                                    isReady = false
                                    process = updateProgressStyles()
                                })
                            }

                        }
                        EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                            SharePreferencesManager.getInstance().setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                            SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                            if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                StorageSpinWheel.spinStepCurrent = ""
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!.apply {
                                    isReady = false
                                    process = updateProgressSpin()
                                })
                            } else {
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!.apply {
                                    isReady = false
                                    process = updateProgressSpin()
                                })
                            }
                        }
                        EventSpinWheelId.EVENT_SpinWheel_5-> {
                            if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                StorageSpinWheel.stylesStepCurrent = ""
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!.apply {
                                    isReady = false
                                    process = updateProgressStyles()
                                })
                            } else {
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!.apply {
                                    isReady = false
                                    process = updateProgressStyles()
                                })
                            }
                        }
                        EventSpinWheelId.EVENT_SpinWheel_6 -> {
                            if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                StorageSpinWheel.spinStepCurrent = ""
                                rewardLuckyWheelAdapter!!.changeItemWithPos( position, eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!.apply {
                                    isReady = false
                                    process = updateProgressSpin()
                                })
                            } else {
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position,eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!.apply {
                                    isReady = false
                                    process = updateProgressSpin()
                                })
                            }
                        }
                        else -> {}
                    }

                }else{
                    // A spin event that is not ready acts as a spin button, with the same guards
                    // and counter rule; a style event that is not ready closes the dialog.
                    if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin || eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6) {
                        if (!spinning && StorageSpinWheel.totalTicket > 0) {
                            if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()){
                                StorageSpinWheel.countSpinUsed += 1
                            }
                            spin()
                            StorageSpinWheel.totalTicket -= 1
                            setTotalTicket()
                            spinning = true
                        }
                    } else if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles || eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 ) {
                        dismiss()
                    }
                }
                logD(this, "LC: check event status Model:  $eventStatusModel" )
                // A ready watch-ads row has already gone through the ticket grant above; here its
                // in-memory model is also set not ready and its row is redrawn by id.
                if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {
                    TrackingEvent.init(requireContext()).logEvent("LANDING_SPIN_AD_REWARD_CLICK")
                    if (eventStatusModel.isReady) {
                        SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, false)
                        eventStatusList.find { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.isReady = false
                        eventStatusList.firstOrNull{it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads}?.let {
                            rewardLuckyWheelAdapter?.changeItemWithId(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, it)
                        }
                    }
                }
            }

        })

        // The adapter is attached first and then given the filtered list.
        binding.rcvReward.adapter = rewardLuckyWheelAdapter
        rewardLuckyWheelAdapter!!.setItems(visibleEventStatusList)
    }

    /**
     * Replaces any earlier reference and shows a new RewardDialog in the activity's fragment
     * manager, not among this dialog's children.
     */
    private fun initDialogReward(){
        rewardDialog = null
        rewardDialog = RewardDialog.newInstance()
        rewardDialog!!.show(requireActivity().supportFragmentManager,"RewardDialog")
    }


    /**
     * Acts on whichever spin event is in the adapter: Used_5_Spin before it is received,
     * EVENT_SpinWheel_6 after. When the counter sits on a milestone and the event is not yet
     * ready, it is marked ready in storage and in the model, and the count is saved as the pending
     * step. Example: milestones 5, 10, 20 and a count of 5 make the event ready with
     * spinStepCurrent "5".
     */
    private fun setStatusSpin() {
        val model = rewardLuckyWheelAdapter!!.getListItem().firstOrNull {
            it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin || it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6
        }

        if (model != null) {
            if (model.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin) {
                if (arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !model.isReady) {
                    SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, true)
                    StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                    StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                    rewardLuckyWheelAdapter?.changeItemWithId(model.eventSpinWheelId, model.apply {
                        isReady = true
                        process = updateProgressSpin()
                        isReceived = false })

                }else if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                    // No step is pending, so only the progress text is refreshed.
                    rewardLuckyWheelAdapter?.changeItemWithId(model.eventSpinWheelId, model.apply { process = updateProgressSpin() })
                }
            }else{
                if (arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !model.isReady) {
                    SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, true)
                    StorageSpinWheel.spinStepCurrent = "${StorageSpinWheel.countSpinUsed}"
                    rewardLuckyWheelAdapter?.changeItemWithId(model.eventSpinWheelId, model.apply {
                        isReady = true ; process = updateProgressSpin()

                    })
                }else if (!arrProcessSpin.contains(StorageSpinWheel.countSpinUsed) && !model.isReady){
                    // When the count is off a milestone, the follow-up event stays not ready in
                    // storage and only its progress is refreshed.
                    SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                        rewardLuckyWheelAdapter?.changeItemWithId(model.eventSpinWheelId, model.apply {
                            isReady = false ; process = updateProgressSpin() ; isReceived = false})
                }
            }
            Log.e("OK3b", StorageSpinWheel.spinStepCurrent.toString())
        }
        Log.e("OK1a", SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin,false).toString())
        Log.e("OK1b", SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6,false).toString())

    }

    /**
     * Shows the balance both in the sentence label and in the wheel centre.
     */
    private fun setTotalTicket() {
        binding.txtSpin.text = String.format(getString(R.string.you_have_0_spins_left, StorageSpinWheel.totalTicket))
        binding.ticketCenter.text = StorageSpinWheel.totalTicket.toString()
    }


    /**
     * Sets the starting progress text on both spin events, whichever is visible. The first call
     * may reset the counter; the second then sees 0 and changes nothing.
     */
    private fun statusSpin() {
        Log.e("OK3a", StorageSpinWheel.spinStepCurrent.toString())
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }?.let { it.process = updateProgressSpin() }
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin }?.let { it.process = updateProgressSpin() }

        Log.e("OK2a", SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin,false).toString())
        Log.e("OK2b", SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6,false).toString())
    }


    /**
     * Style counterpart of statusSpin, run on the same list before the adapter is built.
     */
    private fun statusStyles() {
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }?.let { it.process = updateProgressStyles()}
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles }?.let { it.process = updateProgressStyles()}
    }

    private fun updateProgressSpin() : String{
        // The counter resets once it passes 100, or at 100 once that milestone is claimed. The
        // milestone list is rebuilt without the 5, 10 start, and isResetSpin keeps later dialogs
        // on the plain list.
        if (StorageSpinWheel.countSpinUsed >100 ||
            (StorageSpinWheel.countSpinUsed == 100 && StorageSpinWheel.spinStepCurrent.isNullOrEmpty())){
            arrProcessSpin.clear()
            for (i in STEP_SPIN..100 step STEP_SPIN) {
                arrProcessSpin.add(i)
            }
            StorageSpinWheel.countSpinUsed = 0
            StorageSpinWheel.isResetSpin = true
        }
        // Without a pending step the target is the first milestone above the count; with one it is
        // the first milestone at or above it, which is the one just reached. Example: count 10
        // over 5, 10, 20 shows 10/20 normally and 10/10 while step 10 is pending.
        return if (StorageSpinWheel.spinStepCurrent.isNullOrEmpty()){
            val nextStep = arrProcessSpin.firstOrNull {
                it > StorageSpinWheel.countSpinUsed
            }
            getString(R.string.progress,  "${StorageSpinWheel.countSpinUsed}/$nextStep")
        }else{
            val nextStep = arrProcessSpin.firstOrNull {
                it >= StorageSpinWheel.countSpinUsed
            }
            getString(R.string.progress,  "${StorageSpinWheel.countSpinUsed}/$nextStep")
        }
    }


    /**
     * Works like the spin version, but resets only above 100 and rebuilds the list without extra
     * early milestones; like it, it may change stored counters even when only the text is wanted.
     */
    private fun updateProgressStyles() : String{
        if (StorageSpinWheel.countStyleUsed >100){
            arrProcessStyles.clear()
            for (i in STEP_STYLES..100 step STEP_STYLES) {
                arrProcessStyles.add(i)
            }
            StorageSpinWheel.countStyleUsed = 0
            StorageSpinWheel.isResetStyles = true
        }
        return if (StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()){
            val nextStep = arrProcessStyles.firstOrNull {
                it > StorageSpinWheel.countStyleUsed
            }
            getString(R.string.progress,  "${StorageSpinWheel.countStyleUsed}/$nextStep")
        }else{
            val nextStep = arrProcessStyles.firstOrNull {
                it >= StorageSpinWheel.countStyleUsed
            }
            getString(R.string.progress,  "${StorageSpinWheel.countStyleUsed}/$nextStep")
        }
    }


    /**
     * A short wobble: 0 to 3 degrees in 50 ms, repeated five times in reverse mode, so six passes
     * or about 300 ms in all.
     */
    fun animation(view : View){
        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 3f).apply {
            duration = 50
            repeatCount = 5
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ObjectAnimator.REVERSE
        }
        rotationAnimator.start()
    }

    /**
     * Notifies the host after dismissing. Dismissals that bypass this method, such as cancelling
     * the dialog, reach only onDismiss below.
     */
    override fun dismiss() {
        super.dismiss()
        onRotationLuckDialogListener?.onDismiss()
    }


    /**
     * Runs for every dismissal path and clears the shared flag that marks a dialog as open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CheckOpenDialog.isOpen = false
    }


    fun scrollToView(nestedScrollView: NestedScrollView, targetView: View) {
        // Window coordinates of the target view
        val targetViewLocation = IntArray(2)
        // Both positions are window coordinates, so their difference is the target's offset below
        // the scroll view's visible top, and the current scroll offset is added to it. Example:
        // target at 1200 and scroll view at 200 with no scroll scrolls to 1000.
        targetView.getLocationInWindow(targetViewLocation)

        // Window coordinates of the scroll view
        val scrollViewLocation = IntArray(2)
        nestedScrollView.getLocationInWindow(scrollViewLocation)

        // Calculate the scroll Y value to scroll to the target view
        val scrollY = targetViewLocation[1] - scrollViewLocation[1] + nestedScrollView.scrollY

        // Smoothly scroll the NestedScrollView to the calculated scroll Y value
        nestedScrollView.smoothScrollTo(0, scrollY)


    }


    /**
     * Shows the highlight tutorial only once, guarded by a stored flag. When it has already been
     * shown, nothing happens and onDismiss is never called, so the scroll that spin() attaches
     * runs only the first time.
     */
    fun showTutorial (onDismiss: () -> Unit) {
        if (!StorageSpinWheel.isShowTutorial) {
            dialogHighLight = null
            dialogHighLight = DialogHighLight.newInstance()
            dialogHighLight!!.onDismissListener = {
                onDismiss.invoke()
            }
            dialogHighLight!!.show(requireActivity().supportFragmentManager, "DialogHighLigh")

            // The flag is set as soon as the tutorial is shown, not when it is closed.
            StorageSpinWheel.isShowTutorial = true
        }
    }
}

/*
 * Shows a list of spin-wheel reward tasks, lets the user claim a ticket from any task marked
 * ready, and sends unfinished spin tasks back to the wheel. initView first builds the two
 * milestone lists, then getData loads one stored status per event id, sets progress text on the
 * style and spin tasks, and initAdapter filters that list and binds it to the recycler. Taps on
 * items write new ready and received flags through SharePreferencesManager, add to
 * StorageSpinWheel.totalTicket and swap rows in place. The milestone lists must be filled before
 * any progress text is built, because each progress string looks up its next milestone in them.
 */
package com.bratavel.spinwheel.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.zenrarix.spinwheel.ui.dialog.RewardTicketDialog
import com.bratavel.adapter.RewardLuckyWheelAdapterV2
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRewardNewUiBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider

class RewardDialogV2 : BaseDialogFragment<DialogRewardNewUiBinding>() {
    private var rewardLuckyWheelAdapter: RewardLuckyWheelAdapterV2? = null
    /**
     * Every status loaded by getData, one per enum value, including rows later filtered out; claim
     * handlers look up follow-up rows here.
     */
    val eventStatusList = mutableListOf<EventStatusModel>()
    /**
     * The subset of eventStatusList actually handed to the adapter.
     */
    private val visibleEventStatusList = mutableListOf<EventStatusModel>()
    /**
     * Ascending spin milestones, filled by initView and rebuilt by updateProgressSpin when the
     * count resets.
     */
    val arrProcessSpin = mutableListOf<Int>()
    /**
     * Ascending style milestones, filled by initView and rebuilt by updateProgressStyles when the
     * count resets.
     */
    val arrProcessStyles = mutableListOf<Int>()

    companion object {
        const val TAG = "RewardDialog"
        // No values are passed in; the dialog reads its task state from storage in initView.
        fun newInstance(): RewardDialogV2 {
            return RewardDialogV2().apply {
                arguments = Bundle()
            }
        }
    }

    interface OnRewardDialogCallback {
        /**
         * Called when the dialog sends the user to the wheel: from the ticket dialog's action, or
         * on tapping a spin task that is not ready.
         */
        fun onSpinNow()
    }

    var onRewardDialogCallback: OnRewardDialogCallback? = null

    /**
     * Appends the stored status of each EventSpinWheelId in enum order; the !! makes a missing
     * status throw here.
     */
    private fun getData() {
        EventSpinWheelId.values().forEach { eventId ->
            SharePreferencesManager.getInstance().getEventStatus(eventId)!!
                .also { event ->
                    eventStatusList.add(event)
                    Log.e("checkNotNull", event.toString())
                }
        }
        // Progress text is set before initAdapter, so the first bind already shows it.
        statusStyles()
        statusSpin()
        initAdapter()

    }


    private fun initAdapter() {
        visibleEventStatusList.addAll(eventStatusList)
        Log.e("checkNotNull2", "${eventStatusList.size}")
        // A first-step task is hidden once received and its follow-up shown instead;
        // the ad task is hidden when reward ads are not allowed.
        visibleEventStatusList.removeIf { eventStatusModel ->
            when (eventStatusModel.eventSpinWheelId) {
                EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                    // Tests the Used_3_Styles entry itself, and EVENT_SpinWheel_5 uses the negated
                    // test, so one of the pair always remains. Example: received drops
                    // Used_3_Styles and keeps EVENT_SpinWheel_5; not received keeps Used_3_Styles
                    // and drops EVENT_SpinWheel_5.
                    visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && it.isReceived }
                }

                EventSpinWheelId.EVENT_SpinWheel_5 -> {
                    !visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && it.isReceived }
                }

                EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                    visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && it.isReceived }
                }

                EventSpinWheelId.EVENT_SpinWheel_6 -> {
                    !visibleEventStatusList.any { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && it.isReceived }
                }

                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> {
                    !isAllowToToShowAds(FirebaseRemote.isShowRewardLucky)
                }

                else -> false
            }
        }
        rewardLuckyWheelAdapter = RewardLuckyWheelAdapterV2(requireActivity(),
            object : RewardLuckyWheelAdapterV2.ItemSelected {
                // Runs on every row tap. A ready row is claimed first, an unready spin or style
                // row only navigates, and the ad row gets its own handling afterwards whichever
                // branch ran.
                override fun itemSelected(eventStatusModel: EventStatusModel, position: Int) {
                    if (eventStatusModel.isReady) {
                        Log.e("checkNotNull", eventStatusList.size.toString())
                        if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                            // Only the login task is marked received here; the first-step tasks
                            // are marked received in the when below.
                            SharePreferencesManager.getInstance()
                                .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                        }
                        // Stores the claim for the tapped id, then grants one ticket.
                        SharePreferencesManager.getInstance()
                            .setEventRewardReady(eventStatusModel.eventSpinWheelId, false)
                        StorageSpinWheel.totalTicket += 1
                        // The ticket dialog's action closes this dialog and asks the host to start
                        // spinning.
                        RewardTicketDialog(requireContext()) {
                            onRewardDialogCallback?.onSpinNow()
                            dismiss()
                        }.show()
                        when (eventStatusModel.eventSpinWheelId) {
                            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_5, false)
                                // Clearing the saved step makes updateProgressStyles use the
                                // strict match. Example with styleStep 10 and milestones 3, 5, 15,
                                // 25: at countStyleUsed 5 a saved step gives 5/5, an empty one
                                // gives 5/15, so the row points past the milestone just claimed.
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""

                                }
                                // The claimed first-step task is replaced in the same row by its
                                // follow-up. eventStatusList holds every enum value from getData,
                                // so the lookup finds it even though the follow-up was filtered
                                // out of visibleEventStatusList.
                                rewardLuckyWheelAdapter!!.changeItemWithPos(
                                    position,
                                    eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!
                                        .also {
                                            // The in-memory copy is also marked unready, so a
                                            // second tap on the row takes the unready path.
                                            it.isReady = false
                                            it.process = updateProgressStyles()
                                        })
                            }


                            // Same pattern as the style pair: the first spin step is received,
                            // EVENT_SpinWheel_6 takes its row, and clearing spinStepCurrent moves
                            // the shown milestone above countSpinUsed.
                            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""

                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(
                                    position,
                                    eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!
                                        .also {
                                            it.isReady = false
                                            it.process = updateProgressSpin()
                                        })

                            }


                            // A follow-up task keeps its row after a claim; only its progress is
                            // recomputed against the next milestone.
                            EventSpinWheelId.EVENT_SpinWheel_5 -> {
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(
                                    position,
                                    eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }!!
                                        .also {
                                            it.isReady = false
                                            it.process = updateProgressStyles()
                                        })
                            }

                            // Same in-place refresh for the spin follow-up task.
                            EventSpinWheelId.EVENT_SpinWheel_6 -> {
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(
                                    position,
                                    eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }!!
                                        .also {
                                            it.isReady = false
                                            it.process = updateProgressSpin()
                                        })
                            }


                            else -> {

                            }
                        }

                    } else if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin ||
                        eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6
                    ) {
                        // An unready spin task sends the user straight to the wheel, while an
                        // unready style task below only closes the dialog.
                        onRewardDialogCallback?.onSpinNow()
                        dismiss()
                    } else if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles ||
                        eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5
                    ) {
                        dismiss()
                    }
                    logD("LC: check event status Model:  $eventStatusModel")
                    // Runs after the branches above, so a ready ad row has already granted its
                    // ticket and cleared its stored ready flag by this point.
                    if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {
                        TrackingEvent.init(requireContext()).logEvent("LANDING_SPIN_AD_REWARD_CLICK")
                        // The tapped object's isReady still holds its value from the tap, since no
                        // branch above changes it for the ad task.
                        if (eventStatusModel.isReady) {
                            SharePreferencesManager.getInstance()
                                .setEventRewardReady(
                                    EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                    false
                                )
                            // Updates the cached status and redraws the ad row by id rather than
                            // by position.
                            eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.also {
                                it.isReady = false
                            }?.also { eventStatusModel ->
                                rewardLuckyWheelAdapter?.changeItemWithId(
                                    EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                    eventStatusModel
                                )
                            }
                        } else {
                            // An unready, unreceived ad row starts a reward ad. One callback marks
                            // the task ready in storage and in its row, so the next tap claims the
                            // ticket through the ready branch.
                            if (!eventStatusModel.isReceived)
                                AdsProvider.adRewardLucky.showAd(
                                    mActivity as Activity,
                                    {}, {
                                        SharePreferencesManager.getInstance()
                                            .setEventRewardReady(
                                                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                                true
                                            )
                                        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.also {
                                            it.isReady = true
                                        }?.also { eventStatusModel ->
                                            rewardLuckyWheelAdapter?.changeItemWithId(
                                                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,
                                                eventStatusModel
                                            )
                                        }
                                    }, {}, {
                                        // A later callback records the ad view event.
                                        TrackingEvent.init(requireContext())
                                            .logEvent("LANDING_SPIN_AD_REWARD_VIEW")
                                    }, {}, {}, true
                                )
                        }
                    }


                }

            })
        // The adapter gets the filtered list; claim handlers swap rows by position or id without
        // filtering again.
        binding.rcvReward.adapter = rewardLuckyWheelAdapter
        rewardLuckyWheelAdapter!!.setItems(visibleEventStatusList)

    }

    /**
     * Sets the same progress string on both spin tasks. If the first call resets the count to 0,
     * the second reads the reset value and returns the same text.
     */
    private fun statusSpin() {

        Log.e("OK3a", StorageSpinWheel.spinStepCurrent.toString())
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6 }
            ?.also {
                it.process = updateProgressSpin()
            }
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin }
            ?.also {
                it.process = updateProgressSpin()
            }

        Log.e(
            "OK2a", SharePreferencesManager.getInstance().getEventRewardReady(
                EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, false
            ).toString()
        )
        Log.e(
            "OK2b", SharePreferencesManager.getInstance()
                .getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false).toString()
        )


    }

    /**
     * Sets the same style progress string on both style tasks, following the same pattern as
     * statusSpin.
     */
    private fun statusStyles() {
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5 }
            ?.also {
                it.process = updateProgressStyles()
            }
        eventStatusList.firstOrNull { it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles }
            ?.also {
                it.process = updateProgressStyles()
            }

    }

    @SuppressLint("StringFormatInvalid")
    private fun updateProgressSpin(): String {
        // Past 100 spins, or at exactly 100 with no current step saved, the milestones are rebuilt
        // from spinStep alone, the count restarts at 0, and isResetSpin is saved so initView builds
        // the same list next time.
        if (StorageSpinWheel.countSpinUsed > 100 ||
            (StorageSpinWheel.countSpinUsed == 100 && StorageSpinWheel.spinStepCurrent.isNullOrEmpty())
        ) {
            arrProcessSpin.clear()
            // A spinStep of zero or less makes step throw; for example, a step of 20 gives 20, 40,
            // 60, 80, 100.
            for (i in FirebaseRemote.spinStep..100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(i)
            }
            StorageSpinWheel.countSpinUsed = 0
            StorageSpinWheel.isResetSpin = true
        }
        val spinStepCurrent = StorageSpinWheel.spinStepCurrent
        val countSpinUsed = StorageSpinWheel.countSpinUsed
        // Example with spinStep 10 and milestones 5, 10, 20, 30: countSpinUsed 10 gives 10/20 with
        // no saved step and 10/10 with one. After a reset from 105, the list is 10 to 100 and the
        // text is 0/10.
        val nextMilestone =
            if (spinStepCurrent.isNullOrEmpty())
                arrProcessSpin.firstOrNull { it > countSpinUsed }
            else
                arrProcessSpin.firstOrNull { it >= countSpinUsed }

        // The progress format receives count/milestone as a single argument.
        return getString(R.string.progress, "$countSpinUsed/$nextMilestone")

    }

    @SuppressLint("StringFormatInvalid")
    private fun updateProgressStyles(): String {
        // Unlike the spin version, only a count above 100 resets; at exactly 100 the current list
        // is kept.
        if (StorageSpinWheel.countStyleUsed > 100) {
            arrProcessStyles.clear()
            for (i in FirebaseRemote.styleStep..100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(i)
            }
            // The reset count and the isResetStyles flag go to StorageSpinWheel, so initView
            // builds the plain step list next time.
            StorageSpinWheel.countStyleUsed = 0
            StorageSpinWheel.isResetStyles = true
        }


        val stylesStepCurrent = StorageSpinWheel.stylesStepCurrent
        val countStyleUsed = StorageSpinWheel.countStyleUsed
        val nextMilestone =
            if (stylesStepCurrent.isNullOrEmpty())
                arrProcessStyles.firstOrNull { it > countStyleUsed }
            else
                arrProcessStyles.firstOrNull { it >= countStyleUsed }

        return getString(R.string.progress, "$countStyleUsed/$nextMilestone")
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardNewUiBinding {
        return DialogRewardNewUiBinding.inflate(inflater, container, false)
    }

    /**
     * Must fill both lists before getData, since every progress string looks up its milestone in
     * them.
     */
    override fun initView() {
        if (!StorageSpinWheel.isResetStyles) {
            // Before the first reset the style list starts with 3 and 5, then continues from
            // styleStep + 5. Example: styleStep 10 gives 3, 5, 15, 25, ..., 95.
            arrProcessStyles.addAll(listOf(3, 5))
            for (num in (FirebaseRemote.styleStep + 5)..100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(num)
            }
        } else {
            // After a reset the list is every multiple of styleStep up to 100. Example: 10, 20,
            // ..., 100.
            for (num in FirebaseRemote.styleStep..100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(num)
            }
        }

        if (!StorageSpinWheel.isResetSpin) {
            // The spin list likewise starts with 5 and 10, then continues from spinStep + 10.
            // Example: spinStep 10 gives 5, 10, 20, 30, ..., 100.
            arrProcessSpin.addAll(listOf(5, 10))
            for (num in (FirebaseRemote.spinStep + 10)..100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(num)
            }
        } else {
            for (num in FirebaseRemote.spinStep..100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(num)
            }
        }
        getData()
        // The cancel button only dismisses; onDismiss then clears the shared open flag.
        binding.btnCancer.setOnClickListener {
            logD("LC: ===> DISMISS ")
            this.dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, whether from cancel, the ticket dialog's action or a task
        // tap, so the flag is cleared however the dialog closes.
        CheckOpenDialog.isOpen = false
    }


}

/*
 * Shows a dialog that lists spin-wheel reward events, lets the user claim a ready one for a
 * ticket, and shows progress toward the next style and spin milestones. initView first fills the
 * milestone lists arrProcessStyles and arrProcessSpin. getData then loads every event's stored
 * status and writes progress labels into the style and spin events, and initAdapter filters that
 * list and binds it to the recycler. Claims and their follow-up changes go to
 * SharePreferencesManager and StorageSpinWheel, and the adapter row is swapped in place. The host
 * learns of spin requests only through onRewardDialogCallback, and closing the dialog clears
 * CheckOpenDialog.isOpen.
 */
package com.zenrarix.spinwheel.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.adapter.RewardLuckyWheelAdapter
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRewardBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent

class RewardDialog : BaseDialogFragment<DialogRewardBinding>() {
    /**
     * Set by the host before the dialog is shown; while it is null, spin requests are dropped.
     */
    var onRewardDialogCallback: OnRewardDialogCallback? = null
    private var rewardLuckyWheelAdapter: RewardLuckyWheelAdapter? = null
    /**
     * Every event in EventSpinWheelId order, including hidden ones; click handling looks up
     * second-stage models here because they may not be in the visible list.
     */
    val eventStatusList = mutableListOf<EventStatusModel>()
    /**
     * Ascending spin counts at which a milestone is reached, built in initView and rebuilt by
     * updateProgressSpin after a reset.
     */
    val arrProcessSpin = mutableListOf<Int>()
    val arrProcessStyles = mutableListOf<Int>()
    /**
     * Filtered copy of eventStatusList holding the same model objects, so a change to a model's
     * fields shows in both lists.
     */
    private val visibleEventStatusList = mutableListOf<EventStatusModel>()
    @SuppressLint("SuspiciousIndentation")
    private fun getData() {
        for (item in EventSpinWheelId.values()) {
            val event = SharePreferencesManager.getInstance().getEventStatus(item)
            eventStatusList.add(event!!)
            Log.e("checkNotNull", event.toString())
        }
        statusStyles()
        statusSpin()
        initAdapter()


    }

    /**
     * Builds the visible list and the click handler; the removeIf below decides which rows appear,
     * and setItems at the end hands them to the adapter.
     */
    private fun initAdapter() {
        visibleEventStatusList.addAll(eventStatusList)
        Log.e("checkNotNull2", eventStatusList.size.toString())
        // Hide claimed first-stage events, second stages whose first stage is not claimed yet, and the ad reward when ads are off
        visibleEventStatusList.removeIf {
            when (it.eventSpinWheelId) {
                EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                    visibleEventStatusList.any { event -> (event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && event.isReceived) }
                }

                EventSpinWheelId.EVENT_SpinWheel_5 -> {
                    !visibleEventStatusList.any { event -> (event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles && event.isReceived) }
                }

                EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                    visibleEventStatusList.any { event -> (event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && event.isReceived) }
                }

                EventSpinWheelId.EVENT_SpinWheel_6 -> {
                    !visibleEventStatusList.any { event -> (event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin && event.isReceived) }
                }

                // The ad reward row is kept only when isAllowToToShowAds approves the remote
                // isShowRewardLucky setting.
                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> !isAllowToToShowAds(FirebaseRemote.isShowRewardLucky)
                else -> false
            }
        }

        rewardLuckyWheelAdapter =
            RewardLuckyWheelAdapter(requireActivity(), object : RewardLuckyWheelAdapter.ItemSelected {
                override fun itemSelected(eventStatusModel: EventStatusModel, position: Int) {
                    // A ready event is claimed: it is stored as not ready, one ticket is added,
                    // and RewardTicketDialog is shown; confirming there asks the host to spin and
                    // closes this dialog.
                    if (eventStatusModel.isReady) {
                        Log.e("checkNotNull", eventStatusList.size.toString())

                        // Login is marked received here; the two first-stage events are marked
                        // received further down, and the other events are not marked received in
                        // this handler.
                        if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                            SharePreferencesManager.getInstance()
                                .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                        }
                        SharePreferencesManager.getInstance().setEventRewardReady(eventStatusModel.eventSpinWheelId, false)
                        StorageSpinWheel.totalTicket = StorageSpinWheel.totalTicket + 1
                        RewardTicketDialog(requireContext()) {
                            onRewardDialogCallback?.onSpinNow()
                            dismiss()
                        }.show()
                        when (eventStatusModel.eventSpinWheelId) {
                            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> {

                            }

                            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> {

                            }

                            // Claiming the first style stage finishes it for good, so its second
                            // stage EVENT_SpinWheel_5 takes over the same row, starting not ready
                            // and with a fresh progress label.
                            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_5, false)
                                // An empty step marker makes the progress label look for a
                                // milestone strictly above the count, so clearing it moves the
                                // target past the one just claimed. With milestones 3, 5, 10 and a
                                // count of 5, the label changes from 5/5 to 5/10.
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position,eventStatusList.find { event->(event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5)}!!.apply {
                                    isReady = false
                                    process  = updateProgressStyles()
                                })
                            }
                            // Same hand-over as the style branch, with EVENT_SpinWheel_6 replacing
                            // the claimed five-spin event in its row.
                            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReceive(eventStatusModel.eventSpinWheelId, true)
                                SharePreferencesManager.getInstance()
                                    .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position,eventStatusList.find { event->(event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6)}!!.apply {
                                    isReady = false                                   
                                    process =  updateProgressSpin()
                                })
                            }

                            // The repeating second stages keep their row; only the marker is
                            // cleared and the label recomputed for the next milestone.
                            EventSpinWheelId.EVENT_SpinWheel_5 -> {
                                if (!StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.stylesStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position,eventStatusList.find { event->(event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_5)}!!.apply {
                                    isReady = false                                   
                                    process =  updateProgressStyles()
                                })
                            }

                            EventSpinWheelId.EVENT_SpinWheel_6 -> {
                                if (!StorageSpinWheel.spinStepCurrent.isNullOrEmpty()) {
                                    StorageSpinWheel.spinStepCurrent = ""
                                }
                                rewardLuckyWheelAdapter!!.changeItemWithPos(position,eventStatusList.find { event->(event.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_6)}!!.apply {
                                    isReady = false
                                    process  = updateProgressSpin()
                                })
                            }

                            else -> {

                            }
                        }

                    } else {
                        // A not-ready style event only closes the dialog, while a not-ready spin
                        // event first asks the host to spin.
                        when (eventStatusModel.eventSpinWheelId) {
                            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles,
                            EventSpinWheelId.EVENT_SpinWheel_5,
                            -> {
                                dismiss()
                            }

                            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin,
                            EventSpinWheelId.EVENT_SpinWheel_6,
                            -> {
                                onRewardDialogCallback?.onSpinNow()
                                dismiss()
                            }

                            else -> {

                            }
                        }
                    }
                    logD(this, "LC: check event status Model:  $eventStatusModel")
                    // Runs after either branch above, so the ad click is tracked whether or not
                    // the reward was ready.
                    if (eventStatusModel.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {
                        TrackingEvent.init(requireContext()).logEvent("LANDING_SPIN_AD_REWARD_CLICK")

                        // The ready branch above already stored the ad reward as not ready; here
                        // the shared model is updated too and its row refreshed by id.
                        if (eventStatusModel.isReady) {
                            SharePreferencesManager.getInstance().setEventRewardReady(
                                EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, false
                            )
                            val model = eventStatusList.find { event-> event.eventSpinWheelId ==EventSpinWheelId.EVENT_SpinWheel_Watch_Ads }?.apply {
                                isReady = false
                            }
                            if (model != null) {
                                rewardLuckyWheelAdapter?.changeItemWithId(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads,model)
                            }
                        } else {
                            if (eventStatusModel.isReceived) {
                            }
                        }
                    }
                }
            })
        binding.rcvReward.adapter = rewardLuckyWheelAdapter
        rewardLuckyWheelAdapter!!.setItems(visibleEventStatusList)
    }


    /**
     * Writes the same spin label into both spin events; the first call may reset the counter, so
     * the second call sees the count already at zero.
     */
    private fun statusSpin(){

        Log.e("OK3a", "${StorageSpinWheel.spinStepCurrent}")
        eventStatusList.find { it.eventSpinWheelId ==  EventSpinWheelId.EVENT_SpinWheel_6 }?.
        apply {
            process = updateProgressSpin()
        }
        eventStatusList.find { it.eventSpinWheelId ==  EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin }?.
        apply {
            process = updateProgressSpin()
        }

        Log.e("OK2a", "${SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin, false)}")
        Log.e("OK2b", "${SharePreferencesManager.getInstance().getEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_6, false)}")

    }


    private fun statusStyles(){
        eventStatusList.find { it.eventSpinWheelId ==  EventSpinWheelId.EVENT_SpinWheel_5 }?.
        apply {
            process = updateProgressStyles()
        }
        eventStatusList.find { it.eventSpinWheelId ==  EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles }?.
        apply {
            process = updateProgressStyles()
        }



    }

    /**
     * Resets the cycle when the count passes 100, or is exactly 100 with no pending marker. It
     * then rebuilds the milestones as every spinStep up to 100, for example 20, 40, ..., 100 for a
     * step of 20. spinStep must be positive or the stepped range throws.
     */
    private fun updateProgressSpin():String{
        if(StorageSpinWheel.countSpinUsed > 100 ||
            (StorageSpinWheel.countSpinUsed == 100 && StorageSpinWheel.spinStepCurrent.isNullOrEmpty())){
            arrProcessSpin.clear()
            for (i in FirebaseRemote.spinStep..100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(i)
            }
            StorageSpinWheel.countSpinUsed = 0
            StorageSpinWheel.isResetSpin = true
        }
        // With no marker the target is the first milestone above the count; with a marker, a
        // milestone equal to the count also matches, so a just-reached step shows as count/count.
        // With milestones 5, 10, 20 and a count of 10, that gives 10/20 or 10/10. If no milestone
        // fits, the label shows null.
        return if(StorageSpinWheel.spinStepCurrent.isNullOrEmpty()){
                val nextStep = arrProcessSpin.find { it > StorageSpinWheel.countSpinUsed}
                 getString(R.string.progress,"${StorageSpinWheel.countSpinUsed}/${nextStep}")

        } else {
                val nextStep = arrProcessSpin.find { it >= StorageSpinWheel.countSpinUsed}
                getString(R.string.progress,"${StorageSpinWheel.countSpinUsed}/${nextStep}")
        }
    }

    /**
     * Same scheme as updateProgressSpin, but the style cycle resets only when the count passes
     * 100, not at exactly 100.
     */
    private fun updateProgressStyles():String{
        if(StorageSpinWheel.countStyleUsed > 100){
            arrProcessStyles.clear()
            for (i in FirebaseRemote.styleStep..100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(i)
            }
            StorageSpinWheel.countStyleUsed = 0
            StorageSpinWheel.isResetStyles = true
        }
        return if(StorageSpinWheel.stylesStepCurrent.isNullOrEmpty()){
            val nextStep = arrProcessStyles.find { it > StorageSpinWheel.countStyleUsed}
            getString(R.string.progress,"${StorageSpinWheel.countStyleUsed}/${nextStep}")

        } else {
            val nextStep = arrProcessStyles.find { it >= StorageSpinWheel.countStyleUsed}
            getString(R.string.progress,"${StorageSpinWheel.countStyleUsed}/${nextStep}")
        }
    }

    companion object {
        const val TAG = "RewardDialog"
        /**
         * Creates the dialog with an empty argument bundle; this class never reads its arguments.
         */
        fun newInstance(): RewardDialog {
            val bundle = Bundle()
            val fragment = RewardDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }


    @SuppressLint("ResourceType")
    override fun initView() {
        // Before the first reset the style milestones begin at 3 and 5, then continue from
        // styleStep + 5 in styleStep steps; a step of 5 gives 3, 5, 10, 15, ..., 100. After a
        // reset they are plain multiples of styleStep.
        if (!StorageSpinWheel.isResetStyles) {
            arrProcessStyles.addAll(listOf(3, 5));
            for (i in FirebaseRemote.styleStep + 5 .. 100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(i)
            }
        } else {
            for (i in FirebaseRemote.styleStep .. 100 step FirebaseRemote.styleStep) {
                arrProcessStyles.add(i)
            }
        }

        // Spin milestones follow the same pattern with 5 and 10 first; a spinStep of 10 gives 5,
        // 10, 20, 30, ..., 100.
        if (!StorageSpinWheel.isResetSpin) {
            arrProcessSpin.addAll(listOf(5, 10));
            for (i in FirebaseRemote.spinStep + 10 .. 100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(i)
            }
        } else {
            for (i in FirebaseRemote.spinStep .. 100 step FirebaseRemote.spinStep) {
                arrProcessSpin.add(i)
            }
        }

        // Must come after the milestone setup, because the progress labels built in getData search
        // these lists.
        getData()
        binding.btnCancer.setOnClickListener {
            logD(this, "LC: ===> DISMISS ")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal path, including the cancel button and the ticket dialog
        // callback.
        CheckOpenDialog.isOpen = false
    }

    /**
     * onSpinNow is sent when the user confirms a ticket in RewardTicketDialog or taps a spin event
     * that is not ready.
     */
    interface OnRewardDialogCallback {
        fun onSpinNow()
    }
}

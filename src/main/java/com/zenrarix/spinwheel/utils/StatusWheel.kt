/*
 * Keeps a count of style uses in StorageSpinWheel and turns SelectedImageActivity's use3Styles and
 * use5Styles flags on only when that count lands on a milestone value. updateProcessStyles builds
 * the milestone list from FirebaseRemote.styleStep. handleCountStyleAndReset advances the count
 * and rebuilds the list once the count passes 100. statusStyles checks the count against whichever
 * list the caller passes in.
 */
package com.zenrarix.spinwheel.utils

import com.zenrarix.Intro.view.SelectedImageActivity
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.branovex.backgrounderaser.utils.FirebaseRemote

class StatusWheel {
    companion object {


        fun handleCountStyleAndReset(arrProcessStyles: MutableList<Int>): MutableList<Int> {

            // The count only advances while no milestone is stored, and statusStyles stores one on
            // a hit, so counting pauses until stylesStepCurrent is null or empty again.
            if (StorageSpinWheel.stylesStepCurrent == null) {
                StorageSpinWheel.countStyleUsed += 1
            } else if (StorageSpinWheel.stylesStepCurrent!!.isEmpty()) {
                StorageSpinWheel.countStyleUsed += 1
            }

            // Past 100, the caller's own list is refilled in place with the plain step sequence
            // and the count restarts at 0.
            if (StorageSpinWheel.countStyleUsed > 100) {
                arrProcessStyles.clear()
                arrProcessStyles.addAll((
                        FirebaseRemote.styleStep .. 100 step FirebaseRemote.styleStep).toMutableList())
                StorageSpinWheel.countStyleUsed = 0

            }
            return arrProcessStyles
        }

        fun statusStyles(arrProcessStyles: MutableList<Int>) {
            if (arrProcessStyles.contains(StorageSpinWheel.countStyleUsed)) {
                StorageSpinWheel.stylesStepCurrent = StorageSpinWheel.countStyleUsed.toString()
                SelectedImageActivity.use5Styles = true
                SelectedImageActivity.use3Styles = true
            } else {
                SelectedImageActivity.use5Styles = false
                SelectedImageActivity.use3Styles = false
            }
        }

        fun updateProcessStyles(): MutableList<Int> {
            val arrProcessStyles = mutableListOf<Int>()

            if (!StorageSpinWheel.isResetStyles) {
                arrProcessStyles.addAll(listOf(3, 5))
                // With styleStep 10 this gives 3, 5, 15, 25 … 95, while the reset branch gives 10,
                // 20 … 100. A step of 0 or less makes step throw IllegalArgumentException.
                arrProcessStyles.addAll((FirebaseRemote.styleStep + 5 .. 100 step FirebaseRemote.styleStep).toMutableList())
            }
            else arrProcessStyles.addAll((FirebaseRemote.styleStep .. 100 step FirebaseRemote.styleStep).toMutableList())

            return arrProcessStyles
        }
    }
}

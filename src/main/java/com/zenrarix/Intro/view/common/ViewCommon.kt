/*
 * Shows a bubble tooltip anchored to a view, but only while a stored flag is unset. showTips reads
 * the flag through SharePreferenceUtils and returns early if it is set. Otherwise it builds the
 * bubble through showShowcase and then sets the flag, so later calls do nothing while the flag
 * reads true.
 */
package com.zenrarix.Intro.view.common

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrarix.Intro.utils.SharePreferenceUtils
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class ViewCommon {
    /**
     * Fired only when the bubble itself is tapped, after the bubble has been dismissed.
     */
    interface OnClickShowCase {
        fun onClickTips()
    }

    fun showShowcase(
        activity: AppCompatActivity,
        targetView: View,
        message: String,
        mListener: OnClickShowCase
    ) {
        val builder = BubbleShowCaseBuilder(activity)
            .description(message)
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
            .backgroundColor(Color.parseColor("#1F2937"))
            .textColor(Color.parseColor("#FFFFFF"))
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .listener(object : BubbleShowCaseListener {
                // Taps on the target and on the close icon are ignored, so neither one notifies
                // the listener.
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    mListener.onClickTips()
                }

                // Tapping the dimmed background closes the bubble without calling onClickTips.
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }
            })
            .targetView(targetView)
        builder.show()
    }

    companion object {
        fun showTips(
            activity: AppCompatActivity,
            targetView: View,
            message: String,
            mListener: OnClickShowCase
        ) {
            if (SharePreferenceUtils(activity).getShowToolTips(activity)) {
                return
            }
            val viewCommon = ViewCommon()
            viewCommon.showShowcase(activity, targetView, message, mListener)
            // The flag is written right after show(), not on dismissal, so the tip counts as shown
            // even if it is never tapped.
            SharePreferenceUtils(activity).setShowToolTips(activity, true)
        }
    }
}

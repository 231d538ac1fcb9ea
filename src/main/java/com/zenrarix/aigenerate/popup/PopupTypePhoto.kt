/*
 * Shows a dropdown popup beneath an anchor view for choosing between all photos and face photos.
 * The check mark of the current type is made visible, and tapping a row dismisses the popup before
 * passing the chosen type to the callback.
 */
package com.zenrarix.aigenerate.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zenrarix.aigenerate.activity.PhotoType
import com.branovex.backgrounderaser.databinding.PopupTypePhotoBinding

object PopupTypePhoto {
    fun showPopupFont(
        activity: Activity, view: View, photoType: PhotoType, callback : (PhotoType) -> Unit
    ) {
        // The inflater comes from the activity's system service so the popup layout uses the
        // activity's context.
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingPopup = PopupTypePhotoBinding.inflate(layoutInflater)
        val popupView: View = bindingPopup.root

        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT

        val popupWindow = PopupWindow(popupView, width, height)

        // Any type other than ALL_PHOTO shows the face-photo check.
        if (photoType == PhotoType.ALL_PHOTO) {
            bindingPopup.checkAllPhoto.beVisible()
            bindingPopup.checkFacePhoto.beGone()
        } else {
            bindingPopup.checkAllPhoto.beGone()
            bindingPopup.checkFacePhoto.beVisible()
        }

        bindingPopup.llAllPhoto.setOnClickListener {
            popupWindow.dismiss()
            callback.invoke(PhotoType.ALL_PHOTO)
        }
        bindingPopup.llFacePhoto.setOnClickListener {
            popupWindow.dismiss()
            callback.invoke(PhotoType.FACE_PHOTO)
        }

        // Touching outside closes the popup without calling the callback.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)
    }
}

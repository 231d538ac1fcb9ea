/*
 * Activity that takes image clicks from the photo adapter but does nothing with them, because
 * onItemClicked is empty.
 */
package com.zenrarix.Intro.view.main

import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter
import com.branovex.backgrounderaser.model.Image

class BaseMainActivity : BaseActivity(),
    NewChoosePhotoAdapter.ImageClickListener {

    override fun onItemClicked(image: Image, position: Int) {

    }
}

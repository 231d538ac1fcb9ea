/*
 * Hosts the permission screen and inflates its view binding. When the view is created, it adds one
 * of two fragments based on an A/B testing flag.
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.Intro.view.fragment.PermissionFragment
import com.zenrarix.Intro.view.fragment.SecureFragment
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityPermissionBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    override fun getViewBinding() = ActivityPermissionBinding.inflate(layoutInflater)

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_permission
    }

    override fun createView() {
        // When ABTestingUtil.isAcceptSecure() returns true, PermissionFragment is added; otherwise
        // SecureFragment is added.
        if (ABTestingUtil.isAcceptSecure()) {
            addFragment(PermissionFragment())
        } else {
            addFragment(SecureFragment())
        }
    }


}

/*
 * Entry screen that shows its layout and sets the window to lay out inside the decor insets. It
 * then forwards at once to a splash screen chosen by a remote flag and finishes itself.
 */
package com.zenrarix.Intro

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenrarix.Intro.view.SplashActivityV2
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.SplashActivity
import com.branovex.backgrounderaser.utils.FirebaseRemote

class FirstOpenActivity : AppCompatActivity() {
    var startTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_open)

        // Lay the window out inside the decor insets
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

        startActivity()
    }

    fun startActivity() {
        // When FirebaseRemote.showAdsSplashPriority is true, SplashActivityV2 opens; otherwise
        // SplashActivity opens.
        startActivity(if (FirebaseRemote.showAdsSplashPriority) Intent(this@FirstOpenActivity, SplashActivityV2::class.java) else Intent(this@FirstOpenActivity, SplashActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from the splash does not
        // return here.
        finish()
    }
}

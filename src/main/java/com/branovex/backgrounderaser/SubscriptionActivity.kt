package com.branovex.backgrounderaser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.branovex.backgrounderaser.databinding.LayoutSubscriptionBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

/**
 * The subscription screen that Settings opens for premium users: back, and "cancel premium",
 * which opens the store's subscription page (subscriptions are cancelled there, not in the app).
 */
class SubscriptionActivity : AppCompatActivity() {
    private lateinit var binding: LayoutSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCancelPremium.setOnClickListener {
            TrackingEvent.logEvent("SETTING_CANCEL_SUBSCRIPTION_CLICK")
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/account/subscriptions"))
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}

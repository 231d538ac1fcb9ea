/*
 * Base activity that sets up a view binding, goes fullscreen and then runs the subclass's setup.
 * It also handles fragment navigation, reward-ad gating, network-change events and a reminder
 * notification. onCreate builds the UI and stores decorView. onResume restarts the one-hour
 * reminder timer and registers the network callback, while onPause unregisters that callback.
 * onStop drops the timer and onDestroy disposes queued subscriptions. The onFullscreen flag set by
 * showFullscreen decides whether onWindowFocusChanged hides the system bars again.
 */
package com.branovex.backgrounderaser.aigenerator.base

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.util.logD
import com.zenrarix.reminder.FullScreenListVersionEnhance
import com.zenrarix.reminder.FullScreenReminderActivity
import com.zenrarix.reminder.MyNotificationManager
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.random.Random

abstract class BaseActivity<V : ViewBinding> : com.branovex.backgrounderaser.BaseActivity() {
    /**
     * Set once in onCreate from getViewBinding(); reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
        protected set

    /**
     * Captured in onCreate so onWindowFocusChanged can use it; it stays null until then.
     */
    private var decorView: View? = null
    /**
     * Read on every focus gain to decide whether the system bars are hidden again.
     */
    private var onFullscreen = false
    /**
     * Recreated on each resume and cleared on stop, so at most one reminder countdown runs per
     * activity.
     */
    private var timer: CountDownTimer? = null

    /**
     * Forwards default-network changes to the overridable hooks; these callbacks can arrive off
     * the main thread, so overrides should not touch views directly.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkAvailable()
        }

        override fun onLost(network: Network) {
            onNetworkLost()
        }
    }

    protected abstract fun getLayoutResourceId(): Int

    protected abstract fun getViewBinding(): V

    protected abstract fun createView()

    /**
     * nextInt(101) excludes its bound, so results run from 0 to 100 inclusive.
     */
    fun randomFrom0To100(): Int {
        return Random.nextInt(101)
    }

    private fun isOptimizeBattery(): Boolean {
        return true
    }
    /**
     * Adds on top of whatever is in viewId, so earlier fragments stay attached underneath; the
     * back-stack entry has no name.
     */
    open fun addFragment(fragment: Fragment, viewId: Int = android.R.id.content, addToBackStack: Boolean = true) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in,   // enter
                R.anim.fade_out,   // exit
                R.anim.fade_in,   // popenter
                R.anim.slide_out ,  // popexit
        )
        fragmentTransaction.add(viewId, fragment)
        if (addToBackStack) fragmentTransaction.addToBackStack(null)

        fragmentTransaction.commit()
    }
    /**
     * Unlike addFragment, this removes the current fragments in viewId and names the back-stack
     * entry after the fragment's class.
     */
    open fun replaceFragment(fragment: Fragment, viewId: Int = android.R.id.content, addToBackStack: Boolean = true) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,   // enter
            R.anim.fade_out,   // exit
            R.anim.fade_in,   // popenter
            R.anim.slide_out,  // popexit
        )
        fragmentTransaction.replace(viewId, fragment)
        if (addToBackStack) fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    /**
     * Pops one entry, then finishes when none remain: with one entry, the pop leaves 0 and the
     * activity closes; with none, it finishes at once.
     */
    fun handleBackpress() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }

        if (supportFragmentManager.backStackEntryCount == 0)
            finish()
    }

    /**
     * Null disposables are ignored; added ones are disposed together in onDestroy.
     */
    protected fun addDispose(disposable: Disposable?) {
        disposable?.also { compositeDisposable.add(it) }
    }

    protected fun requestBatteryOptimize() {
    }

    protected fun dismissKeyguard() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // requestDismissKeyguard exists only from API 26, so older devices get no keyguard
        // dismissal here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate; the extra is set by showNotification on the copy of the
        // launch intent.
        if (intent.getBooleanExtra(CLICK_FROM_NOTIFICATION_REMINDER, false)){
            TrackingEvent.init(this).logEvent("noti_type_3_click")
        }

        super.onCreate(savedInstanceState)
        // The binding's root becomes the content view, so subclasses must return an inflated
        // binding here.
        binding = getViewBinding()
        setContentView(binding.root)

        decorView = window.decorView
        showFullscreen(true)

        createView()

        Utility.setLocale(this)

        logD("OnCreate: ${javaClass.name}")

    }

    override fun onDestroy() {
        // Disposes subscriptions before the superclass teardown; a disposed composite also
        // disposes anything added to it afterwards.
        compositeDisposable.dispose()
        super.onDestroy()
        logD("OnDestroy: ${javaClass.name}")
    }

    override fun onPause() {
        super.onPause()
        logD("OnPause: ${javaClass.name}")

        val connectivityManager = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Paired with the registration in onResume, so network events are only delivered while the
        // activity is resumed.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()

        // Coming back to the foreground removes any reminder already shown.
        MyNotificationManager.cancelNotification(this, MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID)

        // Posts a reminder notification after one hour in the foreground
        timer?.cancel()
        // 3600*1000L is 3,600,000 ms, one hour; ticks come every 1000 ms but do nothing.
        timer = object : CountDownTimer(3600*1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // The two reminder activities never post this notification themselves.
                if (this@BaseActivity is FullScreenListVersionEnhance || this@BaseActivity is FullScreenReminderActivity) return

                showNotification(this@BaseActivity)
            }
        }
        // The timer is only cancelled in onStop, so a pause without a stop keeps the countdown
        // running.
        timer!!.start()

        val connectivityManager = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Tracks the system default network, so switching from Wi-Fi to mobile data can report a
        // loss and an availability in turn.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        super.onStop()
        // Stopping before the hour ends means no reminder is posted for this visit.
        timer?.cancel()
        timer = null
    }

    protected open fun onNetworkAvailable() {
        // Published on the app's event bus so other subscribers see connectivity without their own
        // callback.
        RxBus.publish(RxBusEvent.NetworkConnected(true))
        Log.d(TAG, "-> onNetworkAvailable ")
    }

    protected open fun onNetworkLost() {
        RxBus.publish(RxBusEvent.NetworkConnected(false))
        Log.d(TAG, "-> onNetworkLost ")
    }

    /**
     * Passing false only clears the flag, so later focus gains stop hiding the bars; bars already
     * hidden stay hidden.
     */
    protected fun showFullscreen(on: Boolean) {
        onFullscreen = on
        if (on) {
            setFullscreen()
        }
    }

    protected fun showOnLockscreen() {
        // API 27 added setShowWhenLocked; older versions use the window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            setShowWhenLocked(true)
        else
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }


    /**
     * Cancels the old reminder and posts a new one using the same ID, so at most one is shown at a
     * time.
     */
    private fun showNotification(context: Context) {
        MyNotificationManager.cancelNotification(context, MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID)
        AppOpenManager.getInstance().disableAppResume()
        try {
            // This is a copy of the activity's Intent, so the extra and flags do not stay on the
            // activity's own Intent.
            val targetIntent = Intent(intent)
            // Read back in onCreate to log the tap as a notification click.
            targetIntent.putExtra(CLICK_FROM_NOTIFICATION_REMINDER, true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this activity in the task
            // instead of stacking a new one; a reused top instance gets the intent through
            // onNewIntent, not onCreate.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT makes a matching pending intent take this
            // intent's extras.
            val contentIntent =
                PendingIntent.getActivity(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Collapsed RemoteViews
            val collapsedRemoteViews =
                RemoteViews(packageName, R.layout.layout_custom_reminder_used_app)
            collapsedRemoteViews.setTextViewText(
                R.id.title_reminder_used_app_collapse,
                context.getString(R.string.explore_create_repeat)
            )
            collapsedRemoteViews.setTextViewText(
                R.id.des_reminder_used_app_collapse,
                context.getString(R.string.open_the_app_for_endless_magic)
            )
            collapsedRemoteViews.setTextColor(R.id.title_reminder_used_app_collapse,
                ContextCompat.getColor(this@BaseActivity, R.color.text_color_notifi))
            collapsedRemoteViews.setTextColor(R.id.des_reminder_used_app_collapse,
                ContextCompat.getColor(this@BaseActivity, R.color.text_color_notifi))

            // Expanded RemoteViews
            val expandedRemoteViews =
                RemoteViews(packageName, R.layout.layout_custom_reminder_used_app_expand)
            expandedRemoteViews.setTextViewText(
                R.id.title_reminder_used_app_expand,
                context.getString(R.string.explore_create_repeat)
            )
            expandedRemoteViews.setTextViewText(
                R.id.des_reminder_used_app_expand,
                context.getString(R.string.open_the_app_for_endless_magic)
            )
            expandedRemoteViews.setTextColor(R.id.title_reminder_used_app_expand,
                ContextCompat.getColor(this@BaseActivity, R.color.text_color_notifi))
            expandedRemoteViews.setTextColor(R.id.des_reminder_used_app_expand,
                ContextCompat.getColor(this@BaseActivity, R.color.text_color_notifi))
            // Builders on API 26 and later need a channel ID.
            val notificationBuilder: NotificationCompat.Builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationCompat.Builder(context, "Snapshot Reminder Channel")
                } else {
                    NotificationCompat.Builder(context)
                }
            notificationBuilder.setContentTitle(context.getString(R.string.content_snapp_shot))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(NotificationCompat.BigTextStyle())
                .setCustomContentView(collapsedRemoteViews)
                .setCustomBigContentView(expandedRemoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent).setAutoCancel(true)
            // Uses the same ID that onResume cancels, so reopening the app removes this
            // notification.
            mNotificationManager.notify(MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID, notificationBuilder.build())
        } catch (e: Exception) {
            // Any failure while building or posting is printed and swallowed, so the timer
            // callback never crashes the activity.
            e.printStackTrace()
        }
    }

    /**
     * The callback runs once: at once when the ad is missing, not ready or the user has purchased,
     * otherwise when the ad SDK signals the next action.
     */
    fun showInterReward(valueAds: ApRewardAd?, callback: () -> Unit) {
        AppOpenManager.getInstance().disableAppResume()
        logD("SHAREE: LC: showInterReward $valueAds ____ " + valueAds?.isReady())
        // A purchase skips the ad entirely, even when one is loaded.
        if (valueAds != null && !AppPurchase.getInstance().isPurchased() && valueAds.isReady()) {
            AperoAd.getInstance()
                .forceShowRewardAd(this, valueAds, object : AperoAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        AppOpenManager.getInstance().disableAppResume()
                        logD("SHAREE: onAdClosed")

                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        AppOpenManager.getInstance().disableAppResume()
                        logD("SHAREE: onAdFailedToShow")
                    }

                    // Only this event calls the callback; close, failure and reward events only
                    // log.
                    override fun onNextAction() {
                        super.onNextAction()
                        AppOpenManager.getInstance().disableAppResume()
                        callback()
                        logD("SHAREE: onNextAction")
                    }

                    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                        super.onUserEarnedReward(rewardItem)
                        AppOpenManager.getInstance().disableAppResume()
                        logD("SHAREE: onUserEarnedReward")
                    }
                })
        } else {
            callback()
        }
    }

    /**
     * SHOW_IMPLICIT lets the system ignore the request; the view normally needs focus first.
     */
    open fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    open fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor root's window token, so it hides the keyboard whichever view has focus.
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus gains arrive after onCreate has set decorView, which makes the !! safe on this
        // path.
        if (hasFocus && onFullscreen)
            decorView!!.systemUiVisibility = hideSystemBars()
    }

    companion object {
        /**
         * Resolves to this generic base class's name, not the subclass's, so every subclass logs
         * under the same tag.
         */
        private val TAG = BaseActivity::class.java.name
    }
}

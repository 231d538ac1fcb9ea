/*
 * Preloads native ads for one preload key into an in-memory queue and publishes its progress as
 * states. execute installs a state sink that writes each state to both a StateFlow and a LiveData.
 * It then calls requestAd, which launches one loading coroutine per requested ad on the main
 * dispatcher. Each coroutine loads through getNativeAd, queues a successful ad, and counts itself
 * finished until the running total is reached, which emits Complete. Callers take ads with
 * pollAdNative or getAdNative, or suspend in the await variants until an ad is queued or loading
 * stops. release cancels pending loads and resets the counters, the queue and the state to None.
 */
package com.ads.control.helper.adnative.preload

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.callback.NativeAdCallback
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload.IKeyPreload
import com.ads.control.helper.adnative.preload.NativeAdPreload.KeyPreload
import com.ads.control.helper.adnative.preload.NativeAdPreload.KeyPreloadHighFloor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The subtype of param decides how getNativeAd loads each ad: one unit, or a high-floor unit with
 * a fallback.
 */
class NativeAdPreloadExecutor(val param: NativeAdPreload.IKeyPreload) {
    // region State of executor
    private val _adPreloadState: MutableStateFlow<NativePreloadState> =
        MutableStateFlow(NativePreloadState.None)

    /**
     * Because a StateFlow drops a value equal to its current one, a state that repeats the last
     * one is not emitted again to collectors.
     */
    val adPreloadState: StateFlow<NativePreloadState>
        get() = _adPreloadState.asStateFlow()

    /**
     * This is fed with postValue so it can be set from any thread; several posts made before the
     * main thread runs may reach observers as only the last one.
     */
    private val _adPreloadLiveData: MutableLiveData<NativePreloadState> =
        MutableLiveData(NativePreloadState.None)

    val adPreloadLiveData: LiveData<NativePreloadState>
        get() = _adPreloadLiveData
    //endregion

    private val nativeAdCallback = NativeAdCallback()

    /**
     * Ads are kept first in, first out. requestAd coroutines fill it, and the poll and get methods
     * read it.
     */
    private val queueNativeAd = ArrayDeque<ApNativeAd>()

    /**
     * toList returns a copy, so later changes to the queue do not show in a list already taken.
     */
    val nativeAdBuffer: List<ApNativeAd>
        get() = queueNativeAd.toList()

    /**
     * This is true from the first requestAd of a batch until the finished count reaches the total.
     * isPreloadAvailable and the await methods rely on it.
     */
    private val inProgress = AtomicBoolean(false)

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * This counts load coroutines that have finished and were counted; it is compared with
     * totalBuffer and is reset only by release.
     */
    private val counter = AtomicInteger(0)

    /**
     * Until execute runs, this does nothing, so any state produced before then reaches neither the
     * flow nor the LiveData.
     */
    private var action : (NativePreloadState)-> Unit = {

    }

    /**
     * This is the sum of every buffer requested since the last release.
     */
    private val totalBuffer = AtomicInteger(0)

    private fun requestAd(activity: Activity , buffer : Int) {
        logD("requestAd: $param - buffer:$buffer")
        // The total adds up across execute calls and is never lowered here, so counter is compared
        // against the sum of all buffers requested.
        // Start comes for every batch begun while idle, so a batch that ends in Complete is a new
        // state for those waiting on it.
        if (!inProgress.get()) action.invoke(NativePreloadState.Start)
        totalBuffer.addAndGet(buffer)
        inProgress.set(true)
        // Each ad slot gets its own coroutine. The loads are callback based, so all of the slots
        // wait at the same time rather than one after another.
        repeat(buffer){
            scope.launch {
                when(val result = getNativeAd(activity, param)){
                    is NativeResult.Loaded -> {
                        // Loaded ads are queued only while the finished count has not passed the
                        // running total. Example: execute(activity, 2) sets the total to 2, the
                        // second result to finish moves counter to 2, and that clears inProgress and
                        // emits Complete.
                        if(counter.get() <= totalBuffer.get()){
                            queueNativeAd.addLast(result.nativeAd)
                            logSizeQueue()
                            // Consume carries the ad that was just queued, so observers see each
                            // ad as it arrives.
                            action.invoke(NativePreloadState.Consume(result.nativeAd))
                            if(counter.incrementAndGet() == totalBuffer.get()){
                                inProgress.set(false)
                                action.invoke(NativePreloadState.Complete)
                            }
                        }
                    }
                    is NativeResult.FailToLoad -> {
                        // A failure counts toward the total just as a load does, so Complete still
                        // fires when some slots fail. For example, with a buffer of 3, two loads
                        // and one failure bring counter to 3.
                        if(counter.get() <= totalBuffer.get() && counter.incrementAndGet() == totalBuffer.get()){
                            inProgress.set(false)
                            action.invoke(NativePreloadState.Complete)
                        }
                    }
                }
            }
        }
    }

    fun execute(activity: Activity, buffer: Int) {
        // Each call replaces the sink. Coroutines started by earlier calls read action when they
        // emit, so they report through the newest one.
        action = { state ->
            logState("state execute =>> $state")
            _adPreloadLiveData.postValue(state)
            _adPreloadState.update { state }
        }
        requestAd(activity, buffer)
    }

    fun getNativeAdCallback(): NativeAdCallback = nativeAdCallback

    fun registerAdCallback(adCallback: AperoAdCallback) {
        nativeAdCallback.registerAdListener(adCallback)
    }

    fun unregisterAdCallback(adCallback: AperoAdCallback) {
        nativeAdCallback.unregisterAdListener(adCallback)
    }

    fun isInProgress(): Boolean = inProgress.get()

    /**
     * This is true while a running load may still add an ad, or while at least one ad is queued.
     */
    fun isPreloadAvailable() = isInProgress() || queueNativeAd.isNotEmpty()

    /**
     * This removes the head ad and hands ownership to the caller. It returns null when the queue
     * is empty.
     */
    fun pollAdNative(): ApNativeAd? {
        return queueNativeAd.removeFirstOrNull().apply {
            logD("POLL => $this")
            logSizeQueue()
        }
    }

    /**
     * This peeks without removing, so repeated calls return the same ad until it is polled.
     */
    fun getAdNative(): ApNativeAd? {
        return queueNativeAd.firstOrNull().apply {
            logD("GET => $this")
            logSizeQueue()
        }
    }

    /**
     * When the queue is empty and nothing is loading, this returns null at once without waiting.
     */
    suspend fun pollOrAwaitAdNative(): ApNativeAd? {
        if (queueNativeAd.isEmpty()) {
            if (isInProgress()) {
                // Waits on state changes until an ad is queued or loading has stopped, then
                // polls whatever is queued at that moment.
                _adPreloadState.first { queueNativeAd.isNotEmpty() || !isInProgress() }
                return pollAdNative()
            }
        } else return pollAdNative()
        return null
    }

    suspend fun getOrAwaitAdNative(): ApNativeAd?{
        if(queueNativeAd.isEmpty()){
            if(isInProgress()){
                // Waits as pollOrAwaitAdNative does, then peeks at the head ad.
                _adPreloadState.first { queueNativeAd.isNotEmpty() || !isInProgress() }
                return getAdNative()
            }
        } else return getAdNative()
        return null
    }

    /**
     * The result of the last attempt is returned, whether it loaded or failed.
     */
    private suspend fun getNativeAd(
        activity: Activity,
        preloadKey: IKeyPreload
    ): NativeResult = when (preloadKey) {
        is KeyPreload -> {
            createNativeAd(activity, preloadKey.adUnitId, preloadKey.layoutId).also {
                if (it is NativeResult.Loaded) logD("loaded nativeAd single:${preloadKey::class.java.simpleName} ${preloadKey.adUnitId}")
            }
        }

        is KeyPreloadHighFloor -> {
            // The all-price unit is tried only when the high-floor load did not succeed, so a slot
            // makes at most two requests.
            var preloadResult = createNativeAd(activity, preloadKey.adUnitIdHighFloor, preloadKey.layoutId)
            if (preloadResult is NativeResult.Loaded) {
                logD("loaded nativeAd HighFloor:${preloadKey::class.java.simpleName} ${preloadKey.adUnitIdHighFloor}")
            } else {
                preloadResult = createNativeAd(activity, preloadKey.adUnitIdAllPrice, preloadKey.layoutId)
                if (preloadResult is NativeResult.Loaded) logD("loaded nativeAd AllPrice:${preloadKey::class.java.simpleName} ${preloadKey.adUnitIdAllPrice}")
            }
            preloadResult
        }

        else -> createNativeAd(activity, preloadKey.adUnitId, preloadKey.layoutId)
    }

    /**
     * This turns the callback-based load into a suspension. Whichever of the failed or loaded
     * callbacks arrives first supplies the result.
     */
    private suspend fun createNativeAd(
        activity: Activity,
        adUnitId: String,
        layoutId: Int
    ): NativeResult = suspendCancellableCoroutine { cont ->
        val apCallback = object : AperoAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                cont.safeResume(NativeResult.FailToLoad(adError))
            }

            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                cont.safeResume(NativeResult.Loaded(nativeAd, this))
            }
        }
        // The callback goes through nativeAdCallback, the same object that registerAdCallback and
        // unregisterAdCallback change.
        AperoAd.getInstance().loadNativeAdResultCallback(
            activity,
            adUnitId,
            layoutId,
            nativeAdCallback.invokeListenerAdCallback(apCallback)
        )
    }

    // Resumes only while the continuation's job is still active; failures are captured in the result
    internal fun <T> Continuation<T>.safeResume(value: T) = runCatching {
        // After release cancels the coroutine, a late callback is ignored. A second resume of the
        // same continuation throws, and runCatching captures that.
        if (context.isActive) resume(value)
    }

    fun release() {
        // Only the children are cancelled, so the scope stays usable for a later execute.
        scope.coroutineContext.cancelChildren()
        inProgress.set(false)
        counter.set(0)
        totalBuffer.set(0)
        queueNativeAd.clear()
        // The state is reset directly rather than through action, so observers see None even if no
        // execute has run.
        _adPreloadState.update { NativePreloadState.None }
        _adPreloadLiveData.postValue(NativePreloadState.None)
    }

    private fun logState(msg: String) {
        Log.d("NativeAdPreload_STATE", msg)
    }

    private fun logD(msg: String) {
        Log.d("NativeAdPreload_INFO", messageLog(msg))
    }

    private fun logSizeQueue() {
        logD("size of queue: ${queueNativeAd.size}")
    }

    private fun messageLog(msg: String?): String {
        return "[INFO] $msg"
    }

    companion object {
        private const val TAG = "NativeAdPreload"
    }
}

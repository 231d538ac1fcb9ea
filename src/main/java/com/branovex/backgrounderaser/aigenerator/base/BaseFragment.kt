/*
 * Provides a generic base for view-binding fragments: subclasses supply getBinding and initView,
 * and the lifecycle overrides inflate the binding in onCreateView, call initView once the view
 * exists, and route system back presses to handlerBackPressed. Rx subscriptions go through
 * addDispose into one CompositeDisposable that onDestroy disposes, and onResume subscribes to the
 * RxBus so a Purchase event runs actionIfPurchase. Navigation, keyboard, background-work and
 * status-bar helpers delegate to the host activity cast to BaseActivity. showAdsRewardGen runs a
 * callback either at once, under remote flags or free spin-wheel uses, or after a rewarded ad.
 */
package com.branovex.backgrounderaser.aigenerator.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.talvinia.app.monetization.AdsProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every BaseFragment subclass and
         * outlives individual fragment instances.
         */
        var isGoToSetting: Boolean = false

        fun <F : Fragment> newInstance(
            fragment: Class<F>,
            args: Bundle? = null
        ): F {
            // Reflection needs a public no-argument constructor and throws without one; a null
            // args leaves arguments untouched rather than setting an empty Bundle.
            val frag = fragment.newInstance()
            args?.let { frag.arguments = it }
            return frag
        }
    }

    lateinit var mActivity: com.branovex.backgrounderaser.BaseActivity
        protected set
    lateinit var mContext: Context
        protected set
    lateinit var binding: T
        protected set

    /**
     * Scoped to the whole fragment lifetime, not the view lifetime: it is disposed only in
     * onDestroy, and once disposed RxJava disposes any later-added Disposable immediately.
     */
    protected val compositeDisposable = CompositeDisposable()

    private lateinit var callback: OnBackPressedCallback

    /**
     * The default body is empty and the back callback is always enabled, so while this fragment is
     * started a back press does nothing unless a subclass overrides this.
     */
    open fun handlerBackPressed() {

    }

    open fun actionIfPurchase() {

    }

    private fun handlerIfPurchase() {
        addDispose(
            RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe({
                if (it is RxBusEvent.Purchase) {
                    actionIfPurchase()
                }
            }, {
                // Ignore errors
            })
        )
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be a BaseActivity (the onboarding screens host these fragments too); any
        // other host makes attach fail with a ClassCastException.
        mActivity = context as com.branovex.backgrounderaser.BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handlerBackPressed()
            }
        }

        // With this fragment as lifecycle owner, the dispatcher consults the callback only while
        // the fragment is at least started, and the most recently added enabled callback wins, so
        // the newest started fragment handles back first.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists and again on every view recreation, for example when
        // returning from the back stack, so initView must tolerate repeated calls.
        initView()
    }

    override fun onResume() {
        super.onResume()
        handlerIfPurchase()
    }

    fun showToastWithDebug(msg: String) {
    }

    open fun closeFragment(fragment: Fragment) {
        // The fragment argument is ignored; closing is delegated entirely to the host's
        // handleBackpress.
        val activity = requireActivity() as BaseActivity<*>
        activity.handleBackpress()
    }

    protected open fun hideKeyboard() {
        if (activity != null) {
            val activity = activity as BaseActivity<*>?
            activity?.hideKeyboard()
        }
    }

    protected open fun showKeyboard(view: View) {
        val activity = requireActivity() as BaseActivity<*>
        if (activity != null) {
            activity.showKeyboard(view)
        }
    }

    protected fun setColorStatusBar(idColor: Int) {
        if (activity != null) {
            val activity = activity as BaseActivity<*>
            // idColor is a color resource id resolved through ContextCompat; the whole step is
            // skipped when the fragment is detached.
            activity.window.statusBarColor =
                ContextCompat.getColor(requireContext(), idColor)
        }
    }

    protected fun addDispose(disposable: Disposable?) {
        if (disposable != null) {
            compositeDisposable.add(disposable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // callback is always initialised here because onCreate precedes onDestroy; remove detaches
        // it from the dispatcher explicitly.
        callback.remove()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun initView()

    // Fragment Communication Helpers
    protected fun getResultListener(
        requestKey: String,
        callback: (String, Bundle) -> Unit
    ) {
        // This listens on parentFragmentManager while setFragmentResult below posts on the
        // activity's supportFragmentManager, so the two meet only when this fragment's parent is
        // the activity; results arrive once this fragment is started.
        parentFragmentManager.setFragmentResultListener(
            requestKey,
            this,
        ) { key, bundle ->
            callback.invoke(key, bundle)
        }
    }


    protected fun showAdsRewardGen(
        callback: () -> Unit,
        versionEnhance: VersionEnhance
    ) {
        // Three outcomes: if the remote flag disallows ads the callback runs at once; if
        // FreeTimesSpinWheel still reports a free use for versionEnhance it also runs at once;
        // otherwise a rewarded ad is shown and the callback runs from it.
        if (isAllowToToShowAds(FirebaseRemote.showAdsRewardGen)) {
            if (FreeTimesSpinWheel.isHaveFreeTimeUse(versionEnhance)) {
                callback.invoke()
            } else {
                // Guards against invoking the callback twice (reward and error paths)
                var isAdsRewardShowed = false
                // Only the exact string alternate picks adRewardGen_2floor; any other value uses
                // adRewardGen.
                if (FirebaseRemote.typeLoadAdsRewardGen == "alternate") {
                    AdsProvider.adRewardGen_2floor.showAd(
                        mActivity, {
                            // The flag is local to this call, so each showAdsRewardGen call
                            // invokes callback at most once, whichever of the first and third
                            // lambdas fires first.
                            if (!isAdsRewardShowed) {
                                isAdsRewardShowed = true
                                callback.invoke()
                            }
                        }, {
                        }, {
                            if (!isAdsRewardShowed) {
                                isAdsRewardShowed = true
                                callback.invoke()
                            }
                        }, {
                            //onNextAction
                        }, {
                            //onAdDismiss
                        }, {
                            //onAdShowError
                        }, true
                    )
                } else {
                    AdsProvider.adRewardGen.showAd(
                        mActivity, {
                            if (!isAdsRewardShowed) {
                                isAdsRewardShowed = true
                                callback.invoke()
                            }
                        }, {
                        }, {
                            if (!isAdsRewardShowed) {
                                isAdsRewardShowed = true
                                callback.invoke()
                            }
                        }, {
                            //onNextAction
                        }, {
                            //onAdDismiss
                        }, {
                            //onAdShowError
                        }, true
                    )
                }
            }
        } else {
            logD(this, "LC: ===> showAdsRewardGen: callback")
            callback.invoke()
        }
    }


    fun addFragment(fragment: Fragment) {
        val activity = requireActivity() as BaseActivity<*>
        activity.addFragment(fragment)
    }

    /**
     * The defaults fill the whole activity content area and put the replacement on the back stack.
     */
    fun replaceFragment(fragment: Fragment, viewId: Int = android.R.id.content, addToBackStack: Boolean = true) {
        val activity = requireActivity() as BaseActivity<*>
        activity.replaceFragment(fragment, viewId, addToBackStack)
    }

    fun replaceFullViewFragment(fragment: Fragment, addToBackStack: Boolean) {
        val activity = requireActivity() as BaseActivity<*>
        activity.replaceFragment(fragment, android.R.id.content, addToBackStack)
    }

    fun <T> runBackground(
        action: () -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // Unlike the helpers using requireActivity, this casts the nullable activity, so calling
        // it while detached throws a NullPointerException instead of an IllegalStateException.
        val activity = activity as BaseActivity<*>
        activity.runBackground(action, onSuccess, onError)
    }

    fun setFragmentResult(requestKey: String, resultBundle: Bundle) {
        // Only listeners registered on the activity's manager receive this; with no started
        // listener the result is stored, and a later result for the same key replaces it.
        requireActivity().supportFragmentManager.setFragmentResult(requestKey, resultBundle)
    }

    fun addAndRemoveCurrentFragment(
        currentFragment: Fragment,
        newFragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        // Example: with A shown and addToBackStack true, one transaction removes A and adds B into
        // android.R.id.content, and popping the back stack reverses both steps; with false, A is
        // not restored by back.
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Remove the current fragment
        transaction.remove(currentFragment)

        // Add the new fragment
        transaction.add(android.R.id.content, newFragment)

        // Add to back stack if needed
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        // commit is asynchronous and throws IllegalStateException if the activity has already
        // saved its state.
        transaction.commit()
    }
}

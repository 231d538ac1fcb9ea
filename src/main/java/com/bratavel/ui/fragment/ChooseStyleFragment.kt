/*
 * Shows the chosen image and lets the user pick an enhancement style from two lists, then starts
 * processing with that style. initView reads the arguments, loads the style list, moves the
 * create-more version to the front and splits the list in half between the top and bottom lists;
 * mapping then wires the buttons and adapters. Picking an item in either list clears the other
 * list's selection, stores currentItemVersionEnhance and refreshes the free-session label, which
 * reads isVersionLimit right after handlerFreeTime runs the matching limit handler. The enhance
 * button goes through enhanceWithVersion, which decides between starting at once, a reward ad or
 * the limit dialog. showFragmentLoading then opens a local fragment or launches CallApiActivity,
 * whose RESULT_OK result replaces this screen with ResultFragment.
 */
package com.bratavel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.BaseTimeLimit
import com.zenrarix.Intro.limittimefree.Handler4kFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimeFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV4FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV5FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV6FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV7FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV8FreeTime
import com.zenrarix.Intro.limittimefree.HandlerColorV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerHairColorFreeTime
import com.zenrarix.Intro.limittimefree.HandlerRemoveObjFreeTime
import com.zenrarix.Intro.limittimefree.HandlerV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerVarFreeTime
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logW
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.aigenerate.popup.inVisible
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.bratavel.adapter.AdapterChooseStyle
import com.bratavel.adapter.OnItemChooseStyleSelected
import com.bratavel.monetization.showBannerAd
import com.bratavel.ui.activity.CallApiActivity
import com.bratavel.ui.activity.MainActivity
import com.bratavel.ui.dialog.DialogLimitTime
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentChooseStyleNewUiBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ChooseStyleFragment : BaseFragment<FragmentChooseStyleNewUiBinding>() {
    /**
     * Image path from the arguments; it is loaded into imgContent and passed on to
     * CallApiActivity, HairColorFragment, RemoveObjectFragment and ResultFragment.
     */
    private var pathImage = ""
    /**
     * When true, enhanceWithVersion starts processing without ads and handlerTvFreeTime hides the
     * free-session label.
     */
    private var isSample = false
    /**
     * Registered in initView and unregistered in onDestroyView; showFragmentLoading uses it only
     * through a safe call.
     */
    private var launcherApi: ActivityResultLauncher<Intent>? = null
    /**
     * Written only by the iHandlerLimitFree callbacks and by the BASE case of handlerFreeTime;
     * when true, enhanceWithVersion shows DialogLimitTime instead of a reward ad for non-BASE
     * versions.
     */
    private var isVersionLimit = false
    private var isFromCreateMore = false
    private var adapterVersionEnhance1: AdapterChooseStyle? = null
    private var adapterVersionEnhance2: AdapterChooseStyle? = null
    /**
     * Assigned in initView and by the list listeners. handlerTvFreeTime, onResume and the enhance
     * button read it, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItemVersionEnhance: ItemVersionEnhance
    var listVersionEnhanceAll: ArrayList<ItemVersionEnhance> = ArrayList()
    /**
     * First half of listVersionEnhanceAll for the top list; the rest goes to listVersionEnahnce2
     * for the bottom list.
     */
    private var listVersionEnahnce1 = ArrayList<ItemVersionEnhance>()
    private var listVersionEnahnce2 = ArrayList<ItemVersionEnhance>()
    /**
     * Stays BASE unless the arguments carry a version name; initView moves the matching item to
     * the front, so it becomes the first selection.
     */
    private var versionFromCreateMore = VersionEnhance.BASE
    /**
     * Records which list holds the current selection; the two selection listeners set it.
     */
    private var typeVersionSelected = TypeVersionSelected.TOP

    /**
     * Kept so that showElrino can cancel the previous banner job before it starts a new one.
     */
    private var bannerAdJob: Job? = null

    /**
     * Remembers the version sent to CallApiActivity, because the result callback runs later and
     * needs it to build ResultFragment.
     */
    private var versionForLauncher = VersionEnhance.BASE

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentChooseStyleNewUiBinding {
        return FragmentChooseStyleNewUiBinding.inflate(inflater, container, false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        closeFragment(this)

    }

    enum class TypeVersionSelected {
        TOP, BOTTOM
    }

    /**
     * The keys tie instance() to getData(); both must use the same constants.
     */
    companion object {
        private const val PATH_IMAGE_CHOOSE_STYLE = "PATH_IMAGE_CHOOSE_STYLE"
        private const val IS_SAMPLE_CHOOSE_STYLE = "IS_SAMPLE_CHOOSE_STYLE"
        private const val FROM_CREATE_MORE_CHOOSE_STYLE = "FROM_CREATE_MORE_CHOOSE_STYLE"
        private const val VERSION_ENHANCE_FROM_CREATE_MORE = "VERSION_ENHANCE_FROM_CREATE_MORE"
        /**
         * Lives in the companion, so the count is shared by every instance and survives after this
         * screen closes; the close button uses it to space out interstitials.
         */
        var countClickBack = 0
        /**
         * versionCreateMore must be empty or the exact name of a VersionEnhance constant, because
         * getData parses it with valueOf, which throws IllegalArgumentException for any other
         * text.
         */
        fun instance(
            pathImage: String,
            isSample: Boolean,
            fromCreateMore: Boolean = false,
            versionCreateMore: String = ""
        ): ChooseStyleFragment {
            val args = Bundle()
            args.putString(PATH_IMAGE_CHOOSE_STYLE, pathImage)
            args.putBoolean(IS_SAMPLE_CHOOSE_STYLE, isSample)
            args.putBoolean(FROM_CREATE_MORE_CHOOSE_STYLE, fromCreateMore)
            args.putString(VERSION_ENHANCE_FROM_CREATE_MORE, versionCreateMore)
            return newInstance(ChooseStyleFragment::class.java, args)
        }
    }

    /**
     * A null or empty version string leaves versionFromCreateMore at BASE.
     */
    private fun getData() {
        arguments?.let { bundle ->
            pathImage = bundle.getString(PATH_IMAGE_CHOOSE_STYLE).toString()
            isSample = bundle.getBoolean(IS_SAMPLE_CHOOSE_STYLE, false)
            isFromCreateMore = bundle.getBoolean(FROM_CREATE_MORE_CHOOSE_STYLE, false)
            val versionStr = bundle.getString(VERSION_ENHANCE_FROM_CREATE_MORE)
            if (!versionStr.isNullOrEmpty()) {
                versionFromCreateMore = VersionEnhance.valueOf(versionStr)
            }
        }

    }

    /**
     * Maps each limited version to its own free-time handler. Each handler gets the context and a
     * new callback object that writes isVersionLimit through onFree or onLimited.
     */
    private fun handlerFreeTime(version: VersionEnhance) {
        when (version) {

            VersionEnhance.V2 -> HandlerV2FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.V3 -> HandlerV3FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.ART_V1 -> HandlerArtV1FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.ART_V2 -> HandlerArtV2FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()


            VersionEnhance.ART_V3 -> HandlerArtV3FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.ANIM -> HandlerAnimFreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.PAINT_1 -> HandlerArtV4FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.PAINT_2 -> HandlerArtV5FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.PAINT_3 -> HandlerArtV6FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.PAINT_4 -> HandlerArtV7FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.PAINT_5 -> HandlerArtV8FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.COLOR -> HandlerColorV1FreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance._4K -> Handler4kFreeTime(
                mContext, iHandlerLimitFree()
            ).handlerFreeTime()

            VersionEnhance.VAR -> HandlerVarFreeTime(
                mContext,
                iHandlerLimitFree()
            ).handlerFreeTime()


            VersionEnhance.ANIME -> HandlerAnimeFreeTime(
                mContext,
                iHandlerLimitFree()
            ).handlerFreeTime()


            VersionEnhance.ART -> HandlerArtFreeTime(
                mContext,
                iHandlerLimitFree()
            ).handlerFreeTime()


            VersionEnhance.REMOVE_OBJ -> HandlerRemoveObjFreeTime(
                mContext,
                iHandlerLimitFree()
            ).handlerFreeTime()


            VersionEnhance.HAIR_COLOR -> HandlerHairColorFreeTime(
                mContext,
                iHandlerLimitFree()
            ).handlerFreeTime()


            else -> {
                // The base version is never limited
                if (version == VersionEnhance.BASE) {
                    isVersionLimit = false
                }
            }
        }
    }

    /**
     * Runs the limit check for the current item, then picks the label. Purchased users never see
     * it. Otherwise it shows only when reward ads are allowed, the image is not a sample and the
     * version is not limited. With 2 free spin-wheel sessions left, the text becomes "2 " plus the
     * free_session_left string; with none, it shows watch_an_ad. isNeedTrack is true only when the
     * call comes from the top list.
     */
    fun handlerTvFreeTime(isNeedTrack: Boolean = false) {
        handlerFreeTime(currentItemVersionEnhance.versionEnhance)
        if (AppPurchase.getInstance().isPurchased) {
            binding.tvFreeTime.beGone()
        } else if (
            isAllowToToShowAds(FirebaseRemote.showAdsRewardGen) && !isSample && !isVersionLimit
        ) {
            binding.tvFreeTime.beVisible()

            if (FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(currentItemVersionEnhance.versionEnhance) > 0) {
                binding.tvFreeTime.text =
                    "${
                        FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(
                            currentItemVersionEnhance.versionEnhance
                        )
                    }" + " ${
                        (getString(R.string.free_session_left))
                    }"
                if (isNeedTrack) TrackingEvent.init(mContext).logEvent("screen_choose_style_more_style_free_click")
            } else {
                // This event is logged whenever no free session is left, whatever isNeedTrack is.
                TrackingEvent.init(mContext).logEvent("screen_choose_style_more_style_click")
                binding.tvFreeTime.text = mContext.getText(R.string.watch_an_ad)
            }
        } else {
            binding.tvFreeTime.beGone()
        }
    }


    /**
     * Checks run in order: purchase, sample image, a free spin-wheel use for this version, or ads
     * not allowed all start processing at once. Otherwise BASE always goes through a reward ad and
     * skips the limit check. Other versions open DialogLimitTime, which leads to the purchase
     * dialog, when isVersionLimit is set, and otherwise go through a reward ad whose callback
     * starts processing.
     */
    private fun enhanceWithVersion(version: VersionEnhance) {
        if (AppPurchase.getInstance().isPurchased || isSample || FreeTimesSpinWheel.isHaveFreeTimeUse(
                version
            ) || !isAllowToToShowAds(true)
        ) {
            showFragmentLoading(version)
        } else {
            if (version == VersionEnhance.BASE) {
                showAdsRewardGen({
                    showFragmentLoading(version)
                }, version)
            } else if (isVersionLimit) {
                showToastWithDebug("IS VERSION LIMIT")
                DialogLimitTime(mContext, version) {
                    (mActivity as MainActivity).showPurchaseDialog()
                }.show()
            } else {
                showAdsRewardGen({
                    showFragmentLoading(version)
                }, version)
            }
        }
    }

    /**
     * Hides the premium icon, the banner area and the free-session label; actionIfPurchase calls
     * this too.
     */
    private fun hideViewIfPurchase() {
        if (AppPurchase.getInstance().isPurchased) {
            binding.lineSpace.beGone()
            binding.icPremium.inVisible()
            binding.frBanner.beGone()
            binding.tvFreeTime.beGone()
        }
    }

    /**
     * Each call returns a new object, but all of them write the same isVersionLimit field.
     */
    private fun iHandlerLimitFree(): BaseTimeLimit.IHandlerLimitFree {
        return object : BaseTimeLimit.IHandlerLimitFree {
            override fun onFree() {
                isVersionLimit = false
            }

            override fun onLimited() {
                isVersionLimit = true
            }
        }
    }

    /**
     * Passed to showBannerAd and set back to false before each banner reload in onStart and
     * reloadsAdsBanner.
     */
    private val bannerAdFlow = MutableStateFlow(false)
    /**
     * Decides once per initView whether this screen shows a banner; when it does not, the spacer
     * and banner frame are removed from the layout.
     */
    private fun initAdsBanner() {

        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {

            showElrino()
        } else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    /**
     * Cancelling the old job first keeps only one banner job running on frBanner.
     */
    private fun showElrino() {
        logD("LC: ===> initAdsBanner: Collapsible")

        bannerAdJob?.cancel()
        bannerAdJob = showBannerAd(
            requireActivity(),
            AdsProvider.adBanner,
            binding.frBanner,
            bannerAdFlow,
        )
    }

    /**
     * A step of 1 or less shows an ad on every close. With a step of 3, the check is true on
     * clicks 1, 4, 7 and so on, because the count is taken modulo 3 and compared to 1.
     */
    private fun isAllowToShowAdsBackSelectStyle(): Boolean {
        if (FirebaseRemote.interBackSelectStyleStep <= 1) {
            return true
        } else {
            return countClickBack % FirebaseRemote.interBackSelectStyleStep == 1
        }

    }

    private fun mapping() {
        Glide.with(mContext).load(pathImage).into(binding.imgContent)
        hideViewIfPurchase()

        binding.icClose.setOnClickListener {
            // The count goes up before the frequency check, so the first click gives 1 and matches
            // the modulo test.
            countClickBack++
            if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep) && isAllowToShowAdsBackSelectStyle()) {
                // Shared so that only one of the callbacks closes the fragment
                var isAllowNextAction = true
                // Both onNextAction and onAdFailedToShow may close the screen; the flag makes the
                // first one to run the only one that does.
                AdsProvider.adInterBackStyle.showAds(
                    context = mContext,
                    onAdClosed = {},
                    onInterstitialShow = {

                    },
                    onNextAction = {
                        if (isAllowNextAction) {
                            logD("LC: ===> show ads inter: onNextAction")
                            isAllowNextAction = false
                            // These callbacks can run after the fragment is detached or the
                            // activity is finishing, so the checks keep closeFragment from running
                            // at those times.
                            if (this.isAdded && !mActivity.isFinishing && !mActivity.isDestroyed) closeFragment(
                                this
                            )
                        }
                    },
                    onAdFailedToShow = {
                        if (isAllowNextAction) {
                            logD("LC: ===> show ads inter: onNextAction")
                            isAllowNextAction = false
                            if (this.isAdded && !mActivity.isFinishing && !mActivity.isDestroyed) closeFragment(
                                this
                            )
                        }
                    },
                    onAdImpression = {

                    },
                    reload = false
                )
            } else {
                if (this.isAdded && !mActivity.isFinishing && !mActivity.isDestroyed) closeFragment(
                    this
                )
            }

        }
        binding.icPremium.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("screen_choose_style_purchased")
            (mActivity as MainActivity).showPurchaseDialog()
            // Starts a new banner load after the purchase dialog opens; a purchase itself is
            // handled in actionIfPurchase.
            reloadsAdsBanner()
        }
        binding.btnEnhance.setOnClickListener {
            if (AppPurchase.getInstance().isPurchased) {
                TrackingEvent.init(mContext)
                    .logEvent("screen_result_more_style_purchase")
            } else {
                TrackingEvent.init(mContext)
                    .logEvent("screen_result_more_style_click")
            }
            // Runs the same path used for styles changed from the result screen.
            enhanceWithVersion(currentItemVersionEnhance.versionEnhance)
        }

        // The adapters are set up before handlerTvFreeTime, which uses the
        // currentItemVersionEnhance that initView set.
        initRecycleViewTop()
        initRecycleViewBottom()
        handlerTvFreeTime()
        getResultFromResultFragment()
    }

    private fun getResultFromResultFragment() {
        // The bundle must hold a valid VersionEnhance name under CHANGE_STYLE_NEW_VERSION,
        // otherwise valueOf throws. The isAdded check keeps enhanceWithVersion from running while
        // the fragment is not attached.
        getResultListener("RESULT_FROM_RESULT_FRAGMENT_ACTION_IS_CHANGE_STYLE") { _, bundle ->
            val version = VersionEnhance.valueOf(
                (bundle.getString(
                    "CHANGE_STYLE_NEW_VERSION"
                ).toString())
            )
            logW(
                "LC: getResultFromResultFragment: ${bundle.getString("CHANGE_STYLE_NEW_VERSION")}, ${version.freeTimeSpinWheel}"
            )

            if (isAdded) enhanceWithVersion(version)

        }
    }


    /**
     * Selecting a bottom item clears the top list's selection with -1, so only one item is marked
     * across both lists.
     */
    private fun initRecycleViewBottom() {
        adapterVersionEnhance2 = AdapterChooseStyle(
            mContext, object : OnItemChooseStyleSelected {
                override fun onItemSelected(item: ItemVersionEnhance, position: Int) {
                    typeVersionSelected = TypeVersionSelected.BOTTOM
                    adapterVersionEnhance1?.setCurrentPos(-1)
                    adapterVersionEnhance2?.setCurrentPos(position)


                    currentItemVersionEnhance = item
                    handlerTvFreeTime()
                }
            })

        binding.rcvListVersion2.adapter = adapterVersionEnhance2
        adapterVersionEnhance2?.setItems(listVersionEnahnce2)
    }

    /**
     * Mirror of the bottom list. It also asks handlerTvFreeTime to log the free-click event, and
     * it marks position 0 so the first item matches currentItemVersionEnhance from initView.
     */
    private fun initRecycleViewTop() {
        adapterVersionEnhance1 = AdapterChooseStyle(mContext, object : OnItemChooseStyleSelected {
            override fun onItemSelected(item: ItemVersionEnhance, position: Int) {
                typeVersionSelected = TypeVersionSelected.TOP
                adapterVersionEnhance2?.setCurrentPos(-1)
                adapterVersionEnhance1?.setCurrentPos(position)

                currentItemVersionEnhance = item
                handlerTvFreeTime(isNeedTrack = true)
            }
        })

        binding.rcvListVersion1.adapter = adapterVersionEnhance1
        adapterVersionEnhance1?.setItems(listVersionEnahnce1)
        adapterVersionEnhance1?.setCurrentPos(0)
    }

    /**
     * Refreshes both adapters and the label after a free use is spent or a purchase is made.
     */
    private fun reloadListVersion() {
        adapterVersionEnhance1?.reloadListVersionEnhance()
        adapterVersionEnhance2?.reloadListVersionEnhance()
        handlerTvFreeTime()
    }

    /**
     * Same reload as onStart, used after the premium button opens the purchase dialog.
     */
    private fun reloadsAdsBanner() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }
    }


    /**
     * Runs the limit check again when the screen returns, since free counts may have changed while
     * another screen was shown. It also sets up both reward ad units from the same remote flag and
     * preloads one of them: the two-floor unit when typeLoadAdsRewardGen is "alternate", otherwise
     * the single unit.
     */
    override fun onResume() {
        super.onResume()
        logD("LC: ===> OnResume: CHOOSE STYLE FRAGMENT")
        handlerFreeTime(currentItemVersionEnhance.versionEnhance)
        logD("LLC: ===> ONRESUME: $currentItemVersionEnhance")
        (mActivity as MainActivity).initAdsInterBackChooseStyle()
        AdsProvider.adRewardGen.config(isAllowToToShowAds(FirebaseRemote.showAdsRewardGen))
        AdsProvider.adRewardGen_2floor.config(
            isAllowToToShowAds(FirebaseRemote.showAdsRewardGen),
            isAllowToToShowAds(FirebaseRemote.showAdsRewardGen)
        )

        if ((FirebaseRemote.typeLoadAdsRewardGen == "alternate")) {
            AdsProvider.adRewardGen_2floor.loadAds(mContext)
        } else AdsProvider.adRewardGen.loadAds(mContext)

    }


    override fun initView() {


        TrackingEvent.init(mContext).logEvent("screen_choose_style_open")
        // getData must run before the reorder below so versionFromCreateMore is already set.
        getData()
        listVersionEnhanceAll.clear()
        listVersionEnhanceAll.addAll(
            ListItemVersionEnhance.getListItemFromFireBase(mContext)
        )
        // If more than one item has the version, the loop keeps the last match.
        var targetVersion: ItemVersionEnhance? = null
        for (item in listVersionEnhanceAll) {
            if (item.versionEnhance == versionFromCreateMore) {
                targetVersion = item
            }
        }
        // When nothing matched, targetVersion is null and the list holds no null item, so remove
        // changes nothing and the order stays as loaded.
        listVersionEnhanceAll.remove(targetVersion)
        if (targetVersion != null) {
            listVersionEnhanceAll.add(0, targetVersion)
        }



        // The loaded list must not be empty, or this index throws IndexOutOfBoundsException.
        currentItemVersionEnhance = listVersionEnhanceAll[0]
        // Integer division puts the extra item in the bottom list: with 5 items, index is 2, so
        // the top list gets items 0 to 1 and the bottom list gets items 2 to 4.
        val index = listVersionEnhanceAll.size / 2





        listVersionEnahnce1.clear()
        listVersionEnahnce2.clear()
        listVersionEnahnce1 = ArrayList(listVersionEnhanceAll.slice(0 until index))
        listVersionEnahnce2 = ArrayList(listVersionEnhanceAll.slice(index until listVersionEnhanceAll.size))
        logD("LC: check size : ${listVersionEnhanceAll.size} , ${listVersionEnahnce1.size} ${listVersionEnahnce2.size}")


        // Banner setup runs before mapping, and mapping may hide the banner again for purchased
        // users.
        initAdsBanner()
        mapping()
        // The callback reads "path" from the returned intent and opens ResultFragment with the
        // original image, the result path and versionForLauncher. Results other than RESULT_OK are
        // ignored.
        launcherApi = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val path = data?.getStringExtra("path").toString()
                logD("LC: ===> launcherCallApi : $path  --> ")
                mActivity.runOnUiThread {
                    replaceFragment(
                        ResultFragment.instance(
                            pathImage, path, versionForLauncher.toString(), isSample
                        )
                    )
                }
            }
        }
    }


    /**
     * HAIR_COLOR and REMOVE_OBJ open local fragments; REMOVE_OBJ uses up one free spin-wheel use
     * before opening. Every other version goes to CallApiActivity. In all cases the spin wheel and
     * the lists are refreshed afterwards, so the counts shown stay current.
     */
    private fun showFragmentLoading(version: VersionEnhance) {

        if (version == VersionEnhance.HAIR_COLOR) {
            logD("LC: ==> show Fragment Loadiing: $pathImage ==> $isSample")
            replaceFragment(HairColorFragment.newInstance(pathImage, isSample))
        } else if (version == VersionEnhance.REMOVE_OBJ) {
            FreeTimesSpinWheel.removeTimeUsedFreeSpinWheelWithVersion(VersionEnhance.REMOVE_OBJ)
            replaceFragment(RemoveObjectFragment.instance(pathImage, isSample))

        } else {

            showToastWithDebug("SHOW FRAGMENT LOADING: ===> ${currentItemVersionEnhance.versionEnhance}")
            val intent = Intent(mContext, CallApiActivity::class.java)
            intent.putExtra("CALL_API_ACTIVITY_PATH_IMAGE", pathImage)
            intent.putExtra("CALL_API_ACTIVITY_VERSION_ENHANCE", version.toString())
            intent.putExtra("CALL_API_ACTIVITY_IS_SAMPLE", isSample)
            // Must be set before launch so that the result callback builds ResultFragment with
            // this version.
            versionForLauncher = version
            launcherApi?.launch(intent)
        }
        mActivity.handlerSpinWheel()
        reloadListVersion()
    }

    /**
     * Starts a new banner load each time the screen becomes visible, resetting the flag first,
     * just as reloadsAdsBanner does.
     */
    override fun onStart() {
        super.onStart()


        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }

    }


    /**
     * Hides the same views as hideViewIfPurchase and refreshes the lists and label for the
     * purchased state.
     */
    override fun actionIfPurchase() {
        super.actionIfPurchase()
        hideViewIfPurchase()
        binding.lineSpace.beGone()
        binding.icPremium.inVisible()
        binding.frBanner.beGone()
        binding.tvFreeTime.beGone()
        reloadListVersion()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the launcher that initView registered.
        launcherApi?.unregister()
    }


}

/*
 * Shows a landing screen with a list of gift items built from the enhance versions that
 * ListItemVersionEnhance reads from Firebase. initView picks which versions to list based on the
 * OPEN_NOTI flag that instance() stores in the arguments, and it remembers one item in
 * itemFirstListGift. The "try now" button hands that item's version to AlbumFragment, while the
 * back press and the back icon both go to HomeFragment. A banner ad is loaded once from initView
 * and again on every onStart, and it is hidden when remote config disallows it.
 */
package com.bratavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.spinwheel.utils.LimitTimesSpinWheel
import com.bratavel.adapter.AdapterOpenGift
import com.bratavel.monetization.showBannerAd
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentCongratulationEnjoyBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.flow.MutableStateFlow

class Landing2Fragment :
    BaseFragment<FragmentCongratulationEnjoyBinding>() {

    private lateinit var adapterOpenGift: AdapterOpenGift
    private var listVersionEnhanceAll: ArrayList<ItemVersionEnhance> = ArrayList()
    /**
     * Holds the OPEN_NOTI argument and chooses between the random-three branch and the
     * limited-time branch in initView.
     */
    private var open_noti = false
    private lateinit var itemFirstListGift: ItemVersionEnhance
    /**
     * This is never reassigned here, so the removeIf below always drops the BASE entries.
     */
    private var versionFromCreateMore: VersionEnhance = VersionEnhance.BASE
    private var bannerAdFlow = MutableStateFlow(false)

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        replaceFragment(HomeFragment())
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCongratulationEnjoyBinding {
        return FragmentCongratulationEnjoyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This is the fallback item for the try-now button, used when neither branch below
        // replaces it.
        itemFirstListGift =
            ListItemVersionEnhance.createListAllItemVersionEnhance(mContext)[0]// luon luon la fist item
        TrackingEvent.init(requireContext()).logEvent("landing_page2_view")

        // The flag is always present when the fragment is built through instance().
        open_noti = arguments!!.getBoolean(OPEN_NOTI)
        listVersionEnhanceAll.clear()
        listVersionEnhanceAll.addAll(ListItemVersionEnhance.getListItemFromFireBase(mContext))
        listVersionEnhanceAll.removeIf { it.versionEnhance == versionFromCreateMore }


        logD("TANHXXXX =>>>>> listEnhen: $listVersionEnhanceAll")


        // The result is in random order and holds at most three items. For example, five entries
        // give three random ones, and two entries give both.
        val list3 = listVersionEnhanceAll.shuffled().take(3)
        logD("TANHXXXX =>>>>> list: $list3")


        // phan adper
        adapterOpenGift = AdapterOpenGift(requireContext())
        binding.rcvGift.adapter = adapterOpenGift

        // From a notification, the three random versions are shown, and the first of them becomes
        // the try-now target.
        if (open_noti) { // open 3 mot vao
            logD("TANHXXXX =>>>>> man hinh lock")

            adapterOpenGift.setItems(list3)
            //  day so luot free cua 3 cai day spin cung
            list3.forEach {
                // Passes each listed version with a step of 1 to FreeTimesSpinWheel.
                FreeTimesSpinWheel.plusTimeUsedFreeSpinWheelWithVersion(it.versionEnhance, 1)
            }
            itemFirstListGift = list3[0]

        } else { // open tu statusbar
            logD("TANHXXXX =>>>>> man hinh statusbar")

            val listGift = ArrayList<ItemVersionEnhance>()
            listVersionEnhanceAll.forEach {
                // Keeps only the versions for which LimitTimesSpinWheel reports a limit for
                // today's date, in the same order as the Firebase list.
                if (LimitTimesSpinWheel.isHaveLimitTimeUse(it.versionEnhance, DateUtils().timeToday)) listGift.add(it)
            }

            // If no version qualifies, the adapter gets an empty list and the try-now target stays
            // the first item from the full list.
            if (listGift.isNotEmpty()) {
                itemFirstListGift = listGift[0]
            }
            adapterOpenGift.setItems(listGift)
        }



        binding.icBack.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("landing_page2_exit_click")

            replaceFragment(HomeFragment())
        }

        binding.tvTrynow.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("landing_page2_try_click")
            // The version enum's toString is passed, so the album screen receives the constant's
            // name.
            replaceFragment(
                AlbumFragment.instance(
                    false, itemFirstListGift.versionEnhance.toString(), true
                )
            )

        }
        initAdsBanner()
    }

    private fun initAdsBanner() {
        // The same remote-config check is repeated in onStart, so both paths agree on whether a
        // banner is used.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            loadElrinoBanner()
        } else {
            beGone(binding.lineSpace)
            beGone(binding.frBanner)
        }
    }


    private fun loadElrinoBanner() {
        logD("LC: ===> initAdsBanner: Collapsible")
        // Binds the provider's banner to frBanner and hands it bannerAdFlow, which onStart later
        // resets before reloading.
        this@Landing2Fragment.showBannerAd(
            requireActivity(),
            AdsProvider.adBanner, binding.frBanner, bannerAdFlow
        )

        AdsProvider.adBanner.loadBanner(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            // onStart also runs when the screen returns from the background, so the flag is
            // cleared and a new banner is requested each time.
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }
    }

    companion object {
        const val OPEN_NOTI: String = "OPEN_NOTI"

        /**
         * The flag is stored under OPEN_NOTI, which initView reads back.
         */
        fun instance(open_noti: Boolean): Landing2Fragment {
            val bundle = Bundle()
            bundle.putBoolean(OPEN_NOTI, open_noti)
            return newInstance(
                Landing2Fragment::class.java, bundle
            )
        }
    }
}

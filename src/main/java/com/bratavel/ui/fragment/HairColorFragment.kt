/*
 * Shows the image whose path comes in the arguments beside a list of hair colors, and on Apply
 * starts CallApiActivity with that path, the hair-color mode, the sample flag and the picked
 * color. When that activity returns RESULT_OK, the fragment is replaced by ResultHairFragment
 * built from the original path and the returned path. Banner ads load when remote config allows
 * them and are reloaded in onStart and after the purchase dialog. The subscription icon, banner
 * and spacer are hidden once a purchase is seen, whether from AppPurchase, an RxBus Purchase event
 * or actionIfPurchase. onDestroy lowers the hair-color usage counter unless isCallApi or isSample
 * is set.
 */
package com.bratavel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdHelper
import com.zenrarix.Intro.adapter.ColorHairAdapter
import com.zenrarix.Intro.adapter.HairColorService
import com.zenrarix.Intro.adapter.OnItemColorHairSelected
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.monetization.showBannerAd
import com.bratavel.ui.activity.CallApiActivity
import com.bratavel.ui.activity.MainActivity
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentChangeHairColorBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class HairColorFragment : BaseFragment<FragmentChangeHairColorBinding>() {
    private var pathImage = ""
    private var isSample = false
    /**
     * Read only in onDestroy, where, together with isSample, it decides whether the usage counter
     * is lowered.
     */
    private var isCallApi = false
    private lateinit var colorHairAdapter: ColorHairAdapter
    /**
     * Stays null until the adapter reports a tap, and Apply refuses to continue while it is null.
     */
    private var colorSelected: String? = null
    private var launcherApi: ActivityResultLauncher<Intent>? = null

    private var bannerAdHelper: BannerAdHelper? = null
    private var bannerJob: Job? = null
    /**
     * Given to showBannerAd and set back to false before every loadBanner call in this class.
     */
    val bannerAdFlow = MutableStateFlow(false)

    companion object {
        private const val PATH_IMAGE_HAIR_COLOR = "PATH_IMAGE_HAIR_COLOR"
        private const val IS_SAMPLE_HAIR_COLOR = "IS_SAMPLE_HAIR_COLOR"
        // Packs the two values under private keys that initView reads back from arguments.
        fun newInstance(pathImage: String, isSample: Boolean): HairColorFragment {
            val args = Bundle()
            args.putString(PATH_IMAGE_HAIR_COLOR, pathImage)
            args.putBoolean(IS_SAMPLE_HAIR_COLOR, isSample)
            return newInstance(HairColorFragment::class.java, args)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeHairColorBinding {
        return FragmentChangeHairColorBinding.inflate(inflater, container, false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        closeFragment(this)
    }

    override fun initView() {
        arguments?.let {
            pathImage = it.getString(PATH_IMAGE_HAIR_COLOR).toString()
            isSample = it.getBoolean(IS_SAMPLE_HAIR_COLOR, false)
        }
        logD("LC: ==> initView: $pathImage $arguments")
        // Runs before the empty-path check, so the banner is set up even when the fragment closes
        // at once.
        initAdsBanner()
        if (pathImage.isEmpty()) {
            Toast.makeText(requireContext(), R.string.sorry_some_thing_went_wrong, Toast.LENGTH_SHORT).show()
            closeFragment(this)
        } else {
            Glide.with(mContext).load(pathImage).into(binding.image)

            initAdapter()
            binding.back.setOnClickListener { closeFragment(this) }

            // CallApiActivity reads these four extras by key, so the key strings must match on
            // both sides.
            binding.buttonApply.setOnClickListener {
                if (colorSelected == null) {
                    Toast.makeText(
                        requireContext(),
                        getText(R.string.please_select_at_least_color),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val intent = Intent(mContext, CallApiActivity::class.java)
                    intent.putExtra(
                        "CALL_API_ACTIVITY_PATH_IMAGE", pathImage
                    )
                    intent.putExtra(
                        "CALL_API_ACTIVITY_VERSION_ENHANCE", VersionEnhance.HAIR_COLOR.toString()
                    )
                    intent.putExtra(
                        "CALL_API_ACTIVITY_IS_SAMPLE", isSample
                    )
                    intent.putExtra("PROMT_FOR_HAIR_COLOR", colorSelected)
                    // launcherApi is assigned later in this same initView, before any click can
                    // arrive, so the safe call finds it set.
                    launcherApi?.launch(intent)
                }

            }

            Glide.with(requireContext()).load(pathImage).into(binding.image)
        }

        // icon sub
        binding.iconSub.setOnClickListener {
            (mActivity as MainActivity).showPurchaseDialog {
                bannerAdFlow.value = false
                AdsProvider.adBanner.loadBanner(mActivity as Activity)
            }
        }

        // The same three views are hidden again in onResume, in the RxBus handler and in
        // actionIfPurchase, so a purchase made elsewhere is also reflected.
        if (AppPurchase.getInstance().isPurchased) {
            binding.iconSub.beGone()
            binding.frBanner.beGone()
            binding.lineSpace.beGone()
        } else {
            binding.iconSub.beVisible()
        }

        // Any result code other than RESULT_OK is ignored and leaves this screen as it is; on
        // success the returned "path" extra becomes the second argument of ResultHairFragment.
        launcherApi =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val bundle = result.data
                    val filePath = bundle?.getStringExtra("path").toString()
                    logD("LC: ===> launcherCallApi : $filePath  --> ")
                    replaceFragment(
                        ResultHairFragment.instance(
                            pathImage,
                            filePath,
                            isSample
                        )
                    )
                }
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Limit time
        if (!isCallApi && !isSample) {
            TimeLimitUtils.apiHairColorUsed -= 1
        }
    }

    private fun initAdapter() {
        // The callback only stores the item's color string, so the last tapped item is the one
        // sent on Apply.
        colorHairAdapter = ColorHairAdapter(requireContext(),
            object : OnItemColorHairSelected {
                override fun onItemSelected(position: Int, item: HairColorService) {
                    colorSelected = item.color
                }
            })
        binding.rcvHairColor.adapter = colorHairAdapter
        // Fills the list from the shared listColor of HairColorService.
        colorHairAdapter.setItems(HairColorService.listColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the launcher registered in initView when the view goes away.
        launcherApi?.unregister()
    }

    override fun onResume() {
        super.onResume()
        logD("LC: ====> hair color: on resume ")

        if (AppPurchase.getInstance().isPurchased) {
            binding.iconSub.beGone()

            binding.frBanner.beGone()
            binding.lineSpace.beGone()
        } else {
            binding.iconSub.beVisible()
        }

        // The subscription is handed to addDispose, only Purchase events change the UI, and the
        // empty error handler drops stream errors.
        addDispose(RxBus.listen(RxBusEvent.BaseEvent::class.java)
            .subscribe(
                {
                    if (it is RxBusEvent.Purchase) {
                        logD("LC: ===> add dispose Hair color")
                        binding.iconSub.beGone()
                        binding.frBanner.beGone()
                        binding.lineSpace.beGone()
                    }
                }, {

                })
        )
    }

    override fun actionIfPurchase() {
        super.actionIfPurchase()
        logD("LC: ===> action If Purchase HAIRCOLOR")
        binding.iconSub.beGone()
        binding.frBanner.beGone()
        binding.lineSpace.beGone()

    }

    override fun onStart() {
        super.onStart()

        // refresh banner when activity on foreground
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }
    }


    // init ads banner
    private fun initAdsBanner() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            initAdsBannerElrinoBanner(this)
        } else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    private fun initAdsBannerElrinoBanner(hairColorFragment: HairColorFragment) {
        logD("LC: ===> initAdsBanner: Collapsible")
        // Cancels any earlier banner job so that only the newly returned job is kept in bannerJob.
        bannerJob?.cancel()
        bannerJob =
            hairColorFragment.showBannerAd(
                requireActivity(),
                AdsProvider.adBanner,
                binding.frBanner,
                bannerAdFlow,
                binding.lineSpace
            )
        // Requests the first banner load after the collector job is created, so that job exists
        // before the load starts.
        AdsProvider.adBanner.loadBanner(requireActivity())
    }
}

/*
 * Drives a three-page onboarding pager that the user cannot swipe. A next button advances the page
 * and changes the description text, a back button steps back, and next on the last page leaves for
 * the home screen. Before leaving, it may show the interstitial that IntroActivity preloaded into
 * shared storage, and it clears that slot when the ad closes. IntroActivity's path field picks the
 * route: with a path, the home screen receives the image path and IS_FROM_OTHER; without one, it
 * opens with no extras. IntroActivity also reads the pager, text and back-button fields directly,
 * so those package-private fields must keep their names and types.
 */
package com.zenrarix.Intro.view.intro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.zenrarix.Intro.adapter.IntroPagerAdapter;
import com.zenrarix.Intro.view.main.MainActivityV2;
import com.zenrarix.Intro.view.main.MainAibiActivity;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.branovex.backgrounderaser.utils.StorageCommon;

public class SliderFragment extends Fragment {
    public static final String TAG = SliderFragment.class.getName();
    ViewPager2 viewPager;
    IntroPagerAdapter adapter;
    TextView txtDescription;
    ImageView btnBack;
    /**
     * The page fragments are created once with this fragment; the pager adapter shows copies of
     * them.
     */
    BeforeAfterSliderFragmentA fmA = BeforeAfterSliderFragmentA.newInstance();
    BeforeAfterSliderFragmentB fmB = BeforeAfterSliderFragmentB.newInstance();
    BeforeAfterSliderFragmentC fmC = BeforeAfterSliderFragmentC.newInstance();
    CardView btnNext;

    /**
     * There is no case for page 0, so a tap there does nothing; going from page 1 to page 0 hides
     * the button. The texts set here must match the ones initContent and
     * IntroActivity.onBackPressed set for the same page.
     */
    private void back() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (viewPager.getCurrentItem()) {
                    case 1:
                        viewPager.setCurrentItem(0);
                        btnBack.setVisibility(View.GONE);
                        txtDescription.setText(getString(R.string.shapern_blurred));
                        break;
                    case 2:
                        viewPager.setCurrentItem(1);
                        txtDescription.setText(getString(R.string.restore_old_picture));
                        break;
                }
            }
        });
    }

    private void initContent() {
        // The page is read before it changes, so each case handles the move away from that page.
        // Example: on page 0, a tap sets the restore text, shows back and animates to page 1; on
        // page 1, it sets the face-detail text and moves to page 2.
        int currentItem = viewPager.getCurrentItem();
        Log.i(TAG, "initContent: " + currentItem);
        switch (currentItem) {
            case 0:
                txtDescription.setText(getString(R.string.restore_old_picture));
                btnBack.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1, true);
                break;
            case 1:
                btnBack.setVisibility(View.VISIBLE);
                txtDescription.setText(getString(R.string.enhance_face_detail));
                viewPager.setCurrentItem(2, true);
                break;
            case 2:
                btnBack.setVisibility(View.VISIBLE);
                // The cast requires this fragment to be hosted by IntroActivity. When the fragment
                // is detached, getActivity gives null and the tap is ignored.
                IntroActivity introActivity = (IntroActivity) getActivity();
                if (introActivity == null) {
                    return;
                }
                // The field starts non-null but empty, so this branch runs only when a non-empty
                // IMAGE_PATH was read.
                if (introActivity.path != null && !introActivity.path.isEmpty()) {
                    // The ad is shown only if the remote flag is on and a loaded, ready ad is
                    // stored; otherwise the home screen opens at once with the path.
                    ApInterstitialAd ad = StorageCommon.getInstance().getmInterstitialOnBoarding();
                    if (FirebaseRemote.INSTANCE.isShowAdsInterOnboarding() && ad != null && ad.isReady()) {
                        // On this route the home screen opens from onAdClosed, after the stored ad
                        // slot is cleared.
                        AperoAd.getInstance().forceShowInterstitial(getActivity(), ad, new AperoAdCallback() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                StorageCommon.getInstance().setmInterstitialOnBoarding(null);
                                startMain(true, introActivity.path);
                            }

                            @Override
                            public void onAdFailedToLoad(ApAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }

                            @Override
                            public void onAdFailedToShow(ApAdError adError) {
                                super.onAdFailedToShow(adError);
                            }

                        });
                    } else {
                        startMain(true, introActivity.path);
                    }
                } else {
                    // Same ad check as the path route; with no ad ready, the home screen opens at
                    // once without extras.
                    ApInterstitialAd ad = StorageCommon.getInstance().getmInterstitialOnBoarding();
                    if (FirebaseRemote.INSTANCE.isShowAdsInterOnboarding() && ad != null && ad.isReady()) {
                        // On this route the home screen opens from onNextAction rather than
                        // onAdClosed. onAdClosed clears the stored ad, and the other callbacks
                        // only log.
                        AperoAd.getInstance().forceShowInterstitial(getActivity(), ad, new AperoAdCallback() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                StorageCommon.getInstance().setmInterstitialOnBoarding(null);
                                Log.i(TAG, "onAdClosed: ");
                            }

                            @Override
                            public void onAdFailedToLoad(ApAdError adError) {
                                super.onAdFailedToLoad(adError);
                                Log.i(TAG, "onAdFailedToLoad: ");
                            }

                            @Override
                            public void onAdFailedToShow(ApAdError adError) {
                                super.onAdFailedToShow(adError);
                                Log.i(TAG, "onAdFailedToShow: ");
                            }

                            @Override
                            public void onAdSplashReady() {
                                super.onAdSplashReady();
                                Log.i(TAG, "onAdSplashReady: ");
                            }

                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                Log.i(TAG, "onNextAction: ");
                                startMain(false, "");
                            }
                        });
                    } else {
                        startMain(false, "");
                    }
                }


        }

    }

    /**
     * Order matters: the views must be found before next and back attach their listeners, and the
     * adapter must be set before setCurrentItem.
     */
    private void initViews(View view) {
        viewPager = view.findViewById(R.id.pager);
        txtDescription = view.findViewById(R.id.txt_desc);
        btnNext = view.findViewById(R.id.img_continuous);
        btnBack = view.findViewById(R.id.img_back);

        // create pager adapter.
        adapter = new IntroPagerAdapter(getActivity(), fmA, fmB, fmC);

        // 5 is more than the three pages, so every page stays alive off screen and moving between
        // pages does not recreate their views or decode page A's bitmaps again.
        viewPager.setOffscreenPageLimit(5);

        //attach adapter to pager.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Swiping is turned off, so pages change only through next and back, which keeps the
        // description text in step with the page.
        viewPager.setUserInputEnabled(false);
        txtDescription.setText(getString(R.string.shapern_blurred));
        next();
        back();
    }


    /**
     * No arguments are passed; IntroActivity creates one instance and keeps it as a field.
     */
    public static SliderFragment newInstance() {
        SliderFragment fragment = new SliderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void next() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: click");
                initContent();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_slider, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The target activity depends on the same A/B flag that IntroActivity.onBackPressed uses.
     * Extras are added only on the path route. getActivity must be non-null, because this starts
     * the next screen and finishes the host.
     */
    private void startMain(boolean isFromOther, String path) {
        Intent intent;
        if (ABTestingUtil.INSTANCE.getShowV2V3InHome()) {
            intent = new Intent(getActivity(), MainActivityV2.class);
        } else {
            intent = new Intent(getActivity(), MainAibiActivity.class);
        }
        if (isFromOther) {
            intent.putExtra("IMAGE_PATH", path);
            intent.putExtra("IS_FROM_OTHER", true);
        }
        getActivity().startActivity(intent);
        getActivity().finish();
    }
}

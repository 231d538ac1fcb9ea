/*
 * Hosts the onboarding flow. It swaps the slider fragment into its frame and starts loading an
 * onboarding interstitial into shared storage, which the slider shows later. It also reads launch
 * extras that decide whether a picked image path is passed on to the home screen. Back presses
 * step the slider's pager back one page, or, from the first page, open the home screen chosen by
 * an A/B flag and close this activity. The app-open ad on resume is disabled on create and on
 * stop, and re-enabled in onResume.
 */
package com.zenrarix.Intro.view.intro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.billing.AppPurchase;
import com.zenrarix.Intro.utils.CheckOpenDialog;
import com.zenrarix.Intro.view.main.MainActivityV2;
import com.zenrarix.Intro.view.main.MainAibiActivity;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.branovex.backgrounderaser.utils.StorageCommon;

public class IntroActivity extends AppCompatActivity {

    FrameLayout frameLayout;
    boolean enableResumeAds = true;
    IntroFragment introFragment = IntroFragment.newInstance();
    /**
     * onBackPressed reaches into this instance's pager, button and text fields, so it must be the
     * same instance that is passed to changeFragment.
     */
    SliderFragment sliderFragment = SliderFragment.newInstance();
    /**
     * Empty by default. It is set from the IMAGE_PATH extra only when both the first and
     * IS_FROM_OTHER extras are true, and SliderFragment reads it to decide whether to pass an
     * image on.
     */
    String path = "";
    boolean isFromOther = false;
    boolean isFirst = false;

    /**
     * Skips the load for purchased users, when an ad is already stored, or when the remote flag is
     * off. On load failure the slot is set to null, so a later call can try again.
     */
    private void initAdsInterOnBoarding() {
        if (AppPurchase.getInstance().isPurchased()) {
            return;
        }
        if (StorageCommon.getInstance().getmInterstitialOnBoarding() != null) {
            return;
        }
        if (!FirebaseRemote.INSTANCE.isShowAdsInterOnboarding()) return;

        AperoAd.getInstance().getInterstitialAds(this, "ca-app-pub-0000000000000000/0000000000", new AperoAdCallback() {
            @Override
            public void onAdFailedToLoad(ApAdError adError) {
                super.onAdFailedToLoad(adError);
                StorageCommon.getInstance().setmInterstitialOnBoarding(null);
            }

            @Override
            public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
                super.onInterstitialLoad(interstitialAd);
                StorageCommon.getInstance().setmInterstitialOnBoarding(interstitialAd);
            }
        });
    }

    /**
     * replace removes any fragment already in R.id.frame. commit is asynchronous, so the new
     * fragment's views do not exist yet when this returns.
     */
    public void changeFragment(Fragment fm) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fm);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Mirrors SliderFragment's back button for pages 1 and 2, including the description text.
        // Example: on page 2, back shows page 1 with the restore text. On page 0 it opens the home
        // screen instead of calling super.
        switch (sliderFragment.viewPager.getCurrentItem()) {
            case 0:
                Intent intent;
                if (ABTestingUtil.INSTANCE.getShowV2V3InHome()) {
                    intent = new Intent(this, MainActivityV2.class);
                } else {
                    intent = new Intent(this, MainAibiActivity.class);
                }
                startActivity(intent);
                finish();
                break;
            case 1:
                sliderFragment.viewPager.setCurrentItem(0);
                sliderFragment.btnBack.setVisibility(View.GONE);
                sliderFragment.txtDescription.setText(getString(R.string.shapern_blurred));
                break;
            case 2:
                sliderFragment.viewPager.setCurrentItem(1);
                sliderFragment.txtDescription.setText(getString(R.string.restore_old_picture));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are changed before super.onCreate and setContentView, so the window
        // draws the system bar backgrounds instead of a translucent status bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        initAdsInterOnBoarding();

        frameLayout = findViewById(R.id.frame);
        isFirst = getIntent().getBooleanExtra("first", false);
        isFromOther = getIntent().getBooleanExtra("IS_FROM_OTHER", false);
        // App-open ads are turned off as the intro starts; setting enableResumeAds to true lets
        // the first onResume turn them back on.
        AppOpenManager.getInstance().disableAppResume();
        enableResumeAds = true;
        if (isFirst && isFromOther){
            path = getIntent().getStringExtra("IMAGE_PATH");
            Log.e("TutorialActivity", "onCreate: "+path);
        }
        changeFragment(sliderFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after create always re-enables app-open ads and clears the flag. Later
        // resumes re-enable them only when CheckOpenDialog reports that no dialog is open.
        if (enableResumeAds || !CheckOpenDialog.INSTANCE.isOpen()) {
            AppOpenManager.getInstance().enableAppResume();
            enableResumeAds = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disabled on every stop, so coming back to the activity goes through onResume to enable
        // them again.
        AppOpenManager.getInstance().disableAppResume();
    }
}

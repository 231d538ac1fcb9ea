/*
 * Runs the settings screen, which links rows to external actions (store page, share sheet,
 * feedback mail), language change, an embedded AI settings fragment and a subscription screen.
 * Before a row opens another app, it disables the app-open resume ad and sets enableResumeAds.
 * onResume re-enables the ad once and clears the flag, and onStop disables it again while the flag
 * is still set. Choosing a language from the dialog stores an index and a language code, applies
 * the locale, and restarts into one of two home activities chosen by an A/B flag. The FCM token is
 * fetched asynchronously and can be copied by long-pressing the feedback row.
 */
package com.branovex.backgrounderaser;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.zenrarix.Intro.view.LanguageActivity;
import com.zenrarix.Intro.view.main.MainActivityV2;
import com.zenrarix.Intro.view.main.MainAibiActivity;
import com.zenrarix.aigenerate.fragment.FragmentAiSetting;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;
import com.branovex.backgrounderaser.utils.Utility;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

public class SettingActivity extends BaseActivity {

    /**
     * Set by the rows that leave for another app and cleared in onResume after the resume ad is
     * turned back on.
     */
    private boolean enableResumeAds = false;
    /**
     * Stays empty until the FCM token task succeeds, so a long press before then copies an empty
     * string.
     */
    String token = "";

    /**
     * Opens a mail composer through a mailto URI with an encoded subject.
     * ActivityNotFoundException is caught, so on a device with no mail app nothing happens.
     */
    private void goToFeedBack() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mailto:"
                + "feedback@mail.example" + "?subject=" + Uri.encode("FeedBack")));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Must run after setContentView, because every findViewById here assumes that the views exist.
     */
    private void init() {
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());

        findViewById(R.id.llMoreApp).setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            enableResumeAds = true;
            goGooglePlayMoreApp();
        });

        findViewById(R.id.llShare).setOnClickListener(view -> {
            // Sharing also turns off the resume ad that a click would trigger, not only the
            // app-resume one.
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            AppOpenManager.getInstance().disableAppResume();
            enableResumeAds = true;
            shareApp();
            // The row is disabled so that repeated taps cannot open the share sheet twice.
            // onResume enables it again.
            findViewById(R.id.llShare).setEnabled(false);
        });

        findViewById(R.id.llSendFeedBack).setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            enableResumeAds = true;
            goToFeedBack();
            findViewById(R.id.llSendFeedBack).setEnabled(false);
        });

        // The listener runs later. A failed task returns early and leaves token at its previous
        // value.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            // Get new FCM registration token
            token = task.getResult();
        });

        findViewById(R.id.llSendFeedBack).setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip =
                    ClipData.newPlainText("FCM Token", token);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Log.e("TAG", "init: TOKEN SUCCESS");
            }
            // Returning true consumes the long press so the click does not fire as well.
            return true;
        });
        findViewById(R.id.llLanguage).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, LanguageActivity.class)));
        // The container is made visible first, then the fragment is placed into it with replace,
        // so repeated taps do not stack fragments.
        findViewById(R.id.tvSetting).setOnClickListener(view -> {
            ((FrameLayout) findViewById(R.id.layout_demo)).setVisibility(View.VISIBLE);
            FragmentAiSetting fragmentAiSetting = new FragmentAiSetting();
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_demo, fragmentAiSetting).commit();
        });
        // The subscription row is shown only when AppPurchase reports a purchase, and hidden
        // otherwise.
        findViewById(R.id.ll_subcription).setVisibility(AppPurchase.getInstance().isPurchased() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_subcription).setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, SubscriptionActivity.class));
        });
    }


    /**
     * Saves the code, sets the default locale and updates the base resources. It then finishes and
     * starts a home activity with NEW_TASK and CLEAR_TASK, which clears the existing activities so
     * that screens are rebuilt with the new locale.
     */
    private void setLocale(String lang) {
        Configuration configuration = new Configuration();
        Locale locale = new Locale(lang);
        SharePreferenceUtils.saveLanguage(this, lang);
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                null);
        finish();
        Intent intent;
        if (ABTestingUtil.INSTANCE.getShowV2V3InHome()) {
            intent = new Intent(this, MainActivityV2.class);
        } else {
            intent = new Intent(this, MainAibiActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void goGooglePlayMoreApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "Sample Studio"));
        startActivity(intent);
    }

    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is a store link built from this app's package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are set before super.onCreate, so they are in place before the
        // content is set.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any locale it applies is in place when the layout
        // inflates.
        Utility.setLocale(this);
        setContentView(R.layout.activity_setting);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only when this screen sent the user to another app, so coming back
        // re-enables the resume ad just once.
        if (enableResumeAds) {
            AppOpenManager.getInstance().enableAppResume();
            enableResumeAds = false;
        }
        // Re-enables the rows that were disabled on click, once the user returns from the app they
        // opened.
        findViewById(R.id.llSendFeedBack).setEnabled(true);
        findViewById(R.id.llShare).setEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A flag still set here means the user left for another app and has not come back yet, so
        // the resume ad stays off while stopped.
        if (enableResumeAds) {
            AppOpenManager.getInstance().disableAppResume();
        }
    }

    /**
     * Positions 0 to 8 each store their own index and apply a fixed language code. For example,
     * position 2 stores index 2 and applies "vi". Any other position does nothing.
     */
    public void setSaveLanguage(int position) {
        if (position == 0) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 0);
            setLocale("en");
        } else if (position == 1) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 1);
            setLocale("pt");
        } else if (position == 2) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 2);
            setLocale("vi");
        } else if (position == 3) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 3);
            setLocale("ru");
        } else if (position == 4) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 4);
            setLocale("fr");
        } else if (position == 5) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 5);
            setLocale("ar");
        } else if (position == 6) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 6);
            setLocale("es");
        } else if (position == 7) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 7);
            setLocale("in");
        } else if (position == 8) {
            SharePreferenceUtils.saveLanguageIndex(SettingActivity.this, 8);
            setLocale("ko");
        }
    }

    /**
     * Opens a single-choice dialog with the stored language preselected. Choosing an item applies
     * it and closes the dialog, and cancel does nothing.
     */
    public void showDialogLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.language);
        String[] arr = getResources().getStringArray(R.array.arrLanguage);
        int indexSelected = SharePreferenceUtils.getLanguageIndex(SettingActivity.this);
        // A negative stored index, such as -1, is clamped to 0 so that the first item is
        // preselected.
        indexSelected = indexSelected < 0 ? 0 : indexSelected;
        builder.setSingleChoiceItems(arr, indexSelected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSaveLanguage(which);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}

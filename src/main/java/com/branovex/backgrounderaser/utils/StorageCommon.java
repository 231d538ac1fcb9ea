/*
 * Keeps a single process-wide object that holds loaded ad objects and endpoint strings in memory,
 * so different screens can hand them to one another. A screen stores an ad or a link through a
 * setter or a public field, and another screen reads it back later. Nothing here loads, shows or
 * clears an ad. The native-ad and flag holders are LiveData, so observers are told when a value is
 * set. The interstitial, reward and link fields are plain references that callers must read and
 * null-check themselves. No value is persisted, so everything is lost when the process ends.
 */
package com.branovex.backgrounderaser.utils;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class StorageCommon {

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private StorageCommon() {

    }

    /**
     * Volatile, so once a thread assigns the instance, other threads see the assigned reference.
     */
    private static volatile StorageCommon INSTANCE;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static StorageCommon getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StorageCommon();
        }
        return INSTANCE;
    }

    /**
     * Each interstitial stays null until a caller stores one through the matching setter.
     */
    private InterstitialAd mInterInsert ;
    private InterstitialAd mInterDiscard ;

    /**
     * Each holder starts empty, so getValue returns null and observers receive nothing until an ad
     * is set or posted.
     */
    public MutableLiveData<NativeAd> nativeDiscard= new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeHomeDuplicate = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeConfirmLanguage = new MutableLiveData<>();

    public MutableLiveData<ApNativeAd> nativeOnBoarding = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeOnBoarding_1 = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeOnBoarding_2 = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeOnBoarding_3 = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeAdsConfirmLockScreen = new MutableLiveData<>();

    /**
     * Stored as the wrapper ApInterstitialAd type, unlike the other interstitials, which are plain
     * InterstitialAd.
     */
    private ApInterstitialAd mInterstitialOnBoarding;
    private InterstitialAd mInterstitialSliderHome;
    private InterstitialAd mInterstitialAdHome;
    private InterstitialAd mInterstitialCameraGallery;
    private InterstitialAd mInterstitialBackgroundDone;
    private InterstitialAd mInterstitialBlendDone;
    private InterstitialAd mInterstitialSelectImage;
    private InterstitialAd interOpenOther;

    /**
     * Fields declared public can be read or changed directly as well as through their accessors;
     * both routes share the same storage. All links stay null until set.
     */
    private String linkApi;
    private String linkApiForPaidUser;
    public String linkArtColor;
    private String linkArt;
    private String linkAnime;
    public String linkVar;
    private String apiKeyColor;
    public String linkArt2;
    public String linkArt6;
    public String linkHairColor;
    public String linkArt1;
    public String link4k;
    public String linkArt3;
    public String linkApiV3;
    public String linkApiV2;
    public String linkArt4;
    public String linkArt5;
    private String linkRemoveObject;
    public String linkArt7;
    public String linkArt8;

    /**
     * Has no initial value, so getValue returns null until set, unlike isNewImage, which starts as
     * false.
     */
    public MutableLiveData<Boolean> isOther = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNewImage = new MutableLiveData<Boolean>(false);

    /**
     * Public and null until assigned, so callers must check for null before using it.
     */
    public ApRewardAd interRewardEnhance = null;

    /**
     * Like the other native holders, it holds only the latest ad; setting a new one replaces the
     * old for every observer.
     */
    public MutableLiveData<ApNativeAd> nativeLFO2 = new MutableLiveData<>();
    /**
     * Starts with no value, so observers can't tell not shown from not yet decided until something
     * is set.
     */
    public MutableLiveData<Boolean> isAdsSplashShow = new MutableLiveData<>();

    public String getLinkArt1() {
        return linkArt1;
    }

    public void setLinkArt1(String linkArt1) {
        this.linkArt1 = linkArt1;
    }

    public String getLinkArtColor() {
        return linkArtColor;
    }

    public void setLinkArtColor(String linkArtColor) {
        this.linkArtColor = linkArtColor;
    }

    public InterstitialAd getInterOpenOther() {
        return interOpenOther;
    }


    public void setInterOpenOther(InterstitialAd interOpenOther) {
        this.interOpenOther = interOpenOther;
    }

    /**
     * Reads and writes the same field as getmInterstitialAdHome and setmInterstitialAdHome, so a
     * value set through either pair is visible through the other.
     */
    public InterstitialAd getmInterstitialHome() {
        return mInterstitialAdHome;
    }

    public void setmInterstitialHome(InterstitialAd mInterstitialHome) {
        this.mInterstitialAdHome = mInterstitialHome;
    }

    public InterstitialAd getmInterstitialCameraGallery() {
        return mInterstitialCameraGallery;
    }

    public void setmInterstitialCameraGallery(InterstitialAd mInterstitialCameraGallery) {
        this.mInterstitialCameraGallery = mInterstitialCameraGallery;
    }

    public InterstitialAd getmInterstitialBackgroundDone() {
        return mInterstitialBackgroundDone;
    }

    public void setmInterstitialBackgroundDone(InterstitialAd mInterstitialBackgroundDone) {
        this.mInterstitialBackgroundDone = mInterstitialBackgroundDone;
    }

    public InterstitialAd getmInterstitialBlendDone() {
        return mInterstitialBlendDone;
    }

    public void setmInterstitialBlendDone(InterstitialAd mInterstitialBlendDone) {
        this.mInterstitialBlendDone = mInterstitialBlendDone;
    }

    /**
     * Kept apart from linkApi; callers choose which endpoint to read.
     */
    public String getLinkApiForPaidUser() {
        return linkApiForPaidUser;
    }

    public void setLinkApiForPaidUser(String linkApiForPaidUser) {
        this.linkApiForPaidUser = linkApiForPaidUser;
    }

    public String getLinkVar() {
        return linkVar;
    }

    public void setLinkVar(String linkVar) {
        this.linkVar = linkVar;
    }

    /**
     * Private field, so this getter is the only way other classes can read the key.
     */
    public String getApiKeyColor() {
        return apiKeyColor;
    }

    public void setApiKeyColor(String apiKeyColor) {
        this.apiKeyColor = apiKeyColor;
    }

    public ApInterstitialAd getmInterstitialOnBoarding() {
        return mInterstitialOnBoarding;
    }

    public void setmInterstitialOnBoarding(ApInterstitialAd mInterstitialOnBoarding) {
        this.mInterstitialOnBoarding = mInterstitialOnBoarding;
    }

    /**
     * Shares mInterstitialAdHome with getmInterstitialHome.
     */
    public InterstitialAd getmInterstitialAdHome() {
        return mInterstitialAdHome;
    }

    public void setmInterstitialAdHome(InterstitialAd mInterstitialAdHome) {
        this.mInterstitialAdHome = mInterstitialAdHome;
    }

    public InterstitialAd getmInterstitialSliderHome() {
        return mInterstitialSliderHome;
    }

    public void setmInterstitialSliderHome(InterstitialAd mInterstitialSliderHome) {
        this.mInterstitialSliderHome = mInterstitialSliderHome;
    }

    /**
     * Has the same effect as assigning the public link4k field directly.
     */
    public void setLink4k(String link4k) {
        this.link4k = link4k;
    }

    public String getLink4k() {
        return link4k;
    }

    public String getLinkAnime() {
        return linkAnime;
    }

    public void setLinkAnime(String linkAnime) {
        this.linkAnime = linkAnime;
    }

    public InterstitialAd getmInterstitialSelectImage() {
        return mInterstitialSelectImage;
    }

    public void setmInterstitialSelectImage(InterstitialAd mInterstitialSelectImage) {
        this.mInterstitialSelectImage = mInterstitialSelectImage;
    }

    public String getLinkApi() {
        return linkApi;
    }

    /**
     * The parameter name differs only in case; the value goes into linkApi.
     */
    public void setLinkApi(String linkAPI) {
        this.linkApi = linkAPI;
    }

    public String getLinkArt2() {
        return linkArt2;
    }

    public void setLinkArt2(String linkArt2) {
        this.linkArt2 = linkArt2;
    }

    public String getLinkArt3() {
        return linkArt3;
    }

    public void setLinkArt3(String linkArt3) {
        this.linkArt3 = linkArt3;
    }

    public String getLinkArt4() {
        return linkArt4;
    }

    public void setLinkArt4(String linkArt4) {
        this.linkArt4 = linkArt4;
    }

    public String getLinkArt5() {
        return linkArt5;
    }

    public void setLinkArt5(String linkArt5) {
        this.linkArt5 = linkArt5;
    }

    /**
     * linkArt is private, unlike the numbered linkArt fields, so only these accessors reach it.
     */
    public String getLinkArt() {
        return linkArt;
    }

    public void setLinkArt(String linkArt) {
        this.linkArt = linkArt;
    }

    public String getLinkArt6() {
        return linkArt6;
    }

    public void setLinkArt6(String linkArt6) {
        this.linkArt6 = linkArt6;
    }

    /**
     * Returns null until setmInterInsert has been called.
     */
    public InterstitialAd getmInterInsert() {
        return mInterInsert;
    }

    public void setmInterInsert(InterstitialAd mInterInsert) {
        this.mInterInsert = mInterInsert;
    }


    /**
     * Returns null until setmInterDiscard has been called.
     */
    public InterstitialAd getmInterDiscard() {
        return mInterDiscard;
    }

    public void setmInterDiscard(InterstitialAd mInterDiscard) {
        this.mInterDiscard = mInterDiscard;
    }

    /**
     * The only way to read linkRemoveObject, because the field is private.
     */
    public String getLinkRemoveObject() {
        return linkRemoveObject;
    }

    public void setLinkRemoveObject(String linkRemoveObject) {
        this.linkRemoveObject = linkRemoveObject;
    }

    /**
     * Accessors for the public linkArt7 field; direct access to the field reaches the same value.
     */
    public String getLinkArt7() {
        return linkArt7;
    }

    public void setLinkArt7(String linkArt7) {
        this.linkArt7 = linkArt7;
    }

    /**
     * Accessors for the public linkArt8 field; direct access to the field reaches the same value.
     */
    public String getLinkArt8() {
        return linkArt8;
    }

    public void setLinkArt8(String linkArt8) {
        this.linkArt8 = linkArt8;
    }

}

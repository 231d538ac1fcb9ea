// Stand-in for the ads SDK's ApRewardAd, the wrapper of a rewarded ad: every one here is an ad
// whose load failed, so it is never ready.
package com.ads.control.ads.wrapper;

public class ApRewardAd {
    public boolean isReady() {
        return false;
    }

    public boolean isLoadFail() {
        return true;
    }
}

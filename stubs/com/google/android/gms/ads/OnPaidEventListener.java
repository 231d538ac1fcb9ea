// Stand-in for Google Mobile Ads' OnPaidEventListener. No ad is ever paid for here.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

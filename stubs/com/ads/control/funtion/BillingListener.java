// Stand-in for the ads SDK's BillingListener: told when billing has finished setting up, with a
// Play Billing response code (0 = OK).
package com.ads.control.funtion;

public interface BillingListener {
    void onInitBillingFinished(int responseCode);
}

// Stand-in for the AdMob mediation adapter class; the app names it only as the key of the network
// extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

// Stand-in for Google Mobile Ads' ResponseInfo: which mediation adapter served an ad. No ad is
// served here, so no stand-in hands one out.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    private ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}

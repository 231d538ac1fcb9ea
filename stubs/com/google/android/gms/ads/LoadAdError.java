// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The "no fill" error that every load of the stand-ins reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    private LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

// Stand-in for the ads SDK's ApAdError: the message of an ad that failed to load or show.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError(" + message + ")";
    }
}

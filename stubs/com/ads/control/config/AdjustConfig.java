// Stand-in for the ads SDK's AdjustConfig: the Adjust attribution settings. The app sets the event
// names as Kotlin properties, so they have getters; the token is taken and dropped.
package com.ads.control.config;

public class AdjustConfig {
    private String eventAdImpression;
    private String eventNamePurchase;

    public AdjustConfig(String adjustToken) {
    }

    public String getEventAdImpression() {
        return eventAdImpression;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }

    public String getEventNamePurchase() {
        return eventNamePurchase;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }
}

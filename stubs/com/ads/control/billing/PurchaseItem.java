// Stand-in for the ads SDK's PurchaseItem: a product the app offers (id, trial id, type).
package com.ads.control.billing;

public class PurchaseItem {
    private final String itemId;
    private final String trialId;
    private final int type;

    public PurchaseItem(String itemId, String trialId, int type) {
        this.itemId = itemId;
        this.trialId = trialId;
        this.type = type;
    }
}

// Stand-in for the ads SDK's PurchaseItem: a product the app offers (id, trial id, type). No store
// is reached here, so nothing reads them and none are kept.
package com.ads.control.billing;

public class PurchaseItem {
    public PurchaseItem(String itemId, String trialId, int type) {
    }
}

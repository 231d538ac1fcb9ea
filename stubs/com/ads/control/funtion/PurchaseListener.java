// Stand-in for the ads SDK's PurchaseListener: the outcome of a purchase flow started with
// AppPurchase.subscribe. Here every flow ends in onUserCancelBilling.
package com.ads.control.funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMessage);

    void onUserCancelBilling();
}

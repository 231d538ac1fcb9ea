// Stand-in for the ads SDK's AppPurchase, its Google Play Billing layer. No store can be reached
// here: billing reports itself set up, prices are fixed placeholders in USD, and the user is never
// a buyer. A purchase flow ends unpaid, through PurchaseListener.onUserCancelBilling on the main
// thread. Nothing in the app can make it paid; only a test may, by setting the private field
// isPurchased through reflection.
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListener;

import java.util.List;
import java.util.Locale;

public class AppPurchase {
    /** Play Billing's BillingResponseCode.OK: billing set up. */
    private static final int BILLING_RESPONSE_OK = 0;
    private static final String CURRENCY = "USD";

    private static AppPurchase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initBillingFinish = false;
    private boolean isPurchased = false;
    private PurchaseListener purchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    private AppPurchase() {
    }

    public void initBilling(Application application, List<PurchaseItem> listProducts) {
        initBillingFinish = true;
    }

    public boolean getInitBillingFinish() {
        return initBillingFinish;
    }

    public boolean isAvailable() {
        return initBillingFinish;
    }

    /** Setup has nothing to wait for here, so the listener hears at once that billing is set up. */
    public void setBillingListener(BillingListener billingListener, int timeout) {
        mainHandler.post(() -> billingListener.onInitBillingFinished(BILLING_RESPONSE_OK));
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isPurchased(Context context) {
        return isPurchased;
    }

    public PurchaseListener getPurchaseListener() {
        return purchaseListener;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** The user does not complete the purchase: the flow ends as cancelled. */
    public void subscribe(Activity activity, String subsId) {
        mainHandler.post(() -> {
            PurchaseListener listener = purchaseListener;
            if (listener != null) {
                listener.onUserCancelBilling();
            }
        });
    }

    /** Placeholder price, e.g. "$4.99". */
    public String getPriceSub(String productId) {
        return String.format(Locale.US, "$%.2f", getPriceMicros(productId) / 1_000_000.0);
    }

    /** Placeholder price in micros of the currency, e.g. 4990000.0 for $4.99. */
    public double getPriceWithoutCurrency(String productId, int typeIAP) {
        return getPriceMicros(productId);
    }

    public String getCurrency(String productId, int typeIAP) {
        return CURRENCY;
    }

    /** Placeholder prices by subscription period: yearly $29.99, monthly $9.99, weekly and others $4.99. */
    private static long getPriceMicros(String productId) {
        String id = productId == null ? "" : productId.toLowerCase(Locale.US);
        if (id.contains("year")) {
            return 29_990_000L;
        }
        if (id.contains("month")) {
            return 9_990_000L;
        }
        return 4_990_000L;
    }
}

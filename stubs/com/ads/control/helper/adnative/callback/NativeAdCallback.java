// Stand-in for the ads SDK's NativeAdCallback: the listeners registered for a native ad slot, and a
// callback that passes the events of a request on to them. A native ad load here only ever fails,
// so onAdFailedToLoad is the one event passed on.
package com.ads.control.helper.adnative.callback;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAdCallback {
    private final List<AperoAdCallback> listeners = new CopyOnWriteArrayList<>();

    public void registerAdListener(AperoAdCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterAdListener(AperoAdCallback listener) {
        listeners.remove(listener);
    }

    /** A callback that gives onAdFailedToLoad to the given callback first, then to every registered listener. */
    public AperoAdCallback invokeListenerAdCallback(AperoAdCallback callback) {
        return new AperoAdCallback() {
            @Override
            public void onAdFailedToLoad(ApAdError adError) {
                callback.onAdFailedToLoad(adError);
                for (AperoAdCallback listener : listeners) {
                    listener.onAdFailedToLoad(adError);
                }
            }
        };
    }
}

// Stand-in for the ads SDK's AperoAdListenerTransform: holds the listeners L that hear the events
// of an ad network's callback T.
package com.ads.appopenad.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AperoAdListenerTransform<L, T> {
    private final List<L> listeners = new CopyOnWriteArrayList<>();

    public void addListener(L listener) {
        listeners.add(listener);
    }

    public void removeListener(L listener) {
        listeners.remove(listener);
    }
}

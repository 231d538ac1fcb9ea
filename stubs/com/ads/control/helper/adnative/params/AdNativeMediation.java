// Stand-in for the ads SDK's AdNativeMediation: the mediated network a native ad came from.
package com.ads.control.helper.adnative.params;

public enum AdNativeMediation {
    FACEBOOK
}

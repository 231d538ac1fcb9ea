// Stand-in for the ads SDK's AdType: the format of an ad, as named in paid-impression logs.
package com.ads.control.funtion;

public enum AdType {
    BANNER
}

// Stand-in for the ads SDK's IAdsParam: the marker type of what an ad helper is asked to do.
package com.ads.control.helper.params;

public interface IAdsParam {
}

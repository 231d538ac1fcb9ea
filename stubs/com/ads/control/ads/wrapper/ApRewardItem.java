// Stand-in for the ads SDK's ApRewardItem, the reward of a watched rewarded ad. No rewarded ad
// shows here, so none is ever earned.
package com.ads.control.ads.wrapper;

public class ApRewardItem {
}

/*
 * Subclass of AperoAdCallback that overrides nothing, so it keeps every inherited callback.
 */
package com.zenrarix.Intro.view

import com.ads.control.ads.AperoAdCallback

class InterRewardAdCallback: AperoAdCallback()

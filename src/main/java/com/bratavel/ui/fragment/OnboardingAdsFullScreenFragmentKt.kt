/*
 * Declares the top-level constant PAGE_ONBOARDING_ADS_FULL_SCREEN under the JVM class name
 * OnboardingAdsFullScreenFragmentKt.
 */
@file:JvmName("OnboardingAdsFullScreenFragmentKt")

package com.bratavel.ui.fragment

const val PAGE_ONBOARDING_ADS_FULL_SCREEN = 9999

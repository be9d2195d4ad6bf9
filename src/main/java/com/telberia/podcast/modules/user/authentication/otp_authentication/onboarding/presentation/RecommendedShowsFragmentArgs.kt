package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import android.os.Bundle

/**
 * The recommended-shows step's navigation arguments: whether the step was opened from the
 * subscriptions import (the auth graph passes no arguments, so it is false then).
 */
data class RecommendedShowsFragmentArgs(val fromSubscription: Boolean = false) {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("fromSubscription", fromSubscription) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendedShowsFragmentArgs {
            bundle.classLoader = RecommendedShowsFragmentArgs::class.java.classLoader
            return RecommendedShowsFragmentArgs(bundle.getBoolean("fromSubscription", false))
        }
    }
}

package com.telberia.podcast.modules.app

import app.main.AppLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * The install-referrer connection listener PodcastApplication.setupInstallReferrer starts the
 * client with: logs how the connection ended ([kind] is the caller's lambda id).
 */
class ReferrerStateListener(val kind: Int) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK ->
                AppLogger.instance.debug("InstallReferrer", "connection established")
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                AppLogger.instance.debug("InstallReferrer", "API not available on the current Play Store app")
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                AppLogger.instance.debug("InstallReferrer", "connection couldn't be established")
            else -> AppLogger.instance.debug("InstallReferrer", "setup finished: $responseCode")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        AppLogger.instance.debug("InstallReferrer", "service disconnected")
    }
}

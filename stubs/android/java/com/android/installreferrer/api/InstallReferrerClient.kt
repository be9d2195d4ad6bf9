// Stand-in for com.android.installreferrer:installreferrer (the real client binds to the Play Store's
// service, which Robolectric and a device without Play do not have): only the members the app
// calls. startConnection() reports FEATURE_NOT_SUPPORTED.
package com.android.installreferrer.api

import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class InstallReferrerClient {
    abstract fun startConnection(listener: InstallReferrerStateListener)

    class Builder internal constructor(private val context: Context) {
        fun build(): InstallReferrerClient = NoPlayStoreClient()
    }

    object InstallReferrerResponse {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

private class NoPlayStoreClient : InstallReferrerClient() {
    override fun startConnection(listener: InstallReferrerStateListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED)
        }
    }
}

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

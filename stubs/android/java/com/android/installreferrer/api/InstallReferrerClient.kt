// Stand-in for com.android.installreferrer:installreferrer (the real client binds to the Play Store's
// service, which Robolectric and a device without Play do not have): only the members the app
// calls. startConnection() reports FEATURE_NOT_SUPPORTED; there is no referrer to read.
package com.android.installreferrer.api

import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class InstallReferrerClient {
    abstract fun startConnection(listener: InstallReferrerStateListener)
    abstract fun endConnection()
    abstract fun isReady(): Boolean
    abstract fun getInstallReferrer(): ReferrerDetails

    class Builder internal constructor(private val context: Context) {
        fun build(): InstallReferrerClient = NoPlayStoreClient()
    }

    object InstallReferrerResponse {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3
        const val PERMISSION_ERROR = 4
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

    override fun endConnection() {}

    override fun isReady(): Boolean = false

    override fun getInstallReferrer(): ReferrerDetails =
        throw IllegalStateException("Service not connected. Please start a connection before using the service.")
}

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val googlePlayInstantParam: Boolean
)

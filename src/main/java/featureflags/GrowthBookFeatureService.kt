/*
 * Evaluates feature flags through a GrowthBook SDK client that clear() builds and stores. Device
 * attributes seed the client, and unregister() swaps in user identity fields plus the same device
 * attributes. Every flag check, key listing and resolve() reads that client, so clear() must run
 * before any of them.
 */
package featureflags

import android.os.Build

import app.config2.VersionChecker
import app.featureflags.ContentRegistry
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlag2
import app.featureflags.FeatureFlagUserIdentity
import app.main.AppLogger
import app.podcast.ui.ComposeUiUtils

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp

internal class GrowthBookFeatureService(private val appInfo: VersionChecker) :
    ContentRegistry {
    /**
     * Assigned only in clear(); any other method called first throws because this is still
     * uninitialized.
     */
    private lateinit var gbSDK: GrowthBookSDK

    /**
     * Device-level targeting attributes; the build number comes from the version checker and the
     * locale keeps only its language part.
     */
    private fun buildAttributes(): MutableMap<String, Any> {
        val attributes: MutableMap<String, Any> = mutableMapOf()
        attributes["platform"] = "android"
        attributes["buildNumber"] = appInfo.getVersionCode2()
        attributes["osVersion"] = Build.VERSION.RELEASE
        attributes["locale"] = ComposeUiUtils.getAppLocale().language
        return attributes
    }

    override fun register(feature: Feature) = gbSDK.isOn(feature.key)


    /**
     * Identity fields go in first, so if buildAttributes() ever produced the same key, the device
     * value would win.
     */
    override fun unregister(userIdentity: FeatureFlagUserIdentity) {
        val attributes: MutableMap<String, Any?> = mutableMapOf(
            "id" to userIdentity.id,
            "name" to userIdentity.name,
            "email" to userIdentity.email,
            "userIsSubscribed" to userIdentity.userIsSubscribed,
            "userName" to userIdentity.userName,
            "isGuestUser" to userIdentity.isGuestUser,
        )
        attributes.putAll(buildAttributes())

        // Values may be null; the cast only changes the static type to match the SDK's parameter.
        @Suppress("UNCHECKED_CAST")
        gbSDK.setAttributes(attributes as MutableMap<String, Any>)
        gbSDK.refreshCache()
        AppLogger.debug("GrowthBookService", "identify() called with: userIdentity = $userIdentity")

    }

    override fun getEntries(): MutableMap<String, Boolean> {
        // No entry passes the filter, so the resulting map is always empty
        val features1 =
            Feature.entries.filter { false }
                .map { feature -> feature.key to (gbSDK.isOn(feature.key)) }.toMap()

        return features1.toMutableMap()
    }

    /**
     * Lists every known feature key whose flag evaluates on; getListeners() returns the
     * complementary off keys.
     */
    override fun getKeys(): MutableList<String> {
        val list = mutableListOf<String>()
        for ((key) in gbSDK.getFeatures()) {
            if (gbSDK.isOn(key)) {
                list.add(key)
            }
        }
        return list
    }

    /**
     * Rebuilds the client from device attributes only, so user attributes set by unregister() are
     * dropped until it runs again.
     */
    override fun clear() {
        gbSDK = GBSDKBuilder(
            apiKey = "YOUR_GROWTHBOOK_SDK_KEY",
            hostURL = "https://cdn.growthbook.io",
            attributes = buildAttributes(),
            networkDispatcher = GBNetworkDispatcherOkHttp(),
            refreshHandler = { _, _ -> },
        )
            .initialize()
        instance = this
    }

    /**
     * Off features yield null; otherwise a failure reading the value is printed and also yields
     * null.
     */
    override fun resolve(flag: FeatureFlag2): Any? {
        val key = flag.key
        return if (gbSDK.feature(key).off) {
            null
        } else {
            val optional = runCatching { gbSDK.feature(key).value }
            optional.exceptionOrNull()?.printStackTrace()
            optional.getOrNull()
        }
    }


    override fun contains(featureFlag: FeatureFlag) = gbSDK.isOn(featureFlag.key)

    override fun getListeners(): List<String> {
        val list = mutableListOf<String>()
        for ((key) in gbSDK.getFeatures()) {
            if (!gbSDK.isOn(key)) {
                list.add(key)
            }
        }
        return list
    }

    companion object {
        /**
         * Set by clear() to the service that last rebuilt its client; null before any clear()
         * runs.
         */
        var instance: GrowthBookFeatureService? = null
    }

}

// Stand-in for the GrowthBook Kotlin SDK (io.growthbook.sdk:GrowthBook): the served versions need
// kotlin-stdlib 2.1+, which this build's Kotlin 2.0 cannot take. Only the members the app calls.
// There is no GrowthBook server here: no feature is fetched, so every feature is off and has no
// value; features can be given to the builder (tests) through `features`, or to every builder the
// app makes through GBSDKBuilder.setFeaturesForTest.
package com.sdk.growthbook

import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.utils.GBError

class GBSDKBuilder(
    val apiKey: String,
    val hostURL: String,
    val attributes: Map<String, Any>,
    val networkDispatcher: Any,
    val refreshHandler: ((Boolean, GBError?) -> Unit)? = null,
    val features: Map<String, GBFeature> = emptyMap()
) {
    fun initialize(): GrowthBookSDK = GrowthBookSDK(attributes, testFeatures + features, refreshHandler)

    companion object {
        @Volatile
        private var testFeatures: Map<String, GBFeature> = emptyMap()

        /** For tests only: the features every SDK built from now on has (as if fetched). The app never calls this. */
        @JvmStatic
        fun setFeaturesForTest(features: Map<String, GBFeature>) {
            testFeatures = features.toMap()
        }
    }
}

class GrowthBookSDK internal constructor(
    attributes: Map<String, Any>,
    features: Map<String, GBFeature>,
    private val refreshHandler: ((Boolean, GBError?) -> Unit)?
) {
    @Volatile
    private var attributes: Map<String, Any> = attributes.toMap()
    private val features: Map<String, GBFeature> = features.toMap()

    fun setAttributes(attributes: Map<String, Any>) {
        this.attributes = attributes.toMap()
    }

    fun getFeatures(): Map<String, GBFeature> = features

    /** Nothing to fetch: reports that the cache was not refreshed. */
    fun refreshCache() {
        refreshHandler?.invoke(false, null)
    }

    fun feature(id: String): GBFeatureResult {
        val f = features[id] ?: return GBFeatureResult(null, on = false, off = true, source = "unknownFeature")
        val v = f.defaultValue
        val on = v != null && v != false && v != 0 && v != "" 
        return GBFeatureResult(v, on = on, off = !on, source = "defaultValue")
    }

    fun isOn(featureId: String): Boolean = feature(featureId).on
}

// Stand-in for the GrowthBook SDK's models (see ../GrowthBookSDK.kt).
package com.sdk.growthbook.model

class GBFeature(val defaultValue: Any? = null)

class GBFeatureResult(val value: Any?, val on: Boolean, val off: Boolean, val source: String)

data class GBExperiment(val key: String, val variations: List<Any?> = emptyList(), val active: Boolean = true)

data class GBExperimentResult(val value: Any?, val inExperiment: Boolean = false, val variationId: Int = 0)

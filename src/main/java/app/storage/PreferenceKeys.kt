package app.storage

/** Keys of NonSafeComplexPreferences entries that more than one call names. */
object PreferenceKeys {
    /** JSON list holding one map of item key -> last update time (ms), see SubscriptionPreferences. */
    const val SUBSCRIPTION_ITEM = "subscription_item"
}

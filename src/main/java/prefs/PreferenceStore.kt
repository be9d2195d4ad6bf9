package prefs

/** The settings store over the complex preferences, built with (preferences, 4) as in SwitchingProvider3. */
typealias PreferenceStore = app.storage.SubscriptionPreferences

package prefs

/** The app's preferences repository (its NonSafeComplexPreferences are `preferences`). */
typealias PreferencesRepository = app.storage.SubscriptionPreferences

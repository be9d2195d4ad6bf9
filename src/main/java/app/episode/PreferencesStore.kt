package app.episode

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/** The preferences file a PreferencesSource reads. */
class PreferencesStore(@JvmField val preferences: NonSafeComplexPreferences)

package preferences

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/** Gives access to the app's complex preferences store. */
interface PreferencesProvider {
    val preferences: NonSafeComplexPreferences
}

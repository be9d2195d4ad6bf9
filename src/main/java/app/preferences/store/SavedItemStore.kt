/*
 * Writes four single settings into the data store held by preferences, each encoded as JSON text.
 * Every suspend method runs its write inside runCatching and logs the outcome. It returns true on
 * success, or logs the caught exception and returns false, so callers get a Boolean instead of a
 * thrown error.
 */
package app.preferences.store

import app.main.AppLogger
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Saves single settings into the data store of [preferences]; each call logs the outcome
 * and returns whether the value was saved.
 */
class SavedItemStore(val preferences: NonSafeComplexPreferences) {

    // App Version Code
    suspend fun saveAppVersionCode(versionCode: Int) = runCatching {
        val key = com.bumptech.glide.c_2.S("APP_VERSION_CODE_KEY")
        // The Int is stored as its JSON text, so 42 is written as the string "42" and must be
        // decoded with Json to get the number back.
        com.bumptech.glide.d_2.I(preferences.dataStore) { it[key] = Json.encodeToString(versionCode) }
        AppLogger.instance.debug(preferences.TAG, "savedItem: $versionCode")
        true
    }.getOrElse {
        // Any exception thrown while building the key or writing lands here, and the attempted
        // value is still logged.
        AppLogger.instance.error(preferences.TAG, "saveItem: $versionCode", it)
        false
    }

    /**
     * Takes no argument and always writes true, so this method can only set the flag, never clear
     * it.
     */
    suspend fun saveVideoPopup() = runCatching {
        val key = com.bumptech.glide.c_2.S("VIDEO_POPUP_KEY")
        com.bumptech.glide.d_2.I(preferences.dataStore) { it[key] = Json.encodeToString(true) }
        AppLogger.instance.debug(preferences.TAG, "savedItem: " + true)
        true
    }.getOrElse {
        AppLogger.instance.error(preferences.TAG, "saveItem: " + true, it)
        false
    }
    suspend fun saveShouldStartRegistration(should: Boolean) = runCatching {
        val key = com.bumptech.glide.c_2.S("SHOULD_START_REGISTRATION_FLOW")
        com.bumptech.glide.d_2.I(preferences.dataStore) { it[key] = Json.encodeToString(should) }
        AppLogger.instance.debug(preferences.TAG, "savedItem: $should")
        true
    }.getOrElse {
        AppLogger.instance.error(preferences.TAG, "saveItem: $should", it)
        false
    }

    suspend fun saveNewForVideoPopup() = runCatching {
        val key = com.bumptech.glide.c_2.S("NEW_FOR_VIDEO_POPUP_KEY")
        com.bumptech.glide.d_2.I(preferences.dataStore) { it[key] = Json.encodeToString(true) }
        AppLogger.instance.debug(preferences.TAG, "savedItem: " + true)
        true
    }.getOrElse {
        AppLogger.instance.error(preferences.TAG, "saveItem: " + true, it)
        false
    }
}

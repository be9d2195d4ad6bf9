package profile

import config.AppConfig
import prefs.PreferenceStore

/**
 * The retained component's id 15: the profile repository over [profileSource] (the profile service
 * with the event tracker), the settings [preferenceStore] and the app's [appConfig]. No caller reads
 * from it yet; members come with their callers.
 */
class ProfileRepository(
    private val profileSource: Any,
    private val preferenceStore: PreferenceStore,
    private val appConfig: AppConfig,
)

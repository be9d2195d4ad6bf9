package profile

import config.AppConfig
import prefs.PreferenceStore

/**
 * The retained component's id 16: the profile settings over [remoteSource], the settings
 * [preferenceStore] and the app's [appConfig]. No caller reads from it yet; members come with
 * their callers.
 */
class ProfileSettingsRepository(
    private val remoteSource: ProfileRemoteSource,
    private val preferenceStore: PreferenceStore,
    private val appConfig: AppConfig,
)

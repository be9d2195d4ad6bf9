package app.player3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.home.bundle.MusicSetting
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * Reads of the player preferences that the flow providers (PlayerSettingsFlowProvider,
 * AudioTrackPreferenceFlowProvider) map each DataStore snapshot through. The writers in app.player2
 * (MediaTypeWriter, PriraRaSettingSaver) store each enum as its JSON string ("\"Audio\"").
 */
private fun Preferences.enumName(key: String): String? =
    this[stringPreferencesKey(key)]?.trim()?.removeSurrounding("\"")

/** The media type the player was last set to, or null when none was stored or it is unknown. */
fun NonSafeComplexPreferences.readMediaType(preferences: Preferences): MediaType? {
    val name = preferences.enumName("SELECTED_MEDIA_TYPE") ?: return null
    return MediaType.entries.firstOrNull { it.name == name }
}

/** The music-removal setting; Disabled when none was stored. */
fun NonSafeComplexPreferences.readMusicSetting(preferences: Preferences): MusicSetting {
    val name = preferences.enumName("IS_MUSIC_REMOVAL_ENABLED")
    return MusicSetting.entries.firstOrNull { it.name == name } ?: MusicSetting.Disabled
}

/** The settings whose change makes the player reload the current item. */
fun NonSafeComplexPreferences.readPlayerSettings(preferences: Preferences): PlayerSettingsRequiringReloads =
    PlayerSettingsRequiringReloads(
        readMusicSetting(preferences),
        emptyList(),
        readMediaType(preferences) ?: MediaType.Audio,
    )

/** What a failed read stands for: music kept, audio shown. */
fun NonSafeComplexPreferences.defaultPlayerSettings(): PlayerSettingsRequiringReloads =
    PlayerSettingsRequiringReloads(MusicSetting.Disabled, emptyList(), MediaType.Audio)

/** The skip-silence setting; DISABLED when none was stored. */
fun NonSafeComplexPreferences.readContentState(preferences: Preferences): ContentState {
    val name = preferences.enumName("IS_SKIP_SILENCE_ENABLED")
    return ContentState.entries.firstOrNull { it.name == name } ?: ContentState.DISABLED
}

/** What a failed skip-silence read stands for. */
fun NonSafeComplexPreferences.defaultContentState(): ContentState = ContentState.DISABLED

/** The music-removal feature setting (the player's feature state). */
fun NonSafeComplexPreferences.readFeatureState(preferences: Preferences): MusicSetting = readMusicSetting(preferences)

/** What a failed music-removal read stands for. */
fun NonSafeComplexPreferences.defaultFeatureState(): MusicSetting = MusicSetting.Disabled

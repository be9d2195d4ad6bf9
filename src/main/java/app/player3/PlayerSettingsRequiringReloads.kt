/*
 * Groups a music setting, the downloaded episodes and the selected media type into one value.
 */
package app.player3

import app.home.bundle.MusicSetting
import app.home.model2.Episode

data class PlayerSettingsRequiringReloads(
    val musicSetting: MusicSetting,
    val downloadedEpisodes: List<Episode>,
    val selectedMediaType: PlayerMediaType)

/*
 * Returns a DownloadSettingsUIState holding this object's downloadsSettings: variant 0 builds a
 * fresh state, and any other variant copies the given one.
 */
package app.settings

import app.feed.flow.DownloadSettings

class DownloadsSettingsTransform(val downloadsSettings :
                                   DownloadSettings, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {

        // The cast runs before the variant check, so every variant throws on a null state or a
        // state of another type.
        val standardState = state as DownloadSettingsUIState
        return when (variant) {
            0 -> DownloadSettingsUIState(downloadsSettings )
            else -> standardState.copy(downloadsSettings = downloadsSettings)
        }
    }
}

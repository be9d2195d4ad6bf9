/*
 * Works as a state function that returns a copy of a FullPlayerUIState with selectedMediaType
 * replaced by the stored mediaType. All other fields carry over unchanged.
 */
package app.playback2

import app.player3.MediaType

internal class MediaTypeStateUpdater(
    val mediaType: MediaType,
    val kind: Int
) : (FullPlayerUIState) -> FullPlayerUIState {
    /**
     * Replaces the media type in the state.
     */
    override operator fun invoke(p1: FullPlayerUIState): FullPlayerUIState {
        // Kinds 0 and 1 and every other kind take the same path, so kind has no effect on the
        // result.
        return when (kind) {
            0 -> {
                p1.copy(
                    selectedMediaType = mediaType
                )
            }
            1 -> {
                p1.copy(
                    selectedMediaType = mediaType
                )
            }
            else -> {
                p1.copy(
                    selectedMediaType = mediaType
                )
            }
        }
    }
}

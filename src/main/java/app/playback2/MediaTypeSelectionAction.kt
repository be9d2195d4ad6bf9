/*
 * Zero-argument callback that switches the view model's mode to mediaType, whatever variant is.
 */
package app.playback2

import app.player3.MediaType

class MediaTypeSelectionAction(
    val viewModel: PlayerViewModel,
    val mediaType: MediaType,
    val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        if (variant != 0) {
            viewModel.updateMode(mediaType)
        } else {
            viewModel.updateMode(mediaType)
        }
    }
}

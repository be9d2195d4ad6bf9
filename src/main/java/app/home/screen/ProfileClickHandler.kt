package app.home.screen

import androidx.compose.runtime.Composable
import app.ui3.PodcastScreens
import app.ui4.PodcastComposables

/**
 * A single composable type that renders EITHER a [PodcastScreens.UpdateRequiredContent] OR a
 * [PodcastComposables.ClickableLabel] — distinguished at runtime by [kind].
 */
class ProfileClickHandler private constructor(
    private val kind: Int,
    private val name: String,
    private val onClick: () -> Unit
) {
    /**
     * Renders the composable selected by [kind]: 0 for UpdateRequiredContent, 1 for ClickableLabel.
     */
    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls through to ClickableLabel.
        if (kind == 0) {
            PodcastScreens.UpdateRequiredContent(onClick, name)
        } else {
            PodcastComposables.ClickableLabel(onClick, name)
        }
    }

    /**
     * Parameter order alone selects the composable: onClick first gives kind 0, name first gives
     * kind 1. Both ignore flags.
     */
    constructor(onClick: () -> Unit, name: String, flags: Int) : this(0, name, onClick)
    constructor(name: String, onClick: () -> Unit, flags: Int) : this(1, name, onClick)
}

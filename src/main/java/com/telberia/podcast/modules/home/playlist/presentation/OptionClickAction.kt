package com.telberia.podcast.modules.home.playlist.presentation

import app.home.model.PlaylistUIModel

/**
 * A click on one of the playlist's options in the more-options sheet: closes the sheet, then runs
 * the option when it carries its own action.
 */
class OptionClickAction(
    private val playlist: PlaylistUIModel,
    private val option: Any?,
    private val fragment: PlaylistDetailsFragment,
    private val onDismiss: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        @Suppress("UNCHECKED_CAST")
        (option as? () -> Any?)?.invoke()
    }
}

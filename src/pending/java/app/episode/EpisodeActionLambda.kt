/*
 * Re-runs the episode actions composable with the arguments it captured; the annotation suppresses
 * Kotlin visibility errors for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.episode

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags

class EpisodeActionLambda(
    private val episodeId: String,
    private val onClick: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: (AudioBook) -> Unit,
    private val isEnabled: Boolean,
    private val viewModel: RelatedEpisodesViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored changedFlags, with its lowest bit set,
        // goes through updateChangedFlags instead.
        val i = updateChangedFlags(changedFlags or 1)
        ComposeUiHelpers.EpisodeActionsHost(
            episodeId, onClick, onDismiss, onSelect, isEnabled, viewModel, composer, i, defaultFlags
        )
    }
}

package app.playback2

import androidx.lifecycle.ViewModelProvider
import app.home.model2.ContentType
import app.home.model2.Episode

/*
 * Names SheetActionHandler (the full player sheet's actions) reads that the build has under other names.
 */

/** The full player's state, as the sheet's dialog state holds it. */
typealias PlayerDetailsState = FullPlayerUIState

/** The episode the player is on. */
val FullPlayerUIState.playingItem: Episode? get() = playableMedia

/** A request to open episode [id], from [source] (the sheet's class name); [isCurrentEpisode]: the one playing. */
data class OpenEpisodeRequest(val id: String, val source: String, val isCurrentEpisode: Boolean)

/** A request to open the page of content [id] of [type]. */
data class OpenContentEffect(val id: String, val type: ContentType, val kind: Int)

/** The activity's player bar view model (its mini/full size). */
val MiniPlayerDialogFragment.mainViewModel: Lazy<MiniPlayerViewModel>
    get() = lazy { ViewModelProvider(requireActivity())[MiniPlayerViewModel::class.java] }

/** Shows the player bar collapsed (the mini player). */
fun MiniPlayerViewModel.collapsePlayer() = updateState { copy(sizeState = PlayerSizeState.Collapsed) }

/** An entry of the sheet's more-options menu was picked: handed to the screen in the state's dialog slot. */
fun FullPlayerViewModel.onMoreOptionSelected(option: Pair<*, *>) {
    setState { it.copy(dialog = option) }
}

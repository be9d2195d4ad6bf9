/*
 * A single function object whose fixed kind picks one of many transformations. Most kinds copy a
 * FullPlayerUIState, MainUiState or UserQueueUIState with one or a few fields changed. Some kinds
 * ignore the input and return a constant, and the highest kinds fade a Modifier. The input is cast
 * to the type that the kind expects, so passing the wrong type throws ClassCastException.
 */
package app.playback2

import androidx.compose.ui.Modifier
import uistate.Idle
import h7.EmptyState as Loading
import app.events.UiEvent as UiMessage
import app.ui.compose2.withAlpha

internal class StateUpdater(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Several kinds give identical results: 1 and 4 both clear episodeAction, and 6, 7 and
            // 9 all clear loadAction.
            0 -> {
                (p1 as FullPlayerUIState).copy(
                    playbackAction = Loading
                )
            }
            1 -> {
                (p1 as FullPlayerUIState).copy(
                    episodeAction = null
                )
            }
            2 -> {
                (p1 as FullPlayerUIState).copy(
                    loadAction = Loading
                )
            }
            3 -> {
                (p1 as FullPlayerUIState).copy(
                    episodeAction = Idle
                )
            }
            4 -> {
                (p1 as FullPlayerUIState).copy(
                    episodeAction = null
                )
            }
            // Kinds 5 and 17 set the same message resource, but on different state types.
            5 -> {
                (p1 as FullPlayerUIState).copy(
                    actionMessage = UiMessage(null, 2131952417)
                )
            }
            6 -> {
                (p1 as FullPlayerUIState).copy(
                    loadAction = null
                )
            }
            7 -> {
                (p1 as FullPlayerUIState).copy(
                    loadAction = null
                )
            }
            8 -> {
                (p1 as FullPlayerUIState).copy(
                    loadAction = Idle
                )
            }
            9 -> {
                (p1 as FullPlayerUIState).copy(
                    loadAction = null
                )
            }
            10 -> {
                val st = p1 as FullPlayerUIState
                // Throws when no episode is loaded. Otherwise it flips isFavorite and marks
                // episodeAction as Loading in the same copy.
                val episode = st.episode ?: throw IllegalStateException("episode can't be null")
                st.copy(
                    episodeAction = Loading,
                    episode = episode.copy(isFavorite = !episode.isFavorite)
                )
            }
            11 -> {
                (p1 as FullPlayerUIState).copy(
                    listAction = Loading
                )
            }
            12 -> {
                val st = p1 as FullPlayerUIState
                // Kind 12 advances the index and recomputes both flags from it. For example, with
                // a playlist of 5 and index 2, the new index is 3, hasNext is 3 < 4, which is
                // true, and hasPrevious is true. A null playlist counts as size 0, which makes
                // hasNext false.
                val index = st.currentIndex + 1
                val size = st.playlist?.size ?: 0
                st.copy(
                    currentIndex = index,
                    hasNext = index < size - 1,
                    hasPrevious = index > 0
                )
            }
            // Kind 13 resets to no selection, with index -1 and no neighbours.
            13 -> {
                (p1 as FullPlayerUIState).copy(
                    currentIndex = -1,
                    hasNext = false,
                    hasPrevious = false
                )
            }
            14 -> {
                val st = p1 as FullPlayerUIState
                // Kind 14 mirrors kind 12 in reverse. For example, moving from index 1 gives 0, so
                // hasPrevious becomes false.
                val index = st.currentIndex - 1
                val size = st.playlist?.size ?: 0
                st.copy(
                    currentIndex = index,
                    hasNext = index < size - 1,
                    hasPrevious = index > 0
                )
            }
            15 -> {
                (p1 as FullPlayerUIState).copy(
                    playbackAction = null
                )
            }
            16 -> {
                (p1 as FullPlayerUIState).copy(
                    dialog = null
                )
            }
            // Kinds 17 and 18 expect a MainUiState instead of a FullPlayerUIState.
            17 -> {
                (p1 as MainUiState).copy(
                    message = UiMessage(null, 2131952417)
                )
            }
            18 -> {
                (p1 as MainUiState).copy(
                    playbackError = null
                )
            }
            // Kinds 19 and 21 both set a UserQueueUIState's action to Loading.
            19 -> {
                (p1 as UserQueueUIState).copy(
                    action = Loading
                )
            }
            // Kind 20 ignores its input and returns the constant 1000L.
            20 -> 1000L
            21 -> {
                (p1 as UserQueueUIState).copy(
                    action = Loading
                )
            }
            // Kinds 22 through 25 ignore their input and return Unit.
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            // Kinds 26 and 28 fade a Modifier to 0.5 alpha. Kind 27 and any unlisted kind fade it
            // to 0.15, and an input that is not a Modifier throws.
            26 -> (p1 as Modifier).withAlpha(0.5F)
            27 -> (p1 as Modifier).withAlpha(0.15F)
            28 -> (p1 as Modifier).withAlpha(0.5F)
            else -> (p1 as Modifier).withAlpha(0.15F)
        }
    }
}

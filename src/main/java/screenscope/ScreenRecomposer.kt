/*
 * Composes the favorites screen body again on recomposition. invoke calls the fragment's
 * FavoritesContent with the UI model, the eight action callbacks and the changed flags captured at
 * construction. The force argument that invoke receives is ignored, and kind is accepted but never
 * stored.
 */
package screenscope

import androidx.compose.runtime.Composer
import app.favorites.FavoritesPlaylistDetailsUIModel
import app.player.ui.PlayerAction
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import episodeactions.EpisodeAction
import favoritesactions.FavoritesAction

/** Restart block of the favorites screen body: composes it again with its captured arguments. */
class ScreenRecomposer(
    private val fragment: FavoritesListDetailsFragment,
    private val uiModel: FavoritesPlaylistDetailsUIModel,
    private val onRetry: FavoritesAction,
    private val onPlaylistClick: FavoritesAction,
    private val onEpisodeClick: EpisodeAction,
    private val onPlayerAction: PlayerAction,
    private val onEpisodeOptions: EpisodeAction,
    private val onNavigation: FavoritesAction,
    private val onEpisodeAction: EpisodeAction,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is set on the saved changed flags before they pass through V.d_2.V. That marks the
        // restarted call as forced.
        fragment.FavoritesContent(
            uiModel, onRetry, onPlaylistClick, onEpisodeClick, onPlayerAction, onEpisodeOptions, onNavigation,
            onEpisodeAction, composer, V.d_2.V(changed or 1),
        )
    }
}

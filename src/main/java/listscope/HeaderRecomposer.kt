/*
 * Composes the favorites top bar again by calling PlaylistTopBar on the captured fragment with the
 * captured playlist, callback and action.
 */
package listscope

import androidx.compose.runtime.Composer
import app.home.model.PlaylistUIModel
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import favoritesactions.FavoritesAction
import library.favorites.presentation.FavoritesListDetailsCallback

/** Restart block of the favorites top bar: composes it again with its captured arguments. */
class HeaderRecomposer(
    private val fragment: FavoritesListDetailsFragment,
    private val playlist: PlaylistUIModel?,
    private val callback: FavoritesListDetailsCallback,
    private val onAction: FavoritesAction,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not read; the stored changed flags are reused instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed is passed with its lowest bit set, through V.d_2.V.
        fragment.PlaylistTopBar(playlist, callback, onAction, composer, V.d_2.V(changed or 1))
    }
}

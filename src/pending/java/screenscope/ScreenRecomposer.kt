package screenscope

import androidx.compose.runtime.Composer
import app.favorites.FavoritesPlaylistDetailsUIModel
import app.player.ui.PlayerAction
import callbacks.ActionCallback
import callbacks.ItemCallback
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import episodeactions.EpisodeAction
import favoritesactions.FavoritesAction
import settingsmodel.NotificationsSettingsUiModel

/**
 * Restart block of a screen body with a UI model and seven callbacks: composes it again with its
 * captured arguments. [kind] 1 is the subscription notifications settings list, 2 the favorites list.
 */
class ScreenRecomposer(
    private val owner: Any,
    private val uiModel: Any?,
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val a4: Any?,
    private val a5: Any?,
    private val a6: Any?,
    private val a7: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = V.d_2.V(changed or 1)
        when (kind) {
            1 -> (owner as SubscriptionsNotificationsSettingsFragment).SettingsScreenContent(
                uiModel as NotificationsSettingsUiModel, a1 as ActionCallback, a2 as ItemCallback,
                a3 as ItemCallback, a4 as ItemCallback, a5 as ActionCallback, a6 as ActionCallback,
                a7 as ActionCallback, composer, flags,
            )
            else -> (owner as FavoritesListDetailsFragment).FavoritesContent(
                uiModel as FavoritesPlaylistDetailsUIModel, a1 as FavoritesAction, a2 as FavoritesAction,
                a3 as EpisodeAction, a4 as PlayerAction, a5 as EpisodeAction, a6 as FavoritesAction,
                a7 as EpisodeAction, composer, flags,
            )
        }
    }
}

package app.mappers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/** The screens' shared small mappers: icons and strings for their headers. */
object Mappers {
    /** The check mark a subscribed header shows. */
    @JvmStatic
    fun checkIcon(): ImageVector = Icons.Filled.Check

    /** stringResource(id) from lowered code. */
    @JvmStatic
    fun stringRes(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String)(composer, 0)
    }

    /** A user as a users list row shows them (name, handle, avatar, verified and followed marks). */
    @JvmStatic
    fun toUserItem(user: app.json.UserProfile): app.homestate.UserHeader = UserMappers.toUserHeader(user)

    /**
     * A playlist as its list card shows it; [subtitle] replaces the playlist's own subtitle when given ([mask] is
     * the lowered defaults mask: bit 2 set leaves [subtitle] out).
     */
    @JvmStatic
    fun toPlaylistCard(playlist: app.home.model2.Playlist, subtitle: String?, mask: Int): app.cardmodels.CardModel =
        app.cardmodels.CardModel(
            playlist.id,
            playlist.name,
            if (mask and 2 != 0 || subtitle == null) playlist.subtitle else subtitle,
            playlist.image,
            playlist.badge,
            playlist.isSubscribed,
        )
}

package app.mappers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The user rows' mappers. */
object UserMappers {
    /** painterResource(id) from lowered code. */
    @JvmStatic
    fun painterRes(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }

    /** A user as a comment or row header shows them. */
    @JvmStatic
    fun toUserHeader(user: app.json.UserProfile): app.homestate.UserHeader =
        app.homestate.UserHeader(
            user.id,
            user.translatedName.ifBlank { user.name },
            user.userHandle,
            user.imageUrl,
            user.isVerifiedFigure,
            user.isFollowed,
        )
}

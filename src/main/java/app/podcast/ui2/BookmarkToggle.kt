package app.podcast.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.compose3.ScreenComposables

/**
 * The bookmark button of an episode row: its icon (bookmark or bookmark_fill) and whether it is on. As a
 * row's icon state (ScreenComposables), Q(composer) gives the icon's painter, like IconResource.
 */
data class BookmarkToggle(@DrawableRes val iconRes: Int, val isSelected: Boolean) : ScreenComposables() {
    fun Q(composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(iconRes) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}

package app.player.ui2

import androidx.compose.ui.graphics.Color
import app.podcast.ui2.Episode

/** The colors of the player's queue list icons (the app palette's icon tint as a Color). */
object ColorPalette {
    val iconTint: Color = Color(theme.ColorPalette.iconTint)
}

/**
 * The link of a queue row's episode, null when it has none. The queue list's "Next Up Section"
 * marker row carries that text here.
 */
val Episode.url: String?
    get() = playableLink.ifEmpty { null }

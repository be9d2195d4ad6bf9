package app.podcast.ui2

import androidx.annotation.DrawableRes

/** The bookmark button of an episode row: its icon (bookmark or bookmark_fill) and whether it is on. */
data class BookmarkToggle(@DrawableRes val iconRes: Int, val isSelected: Boolean)

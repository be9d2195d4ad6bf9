package app.podcast.ui2

import androidx.annotation.StringRes

/**
 * The play/pause icon of an episode row with its content description; isPlayed is true while the
 * episode plays (pause icon shown).
 */
data class IconWithLabel(val icon: Any, @StringRes val description: Int, val isPlayed: Boolean)

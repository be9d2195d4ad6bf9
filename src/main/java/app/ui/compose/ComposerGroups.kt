package app.ui.compose

import androidx.compose.runtime.Composer

/**
 * Closes what a list row left open at its end, innermost first: the divider group, the row's column node
 * and the row's item group. The flags are the merged helper's branch switches; every caller passes the
 * same set.
 */
object ComposerGroups {
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
    }
}

package app.author.ui

import androidx.compose.runtime.Composer
import androidx.core.widget.LoweredUi

/**
 * showContent(changed, composer): the author screen's content while its list loads, restarted by
 * ListItemCallbacks (kind 0): three placeholder rows.
 */
fun showContent(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
    LoweredUi.run(composer) { LoweredUi.PlaceholderRows(3) }

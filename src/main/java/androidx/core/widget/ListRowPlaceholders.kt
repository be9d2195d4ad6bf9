package androidx.core.widget

import androidx.compose.runtime.Composer

/**
 * The holder j's list placeholders that ListItemCallbacks restarts (kinds 20 and the last kind), kept
 * beside d_2's loading rows: L draws four placeholder rows, K a single one.
 */
object ListRowPlaceholders {
    @JvmStatic
    fun L(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        LoweredUi.run(composer) { LoweredUi.PlaceholderRows(4) }

    @JvmStatic
    fun K(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        LoweredUi.run(composer) { LoweredUi.PlaceholderRows(1) }
}

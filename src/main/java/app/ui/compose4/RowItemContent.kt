package app.ui.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.widget.LoweredUi

/**
 * The row of a lazy list's loading placeholder (`itemContent` of items(count)): one placeholder row.
 * [kind] is the merged lambda's branch index (3: the list placeholder).
 */
class RowItemContent(@JvmField val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LoweredUi.PlaceholderRows(1, Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

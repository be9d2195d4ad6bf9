/*
 * Draws a skeleton row for a lazy list while content loads. The row holds two placeholders, a
 * block that fills the rest of the width and a fixed 40 dp block. A divider follows below the row.
 */
package app.notifications5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.widget.M
import placeholders.LoadingBlock
import placeholders.LoadingPlaceholder

@Composable
internal fun LazyItemScope.LazyItemsContent(
    index: Int,
) {
    // spacedBy(16.dp) puts 16 dp between the row, M() and the divider.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingPlaceholder()
            LoadingPlaceholder()
            // weight(1f) comes from RowScope, so this block takes whatever width the other three
            // items leave.
            LoadingBlock(Modifier.weight(1f))
            LoadingBlock(Modifier.width(40.dp))
        }
        M()
        // The vertical padding adds 8 dp above and below the divider, on top of the column's 16 dp
        // spacing.
        Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
}

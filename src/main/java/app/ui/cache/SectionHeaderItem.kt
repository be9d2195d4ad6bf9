/*
 * Defines a reusable LazyItemScope content lambda that can be passed straight to a LazyColumn
 * item. It takes no parameters or state and draws the same busy spinner each time it is composed.
 */
package app.ui.cache

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Centered progress indicator shown as a list item
val SectionHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The 32 dp spinner is tinted with the theme's secondary colour, so it follows the active
        // MaterialTheme colour scheme. The full-width row with centered arrangement keeps it in
        // the middle whatever the list width.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.secondary
        )
    }
}

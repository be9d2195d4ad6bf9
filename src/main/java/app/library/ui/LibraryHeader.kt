package app.library.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The library screen's heading: its [title] over the [text] under it. */
object LibraryHeader {
    @Composable
    fun c(title: String, text: String) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            // Both lines take the page's content colour (light on the dark page at night).
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

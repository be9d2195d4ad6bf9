package app.premium2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The theme the premium sheets draw in (dark, like the sheet's black gradient background). */
@Composable
fun AppPreview(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(), content = content)
}
